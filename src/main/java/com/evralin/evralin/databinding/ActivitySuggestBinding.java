/*
 * Binds the activity_suggest layout, rooted in a NestedScrollView, to thirteen typed child views:
 * text inputs, layout containers, four RecyclerView lists, a back image, a commit text and a plain
 * status view. Both inflate overloads build the tree from that layout and pass its root to bind.
 * bind looks the ids up in a fixed order and builds the instance only when all are present.
 * Otherwise it throws a NullPointerException with the first missing id's resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralin.evralin.R;
import com.evralin.evralin.weight.EditInputView;

public final class ActivitySuggestBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * ed_contract and ed_contract_phone are also bound in the sell-house binding; the lookups start
   * at each binding's own root, so each class finds only the copies inside its own layout.
   */
  @NonNull
  public final EditText edContract;

  @NonNull
  public final EditText edContractPhone;

  /**
   * The project's EditInputView type is enforced by the cast at lookup, so another view class at
   * ed_suggest makes bind throw a ClassCastException.
   */
  @NonNull
  public final EditInputView edSuggest;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvContainContent;

  @NonNull
  public final RecyclerView rvContainSingle;

  @NonNull
  public final RecyclerView rvContainType;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvCommit;

  /**
   * Declared as a plain View, so any view class at view_status passes the lookup, and callers
   * reach only View methods without casting.
   */
  @NonNull
  public final View viewStatus;

  /**
   * Private, so instances come only from bind, which passes every argument non-null.
   */
  private ActivitySuggestBinding(@NonNull NestedScrollView rootView, @NonNull EditText edContract,
      @NonNull EditText edContractPhone, @NonNull EditInputView edSuggest,
      @NonNull ImageView ivBack, @NonNull LinearLayout llContent, @NonNull LinearLayout llContract,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rvContainContent,
      @NonNull RecyclerView rvContainSingle, @NonNull RecyclerView rvContainType,
      @NonNull RecyclerView rvImages, @NonNull TextView tvCommit, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.edContract = edContract;
    this.edContractPhone = edContractPhone;
    this.edSuggest = edSuggest;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.llContract = llContract;
    this.llTop = llTop;
    this.rvContainContent = rvContainContent;
    this.rvContainSingle = rvContainSingle;
    this.rvContainType = rvContainType;
    this.rvImages = rvImages;
    this.tvCommit = tvCommit;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root that bind was given, which is the top of the whole bound tree.
    return rootView;
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching; the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout params be built for parent
    // while the inflater still returns the layout root for bind.
    View root = inflater.inflate(R.layout.activity_suggest, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups stop at the first failure: if both iv_back and rv_images are missing, the break at
    // iv_back leaves id on it, so the message names iv_back and rv_images is never checked.
    missingId: {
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

      id = R.id.ed_suggest;
      EditInputView edSuggest = ViewBindings.findChildViewById(rootView, id);
      if (edSuggest == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_contract;
      LinearLayout llContract = ViewBindings.findChildViewById(rootView, id);
      if (llContract == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_contain_content;
      RecyclerView rvContainContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContainContent == null) {
        break missingId;
      }

      id = R.id.rv_contain_single;
      RecyclerView rvContainSingle = ViewBindings.findChildViewById(rootView, id);
      if (rvContainSingle == null) {
        break missingId;
      }

      id = R.id.rv_contain_type;
      RecyclerView rvContainType = ViewBindings.findChildViewById(rootView, id);
      if (rvContainType == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.view_status;
      // Any non-null view found here is accepted, since View is the widest type.
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; a root that is not a NestedScrollView
      // then throws a ClassCastException.
      return new ActivitySuggestBinding((NestedScrollView) rootView, edContract, edContractPhone,
          edSuggest, ivBack, llContent, llContract, llTop, rvContainContent, rvContainSingle,
          rvContainType, rvImages, tvCommit, viewStatus);
    }
    // The numeric id is turned into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no instance ever exists with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
