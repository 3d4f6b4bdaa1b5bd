/*
 * Declares the typed view fields for adapter_frag_main_home and the static factories that either
 * inflate that layout or attach to an already inflated tree. Every factory ends in DataBindingUtil
 * or ViewDataBinding.bind with the same layout id, and the library uses that id to choose the
 * concrete subclass. The protected constructor only forwards the root and the field count to
 * ViewDataBinding and stores the views it receives. The two-argument factories fill in the
 * process-wide default component.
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
 * Data binding of adapter_frag_main_home: the views the adapter fills, no variables.
 */
public abstract class AdapterFragMainHomeBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once, in the constructor.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescripe;

  @NonNull
  public final TextView tvFloorsNumber;

  @NonNull
  public final TextView tvFloorsSpaces;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive by position, so swapping two TextView arguments would compile and silently
   * store one view under another's name.
   */
  protected AdapterFragMainHomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView tvDescripe, TextView tvFloorsNumber,
      TextView tvFloorsSpaces, TextView tvInfo, TextView tvNo, TextView tvOldPrice,
      TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvDescripe = tvDescripe;
    this.tvFloorsNumber = tvFloorsNumber;
    this.tvFloorsSpaces = tvFloorsSpaces;
    this.tvInfo = tvInfo;
    this.tvNo = tvNo;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdapterFragMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was last set through
    // DataBindingUtil.setDefaultComponent, or null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFragMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout parameters for the new view, and attachToRoot decides whether the view
    // is also added to it.
    return DataBindingUtil.<AdapterFragMainHomeBinding>inflate(inflater, R.layout.adapter_frag_main_home, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFragMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFragMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and no attach, the root's layout parameters are not resolved against any
    // container.
    return DataBindingUtil.<AdapterFragMainHomeBinding>inflate(inflater, R.layout.adapter_frag_main_home, null, false, component);
  }

  public static AdapterFragMainHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterFragMainHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of this layout; an already bound view yields its existing binding
    // rather than a new one.
    return (AdapterFragMainHomeBinding)bind(component, view, R.layout.adapter_frag_main_home);
  }
}
