/*
 * Abstract binding for the price list item: it exposes tv_title and offers inflate and bind
 * factories. Every factory ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.adapter_select_view_price_item. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(), so both forms of each call behave alike apart from the
 * component used.
 */
package com.evralin.evralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evralin.evralin.R;

/**
 * Data binding of adapter_select_view_price_item: the views the adapter fills, no variables.
 */
public abstract class AdapterSelectViewPriceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount counts observed fields; AdapterSelectViewPriceItemBindingImpl passes 0, as
   * nothing in this layout is observed.
   */
  protected AdapterSelectViewPriceItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdapterSelectViewPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSelectViewPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies the
    // LayoutParams for the inflated view.
    return DataBindingUtil.<AdapterSelectViewPriceItemBinding>inflate(inflater, R.layout.adapter_select_view_price_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSelectViewPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSelectViewPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is passed, so the layout's root layout_ attributes have no container to turn them
    // into LayoutParams.
    return DataBindingUtil.<AdapterSelectViewPriceItemBinding>inflate(inflater, R.layout.adapter_select_view_price_item, null, false, component);
  }

  /**
   * Uses the default component, matching the inflate overloads that take none.
   */
  public static AdapterSelectViewPriceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterSelectViewPriceItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (AdapterSelectViewPriceItemBinding)bind(component, view, R.layout.adapter_select_view_price_item);
  }
}
