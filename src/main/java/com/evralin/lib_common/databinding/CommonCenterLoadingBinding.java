/*
 * Inflates the centered loading layout and binds its container, LoadingView and title text to
 * final fields. Both inflate overloads end in bind. bind finds the three children by id in order,
 * then either wraps them with a FrameLayout root or throws NullPointerException naming the first
 * id not found.
 */
package com.evralin.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralin.lib.common.widget.LoadingView;
import com.evralin.lib_common.R;

public final class CommonCenterLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearLoadView;

  @NonNull
  public final LoadingView loadView;

  @NonNull
  public final TextView tvTitle;

  private CommonCenterLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linearLoadView, @NonNull LoadingView loadView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linearLoadView = linearLoadView;
    this.loadView = loadView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCenterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCenterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching; with attachToParent true the root is added by
    // hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.common_center_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCenterLoadingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Order matters for the report: with load_view and tv_title both absent, the message names
    // load_view.
    missingId: {
      id = R.id.linear_load_view;
      LinearLayout linearLoadView = ViewBindings.findChildViewById(rootView, id);
      if (linearLoadView == null) {
        break missingId;
      }

      id = R.id.load_view;
      LoadingView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new CommonCenterLoadingBinding((FrameLayout) rootView, linearLoadView, loadView,
          tvTitle);
    }
    // The message carries the id's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
