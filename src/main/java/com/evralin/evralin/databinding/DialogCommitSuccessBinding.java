/*
 * Wraps an inflated dialog_commit_success root. inflate always passes through bind, which only
 * checks the view and casts it, because no children are looked up.
 */
package com.evralin.evralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evralin.evralin.R;

/**
 * Binding for dialog_commit_success, a LinearLayout root without id'd children.
 */
public final class DialogCommitSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogCommitSuccessBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_commit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommitSuccessBinding bind(@NonNull View rootView) {
    // Casting null does not throw. Without this check, a null root would yield a binding whose
    // getRoot() returns null; a root that is not a LinearLayout fails with ClassCastException
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DialogCommitSuccessBinding((LinearLayout) rootView);
  }
}
