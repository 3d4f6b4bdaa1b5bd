package com.evralin.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralin.lib_base.R;

/**
 * Binds fragment_root. It mirrors the activity root with the same six ViewStub ids, each required.
 * Keep the two in step if a stub is added.
 */
public final class FragmentRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub viewStubContent;

  @NonNull
  public final ViewStub viewStubError;

  @NonNull
  public final ViewStub viewStubInitLoading;

  @NonNull
  public final ViewStub viewStubNodata;

  @NonNull
  public final ViewStub viewStubToolbar;

  @NonNull
  public final ViewStub viewStubTransLoading;

  private FragmentRootBinding(@NonNull LinearLayout rootView, @NonNull ViewStub viewStubContent,
      @NonNull ViewStub viewStubError, @NonNull ViewStub viewStubInitLoading,
      @NonNull ViewStub viewStubNodata, @NonNull ViewStub viewStubToolbar,
      @NonNull ViewStub viewStubTransLoading) {
    this.rootView = rootView;
    this.viewStubContent = viewStubContent;
    this.viewStubError = viewStubError;
    this.viewStubInitLoading = viewStubInitLoading;
    this.viewStubNodata = viewStubNodata;
    this.viewStubToolbar = viewStubToolbar;
    this.viewStubTransLoading = viewStubTransLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching is done below so bind sees the inflated
    // root.
    View root = inflater.inflate(R.layout.fragment_root, parent, false);
    // Throws NullPointerException if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRootBinding bind(@NonNull View rootView) {
    // Last id tried; the first missing stub, in this order, is the one reported.
    int id;
    missingId: {
      id = R.id.view_stub_content;
      ViewStub viewStubContent = ViewBindings.findChildViewById(rootView, id);
      if (viewStubContent == null) {
        break missingId;
      }

      id = R.id.view_stub_error;
      ViewStub viewStubError = ViewBindings.findChildViewById(rootView, id);
      if (viewStubError == null) {
        break missingId;
      }

      id = R.id.view_stub_init_loading;
      ViewStub viewStubInitLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewStubInitLoading == null) {
        break missingId;
      }

      id = R.id.view_stub_nodata;
      ViewStub viewStubNodata = ViewBindings.findChildViewById(rootView, id);
      if (viewStubNodata == null) {
        break missingId;
      }

      id = R.id.view_stub_toolbar;
      ViewStub viewStubToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewStubToolbar == null) {
        break missingId;
      }

      id = R.id.view_stub_trans_loading;
      ViewStub viewStubTransLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewStubTransLoading == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentRootBinding((LinearLayout) rootView, viewStubContent, viewStubError,
          viewStubInitLoading, viewStubNodata, viewStubToolbar, viewStubTransLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
