/*
 * Binds the view_net_error layout, a RelativeLayout root with a Button (btn_net_refresh) and an
 * ImageView (txt_net_error). bind looks the two children up in that order and stores the root
 * twice, as rootView and rlNetErrorRoot. inflate is a thin front end that inflates, optionally
 * attaches and then calls bind.
 */
package com.evralin.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralin.lib_base.R;

public final class ViewNetErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNetRefresh;

  /**
   * Same object as the root; bind does no separate lookup for it.
   */
  @NonNull
  public final RelativeLayout rlNetErrorRoot;

  @NonNull
  public final ImageView txtNetError;

  private ViewNetErrorBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNetRefresh,
      @NonNull RelativeLayout rlNetErrorRoot, @NonNull ImageView txtNetError) {
    this.rootView = rootView;
    this.btnNetRefresh = btnNetRefresh;
    this.rlNetErrorRoot = rlNetErrorRoot;
    this.txtNetError = txtNetError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNetErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first missing child, so if both are absent only
      // btn_net_refresh is reported.
      id = R.id.btn_net_refresh;
      Button btnNetRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnNetRefresh == null) {
        break missingId;
      }

      // The root itself serves as rlNetErrorRoot. A root of any other type throws
      // ClassCastException here instead of the missing-view error.
      RelativeLayout rlNetErrorRoot = (RelativeLayout) rootView;

      id = R.id.txt_net_error;
      ImageView txtNetError = ViewBindings.findChildViewById(rootView, id);
      if (txtNetError == null) {
        break missingId;
      }

      return new ViewNetErrorBinding((RelativeLayout) rootView, btnNetRefresh, rlNetErrorRoot,
          txtNetError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
