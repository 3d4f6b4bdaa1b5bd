/*
 * Binds the common_toolbar_leftbtn layout, whose root is a Toolbar holding the ivBack ImageView
 * and the toolbarTitle TextView. bind looks up those two children by id and takes toolbarRoot from
 * the root itself. It throws a NullPointerException naming the first id not found.
 */
package com.evralin.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralin.lib_base.R;

public final class CommonToolbarLeftbtnBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Same object as rootView; it is reachable both through getRoot and through this public field.
   */
  @NonNull
  public final Toolbar toolbarRoot;

  @NonNull
  public final TextView toolbarTitle;

  private CommonToolbarLeftbtnBinding(@NonNull Toolbar rootView, @NonNull ImageView ivBack,
      @NonNull Toolbar toolbarRoot, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.toolbarRoot = toolbarRoot;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarLeftbtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarLeftbtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand gives layout params from parent without attaching;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_toolbar_leftbtn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarLeftbtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // No lookup needed because the root is this view; the cast throws ClassCastException if it
      // is not a Toolbar.
      Toolbar toolbarRoot = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new CommonToolbarLeftbtnBinding((Toolbar) rootView, ivBack, toolbarRoot, toolbarTitle);
    }
    // Reached only by a break, when iv_back or toolbar_title is absent; id holds whichever was
    // tried last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
