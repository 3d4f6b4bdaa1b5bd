/*
 * Holds typed references to the views of the activity_sell_house_quick_other layout, so callers
 * reach them as fields instead of looking up ids themselves. Either inflate overload builds the
 * view tree from that layout and hands its root to bind. bind looks up every required child id in
 * a fixed order and passes the results to the private constructor. If any id is absent, bind
 * throws a NullPointerException naming the first missing id, so an instance only exists with every
 * field filled. All fields are final and set once, at construction.
 */
package com.evralin.evralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralin.evralin.R;
import com.evralin.evralin.weight.EditInputView;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing which layout this class
 * covers.
 */
public final class ActivitySellHouseQuickOtherBinding implements ViewBinding {
  /**
   * Kept private and typed as the layout's outer NestedScrollView; getRoot exposes it, and bind
   * casts the given root to this type only after every child lookup has succeeded.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText edContract;

  @NonNull
  public final EditText edContractPhone;

  @NonNull
  public final EditInputView edHabitation;

  @NonNull
  public final EditInputView edLegalDispute;

  @NonNull
  public final EditInputView edOccupyQuota;

  @NonNull
  public final EditText edSalePrice;

  @NonNull
  public final EditText edWechatId;

  @NonNull
  public final LinearLayout llEnvironmentalInfluence;

  @NonNull
  public final LinearLayout llPurchaseTaxInvoice;

  /**
   * Each radio button is bound separately, and nothing in this class ties any of them together, so
   * their checked states come only from the layout and from callers.
   */
  @NonNull
  public final RadioButton rbCommonEquity;

  @NonNull
  public final RadioButton rbHasHabitation;

  @NonNull
  public final RadioButton rbHasOccupyQuota;

  @NonNull
  public final RadioButton rbIsOnlyHouse;

  @NonNull
  public final RadioButton rbIsUnonlyHouse;

  @NonNull
  public final RadioButton rbLandUseAuthorityLess50;

  @NonNull
  public final RadioButton rbLegalDispute;

  @NonNull
  public final RadioButton rbLess2;

  @NonNull
  public final RadioButton rbMore2;

  @NonNull
  public final RadioButton rbMore5;

  @NonNull
  public final RadioButton rbUncommonEquity;

  @NonNull
  public final RadioButton rbUnhasHabitation;

  @NonNull
  public final RadioButton rbUnhasOccupyQuota;

  @NonNull
  public final RadioButton rbUnlandUseAuthorityLess50;

  @NonNull
  public final RadioButton rbUnlegalDispute;

  @NonNull
  public final RadioButton rbUnuseRight;

  @NonNull
  public final RadioButton rbUseRight;

  /**
   * This class sets no adapter on either RecyclerView, so they show no items until a caller
   * attaches one.
   */
  @NonNull
  public final RecyclerView rvHouseHoldContian;

  @NonNull
  public final RecyclerView rvLegalDisputeContian;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvEnvironInfluenceFactor;

  @NonNull
  public final TextView tvPurchaseTaxInvoice;

