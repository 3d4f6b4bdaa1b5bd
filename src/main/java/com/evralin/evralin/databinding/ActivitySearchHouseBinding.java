/*
 * Wraps the activity_search_house layout, exposing an EditText, a HomeSelectView, a RecyclerView,
 * a SmartRefreshLayout and four other views as non-null fields. inflate creates the tree from
 * R.layout.activity_search_house and passes the root to bind. bind looks up eight ids in
 * declaration order and builds the instance only once all of them are found. Otherwise it throws
 * with the resource name of the first absent id, so callers never see a partly filled binding.
 */
package com.evralin.evralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.evralin.evralin.R;
import com.evralin.evralin.home.weight.HomeSelectView;

public final class ActivitySearchHouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final HomeSelectView hsvContain;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llSearchContain;

  @NonNull
  public final RecyclerView rvContain;

  @NonNull
  public final SmartRefreshLayout srlContain;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed as plain View, so any widget carrying the view_status id satisfies the lookup.
   */
  @NonNull
  public final View viewStatus;

  /**
   * Private; bind calls it only after all eight views have been found.
   */
  private ActivitySearchHouseBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edInput,
      @NonNull HomeSelectView hsvContain, @NonNull ImageView ivClear,
      @NonNull LinearLayout llSearchContain, @NonNull RecyclerView rvContain,
      @NonNull SmartRefreshLayout srlContain, @NonNull TextView tvCancel, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.edInput = edInput;
    this.hsvContain = hsvContain;
    this.ivClear = ivClear;
    this.llSearchContain = llSearchContain;
    this.rvContain = rvContain;
    this.srlContain = srlContain;
    this.tvCancel = tvCancel;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this step; the root joins parent only through addView when
    // attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_search_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHouseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so a break leaves id pointing at the absent view;
    // if iv_clear is missing, the five lookups after it are skipped.
    missingId: {
      id = R.id.ed_input;
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      // Looks up hsv_contain, which is a different id from the hsv_contian used by
      // ActivityMapFindHouseBinding.
      id = R.id.hsv_contain;
      HomeSelectView hsvContain = ViewBindings.findChildViewById(rootView, id);
      if (hsvContain == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_search_contain;
      LinearLayout llSearchContain = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContain == null) {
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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only with all eight views in hand; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new ActivitySearchHouseBinding((ConstraintLayout) rootView, edInput, hsvContain,
          ivClear, llSearchContain, rvContain, srlContain, tvCancel, viewStatus);
    }
    // Turns the failing integer id into its resource name, so the exception shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
