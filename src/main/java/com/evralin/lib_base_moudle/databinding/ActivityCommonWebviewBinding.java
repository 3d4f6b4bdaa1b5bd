/*
 * Binds the web view activity layout. inflate builds the view tree from
 * R.layout.activity_common_webview and hands the root to bind. bind looks up the FrameLayout
 * container and the status View by id and wraps them with the ConstraintLayout root. The binding
 * only holds references, and its fields are fixed at construction.
 */
package com.evralin.lib_base_moudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralin.lib_base_moudle.R;

public final class ActivityCommonWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flWebviewContain;

  @NonNull
  public final View viewStatus;

  private ActivityCommonWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flWebviewContain, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.flWebviewContain = flWebviewContain;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the parent still supplies layout params.
    // It is added by hand only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebviewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The lookups run in field order and the first miss breaks out with id still set. For example,
    // if view_status is absent, the exception names view_status.
    missingId: {
      id = R.id.fl_webview_contain;
      FrameLayout flWebviewContain = ViewBindings.findChildViewById(rootView, id);
      if (flWebviewContain == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      return new ActivityCommonWebviewBinding((ConstraintLayout) rootView, flWebviewContain,
          viewStatus);
    }
    // getResourceName turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
