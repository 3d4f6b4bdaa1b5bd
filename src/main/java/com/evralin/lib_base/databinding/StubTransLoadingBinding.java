/*
 * Binds the stub_trans_loading layout, whose root is a LoadingTransView, and exposes that same
 * view as both rootView and viewTransLoading. The one-argument inflate delegates with no parent
 * and no attaching, and every path ends in bind.
 */
package com.evralin.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evralin.lib.base.widget.LoadingTransView;
import com.evralin.lib_base.R;

public final class StubTransLoadingBinding implements ViewBinding {
  @NonNull
  private final LoadingTransView rootView;

  @NonNull
  public final LoadingTransView viewTransLoading;

  private StubTransLoadingBinding(@NonNull LoadingTransView rootView,
      @NonNull LoadingTransView viewTransLoading) {
    this.rootView = rootView;
    this.viewTransLoading = viewTransLoading;
  }

  @Override
  @NonNull
  public LoadingTransView getRoot() {
    return rootView;
  }

  @NonNull
  public static StubTransLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubTransLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stub_trans_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubTransLoadingBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null view is stopped here with the
    // message rootView rather than failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root must itself be a LoadingTransView or this cast throws
    // ClassCastException.
    LoadingTransView viewTransLoading = (LoadingTransView) rootView;

    return new StubTransLoadingBinding((LoadingTransView) rootView, viewTransLoading);
  }
}
