/*
 * Holds only the ConstraintLayout root of the view_onekey_login_to_vertify layout, since no child
 * views are bound. inflate creates the tree, adds it to parent when attachToParent is true, and
 * hands the root to bind for the null check and cast.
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

public final class ViewOnekeyLoginToVertifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewOnekeyLoginToVertifyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnekeyLoginToVertifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnekeyLoginToVertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_onekey_login_to_vertify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnekeyLoginToVertifyBinding bind(@NonNull View rootView) {
    // The check is explicit because the annotation does not stop null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to look up, the only remaining failure is a ClassCastException when the
    // root is not a ConstraintLayout.
    return new ViewOnekeyLoginToVertifyBinding((ConstraintLayout) rootView);
  }
}
