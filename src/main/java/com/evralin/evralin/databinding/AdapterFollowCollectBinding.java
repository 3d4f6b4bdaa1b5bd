/*
 * Declares typed fields for the ten views of adapter_follow_collect, among them a
 * SwipeRevealLayout, a delete TextView and the price and time texts, plus static factories.
 * inflate goes through DataBindingUtil with this layout's id, and bind goes through
 * ViewDataBinding.bind; each uses the default component when none is given. The class is abstract,
 * so any binding returned is a subclass that fills the final fields through the protected
 * constructor.
 */
package com.evralin.evralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.evralin.evralin.R;

/**
 * Data binding of adapter_follow_collect: the views the adapter fills, no variables.
 */
public abstract class AdapterFollowCollectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SwipeRevealLayout swipeContian;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view argument is stored unchanged in the field of the same name. _localFieldCount goes to
   * ViewDataBinding along with the component and the root.
   */
  protected AdapterFollowCollectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ImageView ivIcon, LinearLayout llContent,
      SwipeRevealLayout swipeContian, TextView tvDelete, TextView tvInfo, TextView tvOldPrice,
      TextView tvPrice, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.swipeContian = swipeContian;
    this.tvDelete = tvDelete;
    this.tvInfo = tvInfo;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdapterFollowCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFollowCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the view is added to root. Otherwise root only supplies layout
    // parameters.
    return DataBindingUtil.<AdapterFollowCollectBinding>inflate(inflater, R.layout.adapter_follow_collect, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFollowCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFollowCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the view is not attached and gets no parent layout parameters.
    return DataBindingUtil.<AdapterFollowCollectBinding>inflate(inflater, R.layout.adapter_follow_collect, null, false, component);
  }

  public static AdapterFollowCollectBinding bind(@NonNull View view) {
    // Attaches a binding, using the default component, to a view that was already inflated from
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterFollowCollectBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (AdapterFollowCollectBinding)bind(component, view, R.layout.adapter_follow_collect);
  }
}
