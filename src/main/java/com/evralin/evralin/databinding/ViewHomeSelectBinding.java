/*
 * Typed access to the thirteen children of view_home_select under its LinearLayout root: five
 * FrameLayouts, three ImageViews, an inner LinearLayout, three TextViews and one plain View.
 * inflate builds the tree and passes it to bind; bind also works on a tree inflated elsewhere.
 * bind searches the children one by one, stops at the first absent id and throws. A binding it
 * returns therefore has all thirteen references set.
 */
package com.evralin.evralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralin.evralin.R;

/**
 * Holds the views of view_home_select, the tab row and drop-down of HomeSelectView.
 */
public final class ViewHomeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field type must match the view class in the layout; a mismatch fails with
   * ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final FrameLayout clContent;

  @NonNull
  public final FrameLayout clContian;

  @NonNull
  public final FrameLayout flArea;

  @NonNull
  public final FrameLayout flHouseType;

  @NonNull
  public final FrameLayout flPrice;

  @NonNull
  public final ImageView ivAreaArrow;

  @NonNull
  public final ImageView ivHouseTypeArrow;

  @NonNull
  public final ImageView ivPriceArrow;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvHouseType;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as View, so the element with id view_bg can be any view class without breaking the
   * lookup.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private: only bind calls it, once every lookup has returned a view.
   */
  private ViewHomeSelectBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout clContent,
      @NonNull FrameLayout clContian, @NonNull FrameLayout flArea,
      @NonNull FrameLayout flHouseType, @NonNull FrameLayout flPrice,
      @NonNull ImageView ivAreaArrow, @NonNull ImageView ivHouseTypeArrow,
      @NonNull ImageView ivPriceArrow, @NonNull LinearLayout llTop, @NonNull TextView tvArea,
      @NonNull TextView tvHouseType, @NonNull TextView tvPrice, @NonNull View viewBg) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clContian = clContian;
    this.flArea = flArea;
    this.flHouseType = flHouseType;
    this.flPrice = flPrice;
    this.ivAreaArrow = ivAreaArrow;
    this.ivHouseTypeArrow = ivHouseTypeArrow;
    this.ivPriceArrow = ivPriceArrow;
    this.llTop = llTop;
    this.tvArea = tvArea;
    this.tvHouseType = tvHouseType;
    this.tvPrice = tvPrice;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends LayoutParams only; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_home_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, which lets the code after the block name the missing
    // view. For example, if fl_price is absent, the search reaches it after four successful
    // lookups and breaks with id equal to R.id.fl_price. The eight later ids are never looked up.
    missingId: {
      id = R.id.cl_content;
      FrameLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_contian;
      FrameLayout clContian = ViewBindings.findChildViewById(rootView, id);
      if (clContian == null) {
        break missingId;
      }

      id = R.id.fl_area;
      FrameLayout flArea = ViewBindings.findChildViewById(rootView, id);
      if (flArea == null) {
        break missingId;
      }

      id = R.id.fl_house_type;
      FrameLayout flHouseType = ViewBindings.findChildViewById(rootView, id);
      if (flHouseType == null) {
        break missingId;
      }

      id = R.id.fl_price;
      FrameLayout flPrice = ViewBindings.findChildViewById(rootView, id);
      if (flPrice == null) {
        break missingId;
      }

      id = R.id.iv_area_arrow;
      ImageView ivAreaArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaArrow == null) {
        break missingId;
      }

      id = R.id.iv_house_type_arrow;
      ImageView ivHouseTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseTypeArrow == null) {
        break missingId;
      }

      id = R.id.iv_price_arrow;
      ImageView ivPriceArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceArrow == null) {
        break missingId;
      }

      id = R.id.ll_top;
      // Unlike the root, llTop is a child found by id, so it can be missing and is checked like
      // the rest.
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_house_type;
      TextView tvHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is cast unchecked, so a root
      // that is not a LinearLayout throws ClassCastException here.
      return new ViewHomeSelectBinding((LinearLayout) rootView, clContent, clContian, flArea,
          flHouseType, flPrice, ivAreaArrow, ivHouseTypeArrow, ivPriceArrow, llTop, tvArea,
          tvHouseType, tvPrice, viewBg);
    }
    // Produces the name in the message, for example the full resource name of fl_price in the
    // trace above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
