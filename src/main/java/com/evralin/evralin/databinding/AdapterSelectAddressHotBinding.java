/*
 * Abstract binding for the adapter_select_address_hot row, holding the tvContext TextView. There
 * are two kinds of static entry point: inflate builds the view tree from the layout, and bind
 * attaches to a tree that already exists. The overloads lacking a DataBindingComponent pass the
 * default component on to the ones that take it.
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
 * Data binding of adapter_select_address_hot: the views the adapter fills, no variables.
 */
public abstract class AdapterSelectAddressHotBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContext;

  /**
   * The subclass finds tvContext in the view tree and hands it here; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected AdapterSelectAddressHotBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvContext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContext = tvContext;
  }

  @NonNull
  public static AdapterSelectAddressHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSelectAddressHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the row is added to root; otherwise root, if given, only supplies
    // layout parameters.
    return DataBindingUtil.<AdapterSelectAddressHotBinding>inflate(inflater, R.layout.adapter_select_address_hot, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSelectAddressHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSelectAddressHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AdapterSelectAddressHotBinding>inflate(inflater, R.layout.adapter_select_address_hot, null, false, component);
  }

  public static AdapterSelectAddressHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterSelectAddressHotBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Works only on a view inflated from adapter_select_address_hot, since the binder is looked up
    // by that layout id.
    return (AdapterSelectAddressHotBinding)bind(component, view, R.layout.adapter_select_address_hot);
  }
}
