/*
 * Inflates the tab bar layout and binds its Material TabLayout and top line view to final fields.
 * Both inflate overloads end in bind. bind finds the two children by id in order, then either
 * builds the binding around a RelativeLayout root or throws NullPointerException naming the first
 * missing id.
 */
package com.evralin.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.evralin.lib_common.R;

public final class ViewTabBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabNavigation;

  @NonNull
  public final View viewLineTop;

  private ViewTabBarBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout tabNavigation,
      @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.tabNavigation = tabNavigation;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply; attachToParent true then adds it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabBarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // When both children are absent, tab_navigation is checked first and is the one reported.
    missingId: {
      id = R.id.tab_navigation;
      TabLayout tabNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tabNavigation == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ViewTabBarBinding((RelativeLayout) rootView, tabNavigation, viewLineTop);
    }
    // The id becomes its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
