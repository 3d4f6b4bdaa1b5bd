/*
 * Keeps just the ConstraintLayout root of the view_onekey_login_top_image layout; no child views
 * are bound. inflate builds the tree, attaches it to parent only on request, and passes the root
 * to bind, which rejects null and casts.
 */
package com.evralin.evralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evralin.evralin.R;

public final class ViewOnekeyLoginTopImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewOnekeyLoginTopImageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnekeyLoginTopImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnekeyLoginTopImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root its layout params; parent must be non-null when
    // attachToParent is true, because the next step calls addView on it.
    View root = inflater.inflate(R.layout.view_onekey_login_top_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnekeyLoginTopImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewOnekeyLoginTopImageBinding((ConstraintLayout) rootView);
  }
}
