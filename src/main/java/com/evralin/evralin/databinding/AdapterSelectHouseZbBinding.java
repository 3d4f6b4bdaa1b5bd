/*
 * Abstract binding for the adapter_select_house_zb row, exposing three TextViews for name, address
 * and location, plus a plain View, viewLine. Callers either inflate the layout or bind an existing
 * view of it through static methods. The overloads without a DataBindingComponent substitute
 * DataBindingUtil's default and call the full form.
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
 * Data binding of adapter_select_house_zb: the views the adapter fills, no variables.
 */
public abstract class AdapterSelectHouseZbBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  /**
   * Parameters are in field-name order: address, location, name, then the line view. The three
   * TextViews share a type, so a wrong order still compiles and shows text in the wrong place.
   */
  protected AdapterSelectHouseZbBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvAddress, TextView tvLocation, TextView tvName,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static AdapterSelectHouseZbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSelectHouseZbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true the row is added to root before returning; otherwise root only
    // shapes its layout parameters.
    return DataBindingUtil.<AdapterSelectHouseZbBinding>inflate(inflater, R.layout.adapter_select_house_zb, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSelectHouseZbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSelectHouseZbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AdapterSelectHouseZbBinding>inflate(inflater, R.layout.adapter_select_house_zb, null, false, component);
  }

  public static AdapterSelectHouseZbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterSelectHouseZbBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id picks the binder, so the view must have been inflated from
    // adapter_select_house_zb.
    return (AdapterSelectHouseZbBinding)bind(component, view, R.layout.adapter_select_house_zb);
  }
}
