/*
 * Binds the frag_main_home layout: a ConstraintLayout root with seven required descendants of
 * mixed types, including the app's HomeSelectView, a RecyclerView and a SmartRefreshLayout. bind
 * checks them in a fixed order and stops at the first absent one. Callers then reach the views
 * through the public final fields and the root through getRoot.
 */
package com.evralin.evralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Instances are immutable holders. Every field is set once in the private constructor and never
 * reassigned.
 */
public final class FragMainHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeSelectView hsvContain;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTopContian;

  @NonNull
  public final RecyclerView rvContain;

  @NonNull
  public final SmartRefreshLayout srlContain;

  @NonNull
  public final TextView tvSelectAddress;

  /**
   * Typed as plain View, so any view class with id view_status satisfies the lookup.
   */
  @NonNull
  public final View viewStatus;

  private FragMainHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeSelectView hsvContain, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llTopContian, @NonNull RecyclerView rvContain,
      @NonNull SmartRefreshLayout srlContain, @NonNull TextView tvSelectAddress,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.hsvContain = hsvContain;
    this.llSearch = llSearch;
    this.llTopContian = llTopContian;
    this.rvContain = rvContain;
    this.srlContain = srlContain;
    this.tvSelectAddress = tvSelectAddress;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater returns the parent instead of the
    // layout root. Attaching by hand below means bind always receives the root itself.
    View root = inflater.inflate(R.layout.frag_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMainHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup jump to the single throw after it. Only the
    // return inside the block skips that throw.
    missingId: {
      id = R.id.hsv_contain;
      // HomeSelectView is an app class. A view with this id of another type throws
      // ClassCastException on this assignment.
      HomeSelectView hsvContain = ViewBindings.findChildViewById(rootView, id);
      if (hsvContain == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_top_contian;
      LinearLayout llTopContian = ViewBindings.findChildViewById(rootView, id);
      if (llTopContian == null) {
        break missingId;
      }

      // findChildViewById searches the whole subtree below the root, so a view can sit at any
      // depth. The lookup order follows the fields, not the nesting in the layout.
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

      id = R.id.tv_select_address;
      TextView tvSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type shows up only once all seven children have
      // been found.
      return new FragMainHomeBinding((ConstraintLayout) rootView, hsvContain, llSearch, llTopContian,
          rvContain, srlContain, tvSelectAddress, viewStatus);
    }
    // Example: if srl_contain is missing but the four earlier views exist, id holds
    // R.id.srl_contain here and the message ends with id/srl_contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
