/*
 * Binds the dialog_common_loading layout, a RelativeLayout root with a LottieAnimationView, a
 * TextView and a plain View, each kept as a final field. bind resolves the three children by id in
 * a fixed order. A layout lacking any of them fails with a NullPointerException that names the
 * first absent id.
 */
package com.evralin.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evralin.lib_base.R;

public final class DialogCommonLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final TextView tvContent;

  /**
   * Declared as View, so the lookup accepts whatever view class has the id view.
   */
  @NonNull
  public final View view;

  private DialogCommonLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lavLoading, @NonNull TextView tvContent, @NonNull View view) {
    this.rootView = rootView;
    this.lavLoading = lavLoading;
    this.tvContent = tvContent;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is attached only by the addView below and only when
    // asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_common_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lav_loading;
      // The generic return is cast to LottieAnimationView on assignment, so a different view class
      // with this id would throw ClassCastException.
      LottieAnimationView lavLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavLoading == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DialogCommonLoadingBinding((RelativeLayout) rootView, lavLoading, tvContent, view);
    }
    // id still holds the failed lookup, e.g. R.id.view when the first two succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
