/*
 * Gives typed access to the three required views of the activity_house_list layout: a
 * HomeSelectView, a RecyclerView and a SmartRefreshLayout under a ConstraintLayout root. The
 * inflate overloads build the layout and pass its root to bind, which resolves the ids in order
 * and throws on the first absent one.
 */
package com.evralin.evralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evralin.evralin.R;
import com.evralin.evralin.home.weight.HomeSelectView;

public final class ActivityHouseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeSelectView hsvContain;

  @NonNull
  public final RecyclerView rvContain;

  @NonNull
  public final SmartRefreshLayout srlContain;

  /**
   * Reached only from bind after all three lookups succeed, so every field is non-null for any
   * instance.
   */
  private ActivityHouseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeSelectView hsvContain, @NonNull RecyclerView rvContain,
      @NonNull SmartRefreshLayout srlContain) {
    this.rootView = rootView;
    this.hsvContain = hsvContain;
    this.rvContain = rvContain;
    this.srlContain = srlContain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind casts;
    // attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_house_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.hsv_contain;
      HomeSelectView hsvContain = ViewBindings.findChildViewById(rootView, id);
      if (hsvContain == null) {
        break missingId;
      }

      id = R.id.rv_contain;
      RecyclerView rvContain = ViewBindings.findChildViewById(rootView, id);
      if (rvContain == null) {
        break missingId;
      }

      id = R.id.srl_contain;
      // If hsv_contain and srl_contain were both missing, the message would name hsv_contain,
      // since the search stops at the first failure.
      SmartRefreshLayout srlContain = ViewBindings.findChildViewById(rootView, id);
      if (srlContain == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if it is not a ConstraintLayout, even when all
      // three children were found.
      return new ActivityHouseListBinding((ConstraintLayout) rootView, hsvContain, rvContain,
          srlContain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
