/*
 * Abstract binding for the adapter_select_suggest row and its content TextView. Rows are created
 * by the inflate methods or attached to an existing view by the bind methods. Each form without a
 * DataBindingComponent supplies the default one and delegates.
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
 * Data binding of adapter_select_suggest: the views the adapter fills, no variables.
 */
public abstract class AdapterSelectSuggestBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * A subclass supplies the TextView it found; the parent ViewDataBinding receives the component,
   * root and field count.
   */
  protected AdapterSelectSuggestBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static AdapterSelectSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSelectSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false the inflated row is returned unattached, with layout parameters
    // taken from root if it is non-null.
    return DataBindingUtil.<AdapterSelectSuggestBinding>inflate(inflater, R.layout.adapter_select_suggest, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSelectSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSelectSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the row is returned standalone.
    return DataBindingUtil.<AdapterSelectSuggestBinding>inflate(inflater, R.layout.adapter_select_suggest, null, false, component);
  }

  public static AdapterSelectSuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterSelectSuggestBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects a view inflated from adapter_select_suggest, since the binder is found through that
    // layout id.
    return (AdapterSelectSuggestBinding)bind(component, view, R.layout.adapter_select_suggest);
  }
}
