/*
 * Wraps the activity_map_find_house layout in ten typed, non-null child fields, including a
 * BaseGaoDeMap, a HomeSelectView, a RecyclerView inside a SmartRefreshLayout, and two
 * LinearLayouts. inflate builds the tree from R.layout.activity_map_find_house and passes the root
 * to bind. bind checks the ids one at a time, in declaration order, and returns an instance only
 * after all ten are found. A single absent view makes bind throw, naming that view's id; a root
 * that is not a ConstraintLayout fails at the cast.
 */
package com.evralin.evralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evralin.lib.base.module.view.BaseGaoDeMap;
import com.evralin.evralin.R;
import com.evralin.evralin.home.weight.HomeSelectView;

public final class ActivityMapFindHouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared with its concrete type, so callers use it directly without casting the looked-up
   * view.
   */
  @NonNull
  public final BaseGaoDeMap gdMap;

  /**
   * Bound from the id hsv_contian, which is a different id from the hsv_contain used by
   * ActivitySearchHouseBinding.
   */
  @NonNull
  public final HomeSelectView hsvContian;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final LinearLayout llBottomContian;

  @NonNull
  public final LinearLayout llBottomTab;

  @NonNull
  public final RecyclerView rvContain;

  @NonNull
  public final SmartRefreshLayout srlContain;

  @NonNull
  public final TextView tvEstateTitle;

  @NonNull
  public final TextView tvHouseCount;

  /**
   * Private; bind calls it only once all ten lookups have returned non-null views.
   */
  private ActivityMapFindHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseGaoDeMap gdMap, @NonNull HomeSelectView hsvContian,
      @NonNull ImageView ivBottomBg, @NonNull ImageView ivTab,
      @NonNull LinearLayout llBottomContian, @NonNull LinearLayout llBottomTab,
      @NonNull RecyclerView rvContain, @NonNull SmartRefreshLayout srlContain,
      @NonNull TextView tvEstateTitle, @NonNull TextView tvHouseCount) {
    this.rootView = rootView;
    this.gdMap = gdMap;
    this.hsvContian = hsvContian;
    this.ivBottomBg = ivBottomBg;
    this.ivTab = ivTab;
    this.llBottomContian = llBottomContian;
    this.llBottomTab = llBottomTab;
    this.rvContain = rvContain;
    this.srlContain = srlContain;
    this.tvEstateTitle = tvEstateTitle;
    this.tvHouseCount = tvHouseCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapFindHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapFindHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent but does not attach; attaching happens only through addView,
    // and a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_map_find_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapFindHouseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id records each lookup before it is tried, so a break reports the first missing view; gd_map
    // is checked first, so if it is absent nothing else is searched.
    missingId: {
      id = R.id.gd_map;
      BaseGaoDeMap gdMap = ViewBindings.findChildViewById(rootView, id);
      if (gdMap == null) {
        break missingId;
      }

      id = R.id.hsv_contian;
      HomeSelectView hsvContian = ViewBindings.findChildViewById(rootView, id);
      if (hsvContian == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_tab;
      ImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.ll_bottom_contian;
      LinearLayout llBottomContian = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContian == null) {
        break missingId;
      }

      id = R.id.ll_bottom_tab;
      LinearLayout llBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTab == null) {
        break missingId;
      }

      id = R.id.rv_contain;
      RecyclerView rvContain = ViewBindings.findChildViewById(rootView, id);
      if (rvContain == null) {
        break missingId;
      }

      id = R.id.srl_contain;
      SmartRefreshLayout srlContain = ViewBindings.findChildViewById(rootView, id);
      if (srlContain == null) {
        break missingId;
      }

      id = R.id.tv_estate_title;
      TextView tvEstateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEstateTitle == null) {
        break missingId;
      }

      id = R.id.tv_house_count;
      TextView tvHouseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseCount == null) {
        break missingId;
      }

      // Reached only when none of the ten lookups broke out; the root is cast to ConstraintLayout
      // at this point.
      return new ActivityMapFindHouseBinding((ConstraintLayout) rootView, gdMap, hsvContian,
          ivBottomBg, ivTab, llBottomContian, llBottomTab, rvContain, srlContain, tvEstateTitle,
          tvHouseCount);
    }
    // Resolves the missing id into its resource name so the exception states which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
