/*
 * Binds the item_header_home_frag layout, a ConstraintLayout root with five required views, among
 * them a Banner, a RecyclerView and the app's HomeSelectView and MyViewFlipper. Both inflate paths
 * create the tree and pass it to bind. bind finds each view by id in a fixed order and either
 * constructs the binding or throws with the first missing id.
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

import com.evralin.evralin.R;
import com.evralin.evralin.home.weight.HomeSelectView;
import com.evralin.evralin.weight.MyViewFlipper;
import com.youth.banner.Banner;

public final class ItemHeaderHomeFragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ConstraintLayout, so the view with id fl_mid_ad must be a ConstraintLayout or a
   * subclass.
   */
  @NonNull
  public final ConstraintLayout flMidAd;

  @NonNull
  public final HomeSelectView hsvChildContain;

  @NonNull
  public final Banner ivMidBanner;

  @NonNull
  public final RecyclerView rvHeaderContian;

  @NonNull
  public final MyViewFlipper vpContain;

  private ItemHeaderHomeFragBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flMidAd, @NonNull HomeSelectView hsvChildContain,
      @NonNull Banner ivMidBanner, @NonNull RecyclerView rvHeaderContian,
      @NonNull MyViewFlipper vpContain) {
    this.rootView = rootView;
    this.flMidAd = flMidAd;
    this.hsvChildContain = hsvChildContain;
    this.ivMidBanner = ivMidBanner;
    this.rvHeaderContian = rvHeaderContian;
    this.vpContain = vpContain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderHomeFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached, with no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderHomeFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The addView below does, so the value passed to bind is
    // always the layout root.
    View root = inflater.inflate(R.layout.item_header_home_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderHomeFragBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_mid_ad;
      ConstraintLayout flMidAd = ViewBindings.findChildViewById(rootView, id);
      if (flMidAd == null) {
        break missingId;
      }

      id = R.id.hsv_child_contain;
      HomeSelectView hsvChildContain = ViewBindings.findChildViewById(rootView, id);
      if (hsvChildContain == null) {
        break missingId;
      }

      id = R.id.iv_mid_banner;
      Banner ivMidBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivMidBanner == null) {
        break missingId;
      }

      id = R.id.rv_header_contian;
      RecyclerView rvHeaderContian = ViewBindings.findChildViewById(rootView, id);
      if (rvHeaderContian == null) {
        break missingId;
      }

      id = R.id.vp_contain;
      // MyViewFlipper is an app class. If the view with id vp_contain has another type, this
      // assignment throws ClassCastException rather than breaking out with a missing-id message.
      MyViewFlipper vpContain = ViewBindings.findChildViewById(rootView, id);
      if (vpContain == null) {
        break missingId;
      }

      // All five lookups passed, and the root cast is the last check made.
      return new ItemHeaderHomeFragBinding((ConstraintLayout) rootView, flMidAd, hsvChildContain,
          ivMidBanner, rvHeaderContian, vpContain);
    }
    // Only the first missing id is reported. With iv_mid_banner and vp_contain both absent, id
    // still holds R.id.iv_mid_banner, because the block was left before vp_contain was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
