/*
 * Binds the stub_init_loading layout, whose root is itself a LoadingInitView, so no child lookups
 * are made and nothing can be reported as missing.
 */
package com.evralin.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evralin.lib.base.widget.LoadingInitView;
import com.evralin.lib_base.R;

public final class StubInitLoadingBinding implements ViewBinding {
  @NonNull
  private final LoadingInitView rootView;

  /**
   * Same object as rootView, exposed publicly under its own name.
   */
  @NonNull
  public final LoadingInitView viewInitLoading;

  private StubInitLoadingBinding(@NonNull LoadingInitView rootView,
      @NonNull LoadingInitView viewInitLoading) {
    this.rootView = rootView;
    this.viewInitLoading = viewInitLoading;
  }

  @Override
  @NonNull
  public LoadingInitView getRoot() {
    return rootView;
  }

  @NonNull
  public static StubInitLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubInitLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.stub_init_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubInitLoadingBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull, since the annotation is not enforced at runtime; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is some other view class.
    LoadingInitView viewInitLoading = (LoadingInitView) rootView;

    return new StubInitLoadingBinding((LoadingInitView) rootView, viewInitLoading);
  }
}
