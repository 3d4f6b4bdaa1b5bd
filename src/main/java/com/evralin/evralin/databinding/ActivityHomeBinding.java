/*
 * Gives typed access to the activity_home layout: a ConstraintLayout root holding three
 * FrameLayouts, an ImageView, a TabBarView and two plain Views. Both inflate overloads build the
 * tree and call bind, which resolves all seven children by ID before constructing. A returned
 * binding therefore never has a null field, and a layout missing any of them fails at bind time
 * rather than on later use.
 */
package com.evralin.evralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralin.lib.common.widget.TabBarView;
import com.evralin.evralin.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flContain;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ImageView ivMap;

  /**
   * TabBarView comes from com.evralin.lib.common.widget. If the view under tab_bar_view is another
   * class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TabBarView tabBarView;

  /**
   * Typed only as View, so bind accepts any view class under view_bottom_left, and the same holds
   * for viewBottomRight.
   */
  @NonNull
  public final View viewBottomLeft;

  @NonNull
  public final View viewBottomRight;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flBottom,
      @NonNull FrameLayout flContain, @NonNull FrameLayout frameContent, @NonNull ImageView ivMap,
      @NonNull TabBarView tabBarView, @NonNull View viewBottomLeft,
      @NonNull View viewBottomRight) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.flContain = flContain;
    this.frameContent = frameContent;
    this.ivMap = ivMap;
    this.tabBarView = tabBarView;
    this.viewBottomLeft = viewBottomLeft;
    this.viewBottomRight = viewBottomRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, and the manual addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    // Seven lookups run in field order, and id is set before each, so on a break it holds the
    // first one missing. For example, it holds iv_map when the three FrameLayouts were found but
    // iv_map was not.
    missingId: {
      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fl_contain;
      FrameLayout flContain = ViewBindings.findChildViewById(rootView, id);
      if (flContain == null) {
        break missingId;
      }

      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.tab_bar_view;
      TabBarView tabBarView = ViewBindings.findChildViewById(rootView, id);
      if (tabBarView == null) {
        break missingId;
      }

      id = R.id.view_bottom_left;
      View viewBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLeft == null) {
        break missingId;
      }

      id = R.id.view_bottom_right;
      View viewBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomRight == null) {
        break missingId;
      }

      return new ActivityHomeBinding((ConstraintLayout) rootView, flBottom, flContain, frameContent,
          ivMap, tabBarView, viewBottomLeft, viewBottomRight);
    }
    // getResourceName yields the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
