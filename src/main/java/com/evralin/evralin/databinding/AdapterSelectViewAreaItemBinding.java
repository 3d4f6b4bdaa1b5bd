/*
 * Abstract binding for the adapter_select_view_area_item row, exposing its title TextView. Static
 * inflate methods create the row from the layout, and static bind methods wrap an existing one.
 * The overloads missing a DataBindingComponent pass DataBindingUtil's default to the full
 * versions.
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
 * Data binding of adapter_select_view_area_item: the views the adapter fills, no variables.
 */
public abstract class AdapterSelectViewAreaItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass passes in the tvTitle view it found in the tree; the field count is forwarded to
   * ViewDataBinding.
   */
  protected AdapterSelectViewAreaItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdapterSelectViewAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSelectViewAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the row joins root immediately; with false, root only provides layout
    // parameters.
    return DataBindingUtil.<AdapterSelectViewAreaItemBinding>inflate(inflater, R.layout.adapter_select_view_area_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSelectViewAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSelectViewAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the row comes back detached and without container layout parameters.
    return DataBindingUtil.<AdapterSelectViewAreaItemBinding>inflate(inflater, R.layout.adapter_select_view_area_item, null, false, component);
  }

  public static AdapterSelectViewAreaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterSelectViewAreaItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be an inflated adapter_select_view_area_item tree, since the binder is chosen
    // by that layout id.
    return (AdapterSelectViewAreaItemBinding)bind(component, view, R.layout.adapter_select_view_area_item);
  }
}
