/*
 * Declares the tvName and tyType views of adapter_search_house_area and the factories that inflate
 * or bind that layout. Every factory funnels into DataBindingUtil or ViewDataBinding.bind with the
 * same layout id, and the library picks the concrete class from that id. The constructor forwards
 * the root and field count to ViewDataBinding and stores the two views.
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
 * Data binding of adapter_search_house_area: the views the adapter fills, no variables.
 */
public abstract class AdapterSearchHouseAreaBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * This field is populated from the view with id ty_type.
   */
  @NonNull
  public final TextView tyType;

  /**
   * Views arrive by position, tvName first and then tyType; both are TextViews, so a swapped order
   * would still compile.
   */
  protected AdapterSearchHouseAreaBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvName, TextView tyType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tyType = tyType;
  }

  @NonNull
  public static AdapterSearchHouseAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSearchHouseAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root lends its layout parameters, and attachToRoot true also adds the inflated view to it.
    return DataBindingUtil.<AdapterSearchHouseAreaBinding>inflate(inflater, R.layout.adapter_search_house_area, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSearchHouseAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSearchHouseAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root's layout parameters are not resolved.
    return DataBindingUtil.<AdapterSearchHouseAreaBinding>inflate(inflater, R.layout.adapter_search_house_area, null, false, component);
  }

  public static AdapterSearchHouseAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterSearchHouseAreaBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Requires the root of this layout; an already bound view yields its existing binding.
    return (AdapterSearchHouseAreaBinding)bind(component, view, R.layout.adapter_search_house_area);
  }
}