  /**
   * Private, so the only way to get an instance is through bind, which supplies every argument
   * non-null after its checks.
   */
  private ActivitySellHouseQuickOtherBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText edContract, @NonNull EditText edContractPhone,
      @NonNull EditInputView edHabitation, @NonNull EditInputView edLegalDispute,
      @NonNull EditInputView edOccupyQuota, @NonNull EditText edSalePrice,
      @NonNull EditText edWechatId, @NonNull LinearLayout llEnvironmentalInfluence,
      @NonNull LinearLayout llPurchaseTaxInvoice, @NonNull RadioButton rbCommonEquity,
      @NonNull RadioButton rbHasHabitation, @NonNull RadioButton rbHasOccupyQuota,
      @NonNull RadioButton rbIsOnlyHouse, @NonNull RadioButton rbIsUnonlyHouse,
      @NonNull RadioButton rbLandUseAuthorityLess50, @NonNull RadioButton rbLegalDispute,
      @NonNull RadioButton rbLess2, @NonNull RadioButton rbMore2, @NonNull RadioButton rbMore5,
      @NonNull RadioButton rbUncommonEquity, @NonNull RadioButton rbUnhasHabitation,
      @NonNull RadioButton rbUnhasOccupyQuota, @NonNull RadioButton rbUnlandUseAuthorityLess50,
      @NonNull RadioButton rbUnlegalDispute, @NonNull RadioButton rbUnuseRight,
      @NonNull RadioButton rbUseRight, @NonNull RecyclerView rvHouseHoldContian,
      @NonNull RecyclerView rvLegalDisputeContian, @NonNull TextView tvCommit,
      @NonNull TextView tvEnvironInfluenceFactor, @NonNull TextView tvPurchaseTaxInvoice) {
    // Each argument is stored unchanged; the constructor does no checks of its own and relies on
    // bind for them.
    this.rootView = rootView;
    this.edContract = edContract;
    this.edContractPhone = edContractPhone;
    this.edHabitation = edHabitation;
    this.edLegalDispute = edLegalDispute;
    this.edOccupyQuota = edOccupyQuota;
    this.edSalePrice = edSalePrice;
    this.edWechatId = edWechatId;
    this.llEnvironmentalInfluence = llEnvironmentalInfluence;
    this.llPurchaseTaxInvoice = llPurchaseTaxInvoice;
    this.rbCommonEquity = rbCommonEquity;
    this.rbHasHabitation = rbHasHabitation;
    this.rbHasOccupyQuota = rbHasOccupyQuota;
    this.rbIsOnlyHouse = rbIsOnlyHouse;
    this.rbIsUnonlyHouse = rbIsUnonlyHouse;
    this.rbLandUseAuthorityLess50 = rbLandUseAuthorityLess50;
    this.rbLegalDispute = rbLegalDispute;
    this.rbLess2 = rbLess2;
    this.rbMore2 = rbMore2;
    this.rbMore5 = rbMore5;
    this.rbUncommonEquity = rbUncommonEquity;
    this.rbUnhasHabitation = rbUnhasHabitation;
    this.rbUnhasOccupyQuota = rbUnhasOccupyQuota;
    this.rbUnlandUseAuthorityLess50 = rbUnlandUseAuthorityLess50;
    this.rbUnlegalDispute = rbUnlegalDispute;
    this.rbUnuseRight = rbUnuseRight;
    this.rbUseRight = rbUseRight;
    this.rvHouseHoldContian = rvHouseHoldContian;
    this.rvLegalDisputeContian = rvLegalDisputeContian;
    this.tvCommit = tvCommit;
    this.tvEnvironInfluenceFactor = tvEnvironInfluenceFactor;
    this.tvPurchaseTaxInvoice = tvPurchaseTaxInvoice;
  }

  /**
   * Returns the same view that bind received, cast to NestedScrollView; it is the top of the whole
   * bound tree, so showing it shows every field below.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no layout params from a parent and is attached
   * nowhere, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivitySellHouseQuickOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is still given to the inflater so the root's layout params can be built for that
   * parent, even when the root is not added to it.
   */
  @NonNull
  public static ActivitySellHouseQuickOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because an inflater that attaches returns the parent
    // rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_sell_house_quick_other, parent, false);
    // Attaching is done by hand instead; with attachToParent true and a null parent, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all id lookups and throws if the inflated layout lacks any required view.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree whose root is a NestedScrollView holding all required ids;
   * the lookups run in declaration order and stop at the first absent one.
   */
  @NonNull
  public static ActivitySellHouseQuickOtherBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The labeled block gives every failed check one shared exit to the error path, and reaching
    // the return inside it means all 31 child views were found.
    missingId: {
      // Only the first absent id is ever reported. If ed_contract and ed_sale_price are both
      // missing, this first check breaks with id still set to ed_contract, ed_sale_price is never
      // looked up, and only ed_contract appears in the message.
      id = R.id.ed_contract;
      EditText edContract = ViewBindings.findChildViewById(rootView, id);
      if (edContract == null) {
        break missingId;
      }

      id = R.id.ed_contract_phone;
      EditText edContractPhone = ViewBindings.findChildViewById(rootView, id);
      if (edContractPhone == null) {
        break missingId;
      }

      id = R.id.ed_habitation;
      // The lookup's result is cast to the declared type at this assignment, so the layout must
      // put the project's EditInputView or a subclass at this id, or bind throws a
      // ClassCastException rather than the missing-view error.
      EditInputView edHabitation = ViewBindings.findChildViewById(rootView, id);
      if (edHabitation == null) {
        break missingId;
      }

      id = R.id.ed_legal_dispute;
      EditInputView edLegalDispute = ViewBindings.findChildViewById(rootView, id);
      if (edLegalDispute == null) {
        break missingId;
      }

      id = R.id.ed_occupy_quota;
      EditInputView edOccupyQuota = ViewBindings.findChildViewById(rootView, id);
      if (edOccupyQuota == null) {
        break missingId;
      }

      id = R.id.ed_sale_price;
      EditText edSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (edSalePrice == null) {
        break missingId;
      }

      id = R.id.ed_wechat_id;
      EditText edWechatId = ViewBindings.findChildViewById(rootView, id);
      if (edWechatId == null) {
        break missingId;
      }

      id = R.id.ll_environmental_influence;
      LinearLayout llEnvironmentalInfluence = ViewBindings.findChildViewById(rootView, id);
      if (llEnvironmentalInfluence == null) {
        break missingId;
      }

      id = R.id.ll_purchase_tax_invoice;
      LinearLayout llPurchaseTaxInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llPurchaseTaxInvoice == null) {
        break missingId;
      }

      id = R.id.rb_common_equity;
      RadioButton rbCommonEquity = ViewBindings.findChildViewById(rootView, id);
      if (rbCommonEquity == null) {
        break missingId;
      }

      id = R.id.rb_has_habitation;
      RadioButton rbHasHabitation = ViewBindings.findChildViewById(rootView, id);
      if (rbHasHabitation == null) {
        break missingId;
      }

      id = R.id.rb_has_occupy_quota;
      RadioButton rbHasOccupyQuota = ViewBindings.findChildViewById(rootView, id);
      if (rbHasOccupyQuota == null) {
        break missingId;
      }

      id = R.id.rb_is_only_house;
      RadioButton rbIsOnlyHouse = ViewBindings.findChildViewById(rootView, id);
      if (rbIsOnlyHouse == null) {
        break missingId;
      }

      id = R.id.rb_is_unonly_house;
      RadioButton rbIsUnonlyHouse = ViewBindings.findChildViewById(rootView, id);
      if (rbIsUnonlyHouse == null) {
        break missingId;
      }

      id = R.id.rb_land_use_authority_less50;
      RadioButton rbLandUseAuthorityLess50 = ViewBindings.findChildViewById(rootView, id);
      if (rbLandUseAuthorityLess50 == null) {
        break missingId;
      }

      id = R.id.rb_legal_dispute;
      RadioButton rbLegalDispute = ViewBindings.findChildViewById(rootView, id);
      if (rbLegalDispute == null) {
        break missingId;
      }

      id = R.id.rb_less_2;
      RadioButton rbLess2 = ViewBindings.findChildViewById(rootView, id);
      if (rbLess2 == null) {
        break missingId;
      }

      id = R.id.rb_more_2;
      RadioButton rbMore2 = ViewBindings.findChildViewById(rootView, id);
      if (rbMore2 == null) {
        break missingId;
      }

      id = R.id.rb_more_5;
      RadioButton rbMore5 = ViewBindings.findChildViewById(rootView, id);
      if (rbMore5 == null) {
        break missingId;
      }

      id = R.id.rb_uncommon_equity;
      RadioButton rbUncommonEquity = ViewBindings.findChildViewById(rootView, id);
      if (rbUncommonEquity == null) {
        break missingId;
      }

      id = R.id.rb_unhas_habitation;
      RadioButton rbUnhasHabitation = ViewBindings.findChildViewById(rootView, id);
      if (rbUnhasHabitation == null) {
        break missingId;
      }

      id = R.id.rb_unhas_occupy_quota;
      RadioButton rbUnhasOccupyQuota = ViewBindings.findChildViewById(rootView, id);
      if (rbUnhasOccupyQuota == null) {
        break missingId;
      }

      id = R.id.rb_unland_use_authority_less50;
      RadioButton rbUnlandUseAuthorityLess50 = ViewBindings.findChildViewById(rootView, id);
      if (rbUnlandUseAuthorityLess50 == null) {
        break missingId;
      }

      id = R.id.rb_unlegal_dispute;
      RadioButton rbUnlegalDispute = ViewBindings.findChildViewById(rootView, id);
      if (rbUnlegalDispute == null) {
        break missingId;
      }

      id = R.id.rb_unuse_right;
      RadioButton rbUnuseRight = ViewBindings.findChildViewById(rootView, id);
      if (rbUnuseRight == null) {
        break missingId;
      }

      id = R.id.rb_use_right;
      RadioButton rbUseRight = ViewBindings.findChildViewById(rootView, id);
      if (rbUseRight == null) {
        break missingId;
      }

      // The id names are spelled as in the layout, contian included; an id removed or renamed in
      // the layout leaves no matching R.id field, so this line stops compiling.
      id = R.id.rv_house_hold_contian;
      RecyclerView rvHouseHoldContian = ViewBindings.findChildViewById(rootView, id);
      if (rvHouseHoldContian == null) {
        break missingId;
      }

      id = R.id.rv_legal_dispute_contian;
      RecyclerView rvLegalDisputeContian = ViewBindings.findChildViewById(rootView, id);
      if (rvLegalDisputeContian == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_environ_influence_factor;
      TextView tvEnvironInfluenceFactor = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironInfluenceFactor == null) {
        break missingId;
      }

      id = R.id.tv_purchase_tax_invoice;
      TextView tvPurchaseTaxInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseTaxInvoice == null) {
        break missingId;
      }

      // The root cast comes last, so a root of any type other than NestedScrollView throws a
      // ClassCastException here, only after all 31 lookups have passed.
      return new ActivitySellHouseQuickOtherBinding((NestedScrollView) rootView, edContract,
          edContractPhone, edHabitation, edLegalDispute, edOccupyQuota, edSalePrice, edWechatId,
          llEnvironmentalInfluence, llPurchaseTaxInvoice, rbCommonEquity, rbHasHabitation,
          rbHasOccupyQuota, rbIsOnlyHouse, rbIsUnonlyHouse, rbLandUseAuthorityLess50,
          rbLegalDispute, rbLess2, rbMore2, rbMore5, rbUncommonEquity, rbUnhasHabitation,
          rbUnhasOccupyQuota, rbUnlandUseAuthorityLess50, rbUnlegalDispute, rbUnuseRight,
          rbUseRight, rvHouseHoldContian, rvLegalDisputeContian, tvCommit, tvEnvironInfluenceFactor,
          tvPurchaseTaxInvoice);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, such as
    // com.evralin.evralin:id/ed_contract, so the message names the layout id rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller can never hold an instance with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
