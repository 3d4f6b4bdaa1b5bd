/*
 * Exposes the five views of adapter_map_house_list, an icon and four text views, together with
 * factories that inflate or bind that layout. Every factory routes through DataBindingUtil or
 * ViewDataBinding.bind with the same layout id, and the library uses that id to pick the concrete
 * subclass. The constructor forwards the root and local field count to ViewDataBinding and stores
 * each view passed in.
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
 * Data binding of adapter_map_house_list: the views the adapter fills, no variables.
 */
public abstract class AdapterMapHouseListBinding extends ViewDataBinding {
  /**
   * All view fields are final and set once, so they refer to the same views for the binding's
   * lifetime.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * The order is ivIcon, tvInfo, tvOldPrice, tvPrice, tvTitle; a subclass passing views in another
   * order would mislabel them without any error.
   */
  protected AdapterMapHouseListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvInfo, TextView tvOldPrice,
      TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvInfo = tvInfo;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdapterMapHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component, which is null unless DataBindingUtil.setDefaultComponent
    // was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterMapHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root gives the new view its layout parameters, and attachToRoot true also adds the view to
    // root.
    return DataBindingUtil.<AdapterMapHouseListBinding>inflate(inflater, R.layout.adapter_map_house_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMapHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterMapHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the item's root layout parameters are not resolved against any container.
    return DataBindingUtil.<AdapterMapHouseListBinding>inflate(inflater, R.layout.adapter_map_house_list, null, false, component);
  }

  public static AdapterMapHouseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterMapHouseListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be this layout's root; an already bound view returns the binding it already
    // has.
    return (AdapterMapHouseListBinding)bind(component, view, R.layout.adapter_map_house_list);
  }
}
