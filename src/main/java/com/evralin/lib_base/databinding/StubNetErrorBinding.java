/*
 * Binds the stub_net_error layout, whose root view is a NetErrorView; bind only null-checks and
 * casts that root, with no child lookups.
 */
package com.evralin.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evralin.lib.base.widget.NetErrorView;
import com.evralin.lib_base.R;

public final class StubNetErrorBinding implements ViewBinding {
  @NonNull
  private final NetErrorView rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final NetErrorView viewNetError;

  private StubNetErrorBinding(@NonNull NetErrorView rootView, @NonNull NetErrorView viewNetError) {
    this.rootView = rootView;
    this.viewNetError = viewNetError;
  }

  @Override
  @NonNull
  public NetErrorView getRoot() {
    return rootView;
  }

  @NonNull
  public static StubNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below attaches only on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.stub_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubNetErrorBinding bind(@NonNull View rootView) {
    // @NonNull is only a compile-time hint, so null is rejected here with the parameter name as
    // the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    NetErrorView viewNetError = (NetErrorView) rootView;

    return new StubNetErrorBinding((NetErrorView) rootView, viewNetError);
  }
}
