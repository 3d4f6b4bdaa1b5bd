/*
 * Holds typed references to the views of the activity_house_detail layout so callers can reach
 * them without their own lookups. Both inflate overloads build the layout and hand its root to
 * bind. bind looks up every required id under that root in a fixed order. It then either returns a
 * binding with all forty-two views filled or throws, naming the first id it could not find. The
 * root itself is kept privately and reached through getRoot, and each bind call produces an
 * independent binding for the view tree it is given.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evralin.lib.base.module.view.BaseGaoDeMap;
import com.evralin.evralin.R;
import com.evralin.evralin.weight.MyWebView;
import com.youth.banner.Banner;

/**
 * Every public field is final and set once by the private constructor, so a binding never changes
 * which views it points to; after a fresh inflation, call bind on the new root and use the new
 * instance.
 */
public final class ActivityHouseDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * narrowed to ConstraintLayout by the cast there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field type must agree with the local variable type used for the same id in bind, because
   * the lookup result is cast to that type on assignment and a mismatch with the real widget class
   * fails with ClassCastException.
   */
  @NonNull
  public final Banner bannerContain;

  @NonNull
  public final FrameLayout flBanner;

  /**
   * Typed with the library-module class BaseGaoDeMap; bind only checks that a view with id gd_map
   * exists and is assignable to it.
   */
  @NonNull
  public final BaseGaoDeMap gdMap;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageFilterView ivIntermediaryImg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBannerType;

  @NonNull
  public final LinearLayout llBottomContian;

  @NonNull
  public final LinearLayout llHouseInfo;

  @NonNull
  public final FrameLayout llMap;

  @NonNull
  public final LinearLayout llPriceInfo;

  @NonNull
  public final LinearLayout llTitleContian;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAgeLimit;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBanner;

  @NonNull
  public final TextView tvCentralHeating;

  @NonNull
  public final TextView tvCertificate;

  @NonNull
  public final TextView tvDecoration;

  @NonNull
  public final TextView tvDownPayment;

  @NonNull
  public final TextView tvEstate;

  @NonNull
  public final TextView tvHouseDeliveryTime;

  @NonNull
  public final TextView tvHouseType;

  @NonNull
  public final TextView tvIntermediaryName;

  @NonNull
  public final TextView tvIntermediaryPosition;

  @NonNull
  public final TextView tvMonthPay;

  @NonNull
  public final TextView tvMortgageSituation;

  @NonNull
  public final TextView tvNaturalGas;

  @NonNull
  public final TextView tvOwnerRight;

  @NonNull
  public final TextView tvPhoneLink;

  @NonNull
  public final TextView tvPreTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRv;

  @NonNull
  public final TextView tvServerRate;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvWehcatLink;

  /**
   * viewMap and viewStatus are plain View fields, so any widget class carrying those ids satisfies
   * bind, and code needing a particular subclass must cast it itself.
   */
  @NonNull
  public final View viewMap;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final ViewPager2 vpContain;

  /**
   * The constructor parameter order and the argument order at the call in bind must stay aligned
   * with these declarations, since many neighbouring parameters share the type TextView and a swap
   * would still compile.
   */
  @NonNull
  public final MyWebView webView;

  private ActivityHouseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerContain, @NonNull FrameLayout flBanner, @NonNull BaseGaoDeMap gdMap,
      @NonNull ImageView ivBack, @NonNull ImageView ivCollect,
      @NonNull ImageFilterView ivIntermediaryImg, @NonNull ImageView ivShare,
      @NonNull LinearLayout llBannerType, @NonNull LinearLayout llBottomContian,
      @NonNull LinearLayout llHouseInfo, @NonNull FrameLayout llMap,
      @NonNull LinearLayout llPriceInfo, @NonNull LinearLayout llTitleContian,
      @NonNull TabLayout tabLayout, @NonNull TextView tvAddressDetail, @NonNull TextView tvAgeLimit,
      @NonNull TextView tvArea, @NonNull TextView tvBanner, @NonNull TextView tvCentralHeating,
      @NonNull TextView tvCertificate, @NonNull TextView tvDecoration,
      @NonNull TextView tvDownPayment, @NonNull TextView tvEstate,
      @NonNull TextView tvHouseDeliveryTime, @NonNull TextView tvHouseType,
      @NonNull TextView tvIntermediaryName, @NonNull TextView tvIntermediaryPosition,
      @NonNull TextView tvMonthPay, @NonNull TextView tvMortgageSituation,
      @NonNull TextView tvNaturalGas, @NonNull TextView tvOwnerRight,
      @NonNull TextView tvPhoneLink, @NonNull TextView tvPreTime, @NonNull TextView tvPrice,
      @NonNull TextView tvRv, @NonNull TextView tvServerRate, @NonNull TextView tvUnitPrice,
      @NonNull TextView tvWehcatLink, @NonNull View viewMap, @NonNull View viewStatus,
      @NonNull ViewPager2 vpContain, @NonNull MyWebView webView) {
    // Plain field copies with no checks of their own; every reference is only as correct as the id
    // lookup in bind that produced it.
    this.rootView = rootView;
    this.bannerContain = bannerContain;
    this.flBanner = flBanner;
    this.gdMap = gdMap;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivIntermediaryImg = ivIntermediaryImg;
    this.ivShare = ivShare;
    this.llBannerType = llBannerType;
    this.llBottomContian = llBottomContian;
    this.llHouseInfo = llHouseInfo;
    this.llMap = llMap;
    this.llPriceInfo = llPriceInfo;
    this.llTitleContian = llTitleContian;
    this.tabLayout = tabLayout;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAgeLimit = tvAgeLimit;
    this.tvArea = tvArea;
    this.tvBanner = tvBanner;
    this.tvCentralHeating = tvCentralHeating;
    this.tvCertificate = tvCertificate;
    this.tvDecoration = tvDecoration;
    this.tvDownPayment = tvDownPayment;
    this.tvEstate = tvEstate;
    this.tvHouseDeliveryTime = tvHouseDeliveryTime;
    this.tvHouseType = tvHouseType;
    this.tvIntermediaryName = tvIntermediaryName;
    this.tvIntermediaryPosition = tvIntermediaryPosition;
    this.tvMonthPay = tvMonthPay;
    this.tvMortgageSituation = tvMortgageSituation;
    this.tvNaturalGas = tvNaturalGas;
    this.tvOwnerRight = tvOwnerRight;
    this.tvPhoneLink = tvPhoneLink;
    this.tvPreTime = tvPreTime;
    this.tvPrice = tvPrice;
    this.tvRv = tvRv;
    this.tvServerRate = tvServerRate;
    this.tvUnitPrice = tvUnitPrice;
    this.tvWehcatLink = tvWehcatLink;
    this.viewMap = viewMap;
    this.viewStatus = viewStatus;
    this.vpContain = vpContain;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return the
    // parent instead of the layout root that bind must cast; passing parent still lets the root's
    // layout params be built for that parent's type.
    View root = inflater.inflate(R.layout.activity_house_detail, parent, false);
    // addView runs only when attachToParent is true, so callers that attach must supply a non-null
    // parent; the one-argument overload passes null together with false and never reaches this
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to the same views that now
    // sit in the parent's hierarchy.
    return bind(root);
  }

  @NonNull
  public static ActivityHouseDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view, leaving its id for the error below.
    int id;
    // The labeled block gives every failed lookup one exit path: break skips the constructor and
    // falls through to the throw, with id still holding the id that failed.
    missingId: {
      id = R.id.banner_contain;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment; a view with this id but an unrelated class raises ClassCastException here
      // rather than yielding null.
      Banner bannerContain = ViewBindings.findChildViewById(rootView, id);
      if (bannerContain == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.gd_map;
      BaseGaoDeMap gdMap = ViewBindings.findChildViewById(rootView, id);
      if (gdMap == null) {
        break missingId;
      }

      // Lookups stop at the first failure, so if both iv_back and web_view were absent, only
      // iv_back would be reported, because the break happens before web_view is searched.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_intermediary_img;
      ImageFilterView ivIntermediaryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivIntermediaryImg == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_banner_type;
      LinearLayout llBannerType = ViewBindings.findChildViewById(rootView, id);
      if (llBannerType == null) {
        break missingId;
      }

      id = R.id.ll_bottom_contian;
      LinearLayout llBottomContian = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContian == null) {
        break missingId;
      }

      id = R.id.ll_house_info;
      LinearLayout llHouseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llHouseInfo == null) {
        break missingId;
      }

      id = R.id.ll_map;
      FrameLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.ll_price_info;
      LinearLayout llPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPriceInfo == null) {
        break missingId;
      }

      id = R.id.ll_title_contian;
      LinearLayout llTitleContian = ViewBindings.findChildViewById(rootView, id);
      if (llTitleContian == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_age_limit;
      TextView tvAgeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeLimit == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_banner;
      TextView tvBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner == null) {
        break missingId;
      }

      id = R.id.tv_central_heating;
      TextView tvCentralHeating = ViewBindings.findChildViewById(rootView, id);
      if (tvCentralHeating == null) {
        break missingId;
      }

      id = R.id.tv_certificate;
      TextView tvCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificate == null) {
        break missingId;
      }

      id = R.id.tv_decoration;
      TextView tvDecoration = ViewBindings.findChildViewById(rootView, id);
      if (tvDecoration == null) {
        break missingId;
      }

      id = R.id.tv_down_payment;
      TextView tvDownPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvDownPayment == null) {
        break missingId;
      }

      id = R.id.tv_estate;
      TextView tvEstate = ViewBindings.findChildViewById(rootView, id);
      if (tvEstate == null) {
        break missingId;
      }

      id = R.id.tv_house_delivery_time;
      TextView tvHouseDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_house_type;
      TextView tvHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseType == null) {
        break missingId;
      }

      id = R.id.tv_intermediary_name;
      TextView tvIntermediaryName = ViewBindings.findChildViewById(rootView, id);
      if (tvIntermediaryName == null) {
        break missingId;
      }

      id = R.id.tv_intermediary_position;
      TextView tvIntermediaryPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvIntermediaryPosition == null) {
        break missingId;
      }

      id = R.id.tv_month_pay;
      TextView tvMonthPay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPay == null) {
        break missingId;
      }

      id = R.id.tv_mortgage_situation;
      TextView tvMortgageSituation = ViewBindings.findChildViewById(rootView, id);
      if (tvMortgageSituation == null) {
        break missingId;
      }

      id = R.id.tv_natural_gas;
      TextView tvNaturalGas = ViewBindings.findChildViewById(rootView, id);
      if (tvNaturalGas == null) {
        break missingId;
      }

      id = R.id.tv_owner_right;
      TextView tvOwnerRight = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerRight == null) {
        break missingId;
      }

      id = R.id.tv_phone_link;
      TextView tvPhoneLink = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLink == null) {
        break missingId;
      }

      id = R.id.tv_pre_time;
      TextView tvPreTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPreTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rv;
      TextView tvRv = ViewBindings.findChildViewById(rootView, id);
      if (tvRv == null) {
        break missingId;
      }

      id = R.id.tv_server_rate;
      TextView tvServerRate = ViewBindings.findChildViewById(rootView, id);
      if (tvServerRate == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_wehcat_link;
      TextView tvWehcatLink = ViewBindings.findChildViewById(rootView, id);
      if (tvWehcatLink == null) {
        break missingId;
      }

      id = R.id.view_map;
      // A View-typed local accepts any widget, so for view_map, as for view_status below, only
      // presence is checked, not class.
      View viewMap = ViewBindings.findChildViewById(rootView, id);
      if (viewMap == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.vp_contain;
      ViewPager2 vpContain = ViewBindings.findChildViewById(rootView, id);
      if (vpContain == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The final check; reaching the return below means all 42 lookups succeeded.
      MyWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The lookups above never check the root's own class, so a rootView that is not a
      // ConstraintLayout fails here with ClassCastException even when every child was found.
      return new ActivityHouseDetailBinding((ConstraintLayout) rootView, bannerContain, flBanner,
          gdMap, ivBack, ivCollect, ivIntermediaryImg, ivShare, llBannerType, llBottomContian,
          llHouseInfo, llMap, llPriceInfo, llTitleContian, tabLayout, tvAddressDetail, tvAgeLimit,
          tvArea, tvBanner, tvCentralHeating, tvCertificate, tvDecoration, tvDownPayment, tvEstate,
          tvHouseDeliveryTime, tvHouseType, tvIntermediaryName, tvIntermediaryPosition, tvMonthPay,
          tvMortgageSituation, tvNaturalGas, tvOwnerRight, tvPhoneLink, tvPreTime, tvPrice, tvRv,
          tvServerRate, tvUnitPrice, tvWehcatLink, viewMap, viewStatus, vpContain, webView);
    }
    // getResourceName gives the full package:type/entry form, so a missing tv_area yields a name
    // ending in :id/tv_area and the message points at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, which keeps the non-null return contract of bind and of
    // both inflate overloads; the inflate overloads simply let it propagate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
