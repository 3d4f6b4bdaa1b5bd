/*
 * Holds the icon and title views of adapter_frag_main_home_menu and the static factories that
 * inflate or bind that layout. Each factory passes the same layout id to DataBindingUtil or
 * ViewDataBinding.bind, and the library uses that id to pick the concrete binding class. The
 * constructor hands the root to ViewDataBinding and keeps the two views.
 */
package com.evralin.evralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evralin.evralin.R;

/**
 * Data binding of adapter_frag_main_home_menu: the views the adapter fills, no variables.
 */
public abstract class AdapterFragMainHomeMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are passed by position, ivIcon first and then tvTitle; the subclass must follow that
   * order.
   */
  protected AdapterFragMainHomeMenuBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdapterFragMainHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which stays null until DataBindingUtil.setDefaultComponent
    // is called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFragMainHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only provides layout parameters and the caller adds the
    // view later.
    return DataBindingUtil.<AdapterFragMainHomeMenuBinding>inflate(inflater, R.layout.adapter_frag_main_home_menu, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFragMainHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFragMainHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The item is inflated with no parent, so its root layout parameters are not resolved against
    // any container.
    return DataBindingUtil.<AdapterFragMainHomeMenuBinding>inflate(inflater, R.layout.adapter_frag_main_home_menu, null, false, component);
  }

  public static AdapterFragMainHomeMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterFragMainHomeMenuBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects the root of this layout; an already bound view returns its existing binding.
    return (AdapterFragMainHomeMenuBinding)bind(component, view, R.layout.adapter_frag_main_home_menu);
  }
}
