/*
 * Gives typed access to the five required views of the activity_join_me layout: two EditText
 * fields, an ImageView, a TextView and a plain View under a ConstraintLayout root. Either inflate
 * overload builds the layout and hands its root to bind. bind looks up each id in order and either
 * returns a fully populated binding or throws for the first missing id.
 */
package com.evralin.evralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralin.evralin.R;

public final class ActivityJoinMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edContract;

  @NonNull
  public final EditText edContractPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final View viewStatus;

  private ActivityJoinMeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edContract,
      @NonNull EditText edContractPhone, @NonNull ImageView ivBack, @NonNull TextView tvCommit,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.edContract = edContract;
    this.edContractPhone = edContractPhone;
    this.ivBack = ivBack;
    this.tvCommit = tvCommit;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attaching
    // happens afterwards through addView, so passing attachToParent as true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_join_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinMeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view, leaving its id for the error below.
    int id;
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.view_status;
      // Typed as plain View, so any widget with id view_status passes; only its presence is
      // checked.
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // ClassCastException results here if rootView is not a ConstraintLayout, regardless of
      // whether the five children were found.
      return new ActivityJoinMeBinding((ConstraintLayout) rootView, edContract, edContractPhone,
          ivBack, tvCommit, viewStatus);
    }
    // getResourceName turns the failed id into its package:id/name form for the exception message;
    // for example, a missing ed_contract produces a name ending in :id/ed_contract.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
