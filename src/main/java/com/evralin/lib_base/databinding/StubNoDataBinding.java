/*
 * Binds the stub_no_data layout, whose root view is itself the NoDataView, so the holder stores
 * one view under both rootView and viewNoData. Both inflate overloads end in bind, which callers
 * can also use on a view they inflated themselves.
 */
package com.evralin.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evralin.lib.base.widget.NoDataView;
import com.evralin.lib_base.R;

public final class StubNoDataBinding implements ViewBinding {
  @NonNull
  private final NoDataView rootView;

  @NonNull
  public final NoDataView viewNoData;

  private StubNoDataBinding(@NonNull NoDataView rootView, @NonNull NoDataView viewNoData) {
    this.rootView = rootView;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public NoDataView getRoot() {
    return rootView;
  }

  @NonNull
  public static StubNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. Attaching is done by the addView
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.stub_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubNoDataBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NoDataView viewNoData = (NoDataView) rootView;

    return new StubNoDataBinding((NoDataView) rootView, viewNoData);
  }
}
