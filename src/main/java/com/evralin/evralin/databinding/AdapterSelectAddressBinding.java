/*
 * Exposes the tvContent, tvIndex and viewLine views of adapter_select_address and the static
 * factories that inflate or bind that layout. Each factory hands the same layout id to
 * DataBindingUtil or ViewDataBinding.bind, and the library uses that id to pick the concrete
 * subclass. The constructor passes the root and field count to ViewDataBinding and keeps the three
 * views.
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
 * Data binding of adapter_select_address: the views the adapter fills, no variables.
 */
public abstract class AdapterSelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIndex;

  /**
   * Typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View viewLine;

  /**
   * Views are passed by position; tvContent and tvIndex are both TextViews, so swapping them would
   * compile and mislabel them.
   */
  protected AdapterSelectAddressBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, TextView tvIndex, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvIndex = tvIndex;
    this.viewLine = viewLine;
  }

  @NonNull
  public static AdapterSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout parameters for the new view, and attachToRoot also adds the view to
    // root.
    return DataBindingUtil.<AdapterSelectAddressBinding>inflate(inflater, R.layout.adapter_select_address, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return DataBindingUtil.<AdapterSelectAddressBinding>inflate(inflater, R.layout.adapter_select_address, null, false, component);
  }

  public static AdapterSelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterSelectAddressBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of this layout; an already bound view returns its existing
    // binding.
    return (AdapterSelectAddressBinding)bind(component, view, R.layout.adapter_select_address);
  }
}
