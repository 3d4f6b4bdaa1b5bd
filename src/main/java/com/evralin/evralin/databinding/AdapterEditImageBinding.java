/*
 * Exposes the delete and icon ImageViews of adapter_edit_image, plus the static entry points that
 * create a binding or attach one to a view of that layout. inflate overloads go through
 * DataBindingUtil with the layout id, and bind overloads go through ViewDataBinding.bind. Variants
 * without a component use the default one. Both final fields are filled through the protected
 * constructor.
 */
package com.evralin.evralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evralin.evralin.R;

/**
 * Data binding of adapter_edit_image: the views the adapter fills, no variables.
 */
public abstract class AdapterEditImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIcon;

  protected AdapterEditImageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelete, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static AdapterEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AdapterEditImageBinding>inflate(inflater, R.layout.adapter_edit_image, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attaching, so the returned root is detached.
    return DataBindingUtil.<AdapterEditImageBinding>inflate(inflater, R.layout.adapter_edit_image, null, false, component);
  }

  public static AdapterEditImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterEditImageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Passes this layout's id so the binding is made for adapter_edit_image, then narrows the
    // result to this type.
    return (AdapterEditImageBinding)bind(component, view, R.layout.adapter_edit_image);
  }
}
