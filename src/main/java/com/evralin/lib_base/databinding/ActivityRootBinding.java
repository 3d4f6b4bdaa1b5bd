/*
 * Wraps the activity_root layout, a LinearLayout root with six ViewStub children, and exposes each
 * stub as a final field. Both inflate overloads end in bind, which builds the binding only once
 * all six lookups succeed. An inflated ViewStub leaves the hierarchy, so bind must run before any
 * stub is inflated. The first id that cannot be found is reported by name in a
 * NullPointerException.
 */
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

public final class ActivityRootBinding implements ViewBinding {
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

  /**
   * Private so every instance comes from bind, which has already checked that no argument is null.
   */
  private ActivityRootBinding(@NonNull LinearLayout rootView, @NonNull ViewStub viewStubContent,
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
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container-specific layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and calls addView by hand below; a non-null parent still lets the inflater
    // build matching layout params. If attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRootBinding bind(@NonNull View rootView) {
    // After a break, id still names the lookup that failed, and the error path turns it into a
    // message.
    int id;
    missingId: {
      id = R.id.view_stub_content;
      // Searches rootView's descendants, not rootView itself, and yields null when no child has
      // this id.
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

      return new ActivityRootBinding((LinearLayout) rootView, viewStubContent, viewStubError,
          viewStubInitLoading, viewStubNodata, viewStubToolbar, viewStubTransLoading);
    }
    // Resolves the numeric id to its full name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
