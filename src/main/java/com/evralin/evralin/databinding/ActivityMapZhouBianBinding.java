/*
 * Wraps the activity_map_zhou_bian layout, exposing a BaseGaoDeMap, a LinearLayout, a TabLayout
 * and a ViewPager2 as non-null fields. inflate builds the tree from
 * R.layout.activity_map_zhou_bian, and bind looks up the four ids in order. bind returns a binding
 * only when all four are present, and otherwise throws with the name of the first missing id.
 */
package com.evralin.evralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evralin.lib.base.module.view.BaseGaoDeMap;
import com.evralin.evralin.R;

public final class ActivityMapZhouBianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseGaoDeMap gdMap;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpContain;

  /**
   * Only bind reaches this constructor, after all four views are resolved.
   */
  private ActivityMapZhouBianBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseGaoDeMap gdMap, @NonNull LinearLayout llContent, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 vpContain) {
    this.rootView = rootView;
    this.gdMap = gdMap;
    this.llContent = llContent;
    this.tabLayout = tabLayout;
    this.vpContain = vpContain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapZhouBianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapZhouBianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; a true attachToParent adds it to parent below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_map_zhou_bian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapZhouBianBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Uses the same R.id.gd_map constant as ActivityMapFindHouseBinding; each bind searches only
    // under its own root, so sharing the id does not clash.
    missingId: {
      id = R.id.gd_map;
      BaseGaoDeMap gdMap = ViewBindings.findChildViewById(rootView, id);
      if (gdMap == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_contain;
      ViewPager2 vpContain = ViewBindings.findChildViewById(rootView, id);
      if (vpContain == null) {
        break missingId;
      }

      // All four views have been found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityMapZhouBianBinding((ConstraintLayout) rootView, gdMap, llContent,
          tabLayout, vpContain);
    }
    // Only a break reaches here; id still names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
