/*
 * Abstract binding for the adapter_select_house_estate row, exposing a name and an address
 * TextView. Its static inflate methods build the row from the layout, and its bind methods wrap an
 * existing view. The shorter overloads fill in the default DataBindingComponent and delegate.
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
 * Data binding of adapter_select_house_estate: the views the adapter fills, no variables.
 */
public abstract class AdapterSelectHouseEstateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  /**
   * Views arrive in field-name order, address before name; a subclass must pass them that way,
   * because the two parameters share one type and a swap would still compile.
   */
  protected AdapterSelectHouseEstateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvAddress, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @NonNull
  public static AdapterSelectHouseEstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSelectHouseEstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root may be null; with attachToRoot false the returned row is not yet in any parent.
    return DataBindingUtil.<AdapterSelectHouseEstateBinding>inflate(inflater, R.layout.adapter_select_house_estate, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSelectHouseEstateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSelectHouseEstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Same as the overload above but with no parent, so the root receives no container layout
    // parameters.
    return DataBindingUtil.<AdapterSelectHouseEstateBinding>inflate(inflater, R.layout.adapter_select_house_estate, null, false, component);
  }

  public static AdapterSelectHouseEstateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterSelectHouseEstateBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Uses the layout id to choose the binder, so the view must be the root of an
    // adapter_select_house_estate tree.
    return (AdapterSelectHouseEstateBinding)bind(component, view, R.layout.adapter_select_house_estate);
  }
}
