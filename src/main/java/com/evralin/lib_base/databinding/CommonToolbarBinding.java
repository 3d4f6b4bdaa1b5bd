/*
 * Binds the common_toolbar layout and exposes each of its views as a final field: the LinearLayout
 * root, which contains a Toolbar, two ImageViews, two TextViews and a plain View. inflate builds
 * the tree and passes it to bind. bind looks up the children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. llBaseTop is not looked up, because it
 * is the root itself.
 */
package com.evralin.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralin.lib_base.R;

public final class CommonToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivToolbarRight;

  /**
   * Same object as rootView, so it never triggers the missing-id error.
   */
  @NonNull
  public final LinearLayout llBaseTop;

  @NonNull
  public final Toolbar toolbarRoot;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvToolbarRight;

  /**
   * Typed as View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewStatusCommon;

  private CommonToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivToolbarRight, @NonNull LinearLayout llBaseTop,
      @NonNull Toolbar toolbarRoot, @NonNull TextView toolbarTitle,
      @NonNull TextView tvToolbarRight, @NonNull View viewStatusCommon) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivToolbarRight = ivToolbarRight;
    this.llBaseTop = llBaseTop;
    this.toolbarRoot = toolbarRoot;
    this.toolbarTitle = toolbarTitle;
    this.tvToolbarRight = tvToolbarRight;
    this.viewStatusCommon = viewStatusCommon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_toolbar, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the inflater was only given it for
      // layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      // Looks only below rootView, so the root's own id would not be matched; llBaseTop is
      // therefore taken by cast.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_right;
      ImageView ivToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarRight == null) {
        break missingId;
      }

      // A ClassCastException here means the root is not a LinearLayout; there is no null check
      // because this is rootView itself.
      LinearLayout llBaseTop = (LinearLayout) rootView;

      id = R.id.toolbar_root;
      Toolbar toolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRoot == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_right;
      TextView tvToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarRight == null) {
        break missingId;
      }

      id = R.id.view_status_common;
      View viewStatusCommon = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusCommon == null) {
        break missingId;
      }

      return new CommonToolbarBinding((LinearLayout) rootView, ivBack, ivToolbarRight, llBaseTop,
          toolbarRoot, toolbarTitle, tvToolbarRight, viewStatusCommon);
    }
    // id names the failing lookup, e.g. toolbar_title if iv_back, iv_toolbar_right and
    // toolbar_root were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
