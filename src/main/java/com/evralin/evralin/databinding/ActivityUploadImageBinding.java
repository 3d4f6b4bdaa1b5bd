/*
 * Binds the activity_upload_image layout, whose root is a ConstraintLayout, to five typed
 * children: a LinearLayout, a RecyclerView and three TextViews. inflate builds the tree and bind
 * looks up the ids in order, building the instance only when every one is found. Otherwise it
 * throws a NullPointerException naming the first missing id.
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

import com.evralin.evralin.R;

/**
 * The id and field names are used as spelled in the layout, contian and comfirm included.
 */
public final class ActivityUploadImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTipContian;

  /**
   * The RecyclerView is only referenced here; no adapter is set, so it shows nothing until a
   * caller attaches one.
   */
  @NonNull
  public final RecyclerView rvContain;

  @NonNull
  public final TextView tvComfirm;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTip;

  private ActivityUploadImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTipContian, @NonNull RecyclerView rvContain,
      @NonNull TextView tvComfirm, @NonNull TextView tvMore, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.llTipContian = llTipContian;
    this.rvContain = rvContain;
    this.tvComfirm = tvComfirm;
    this.tvMore = tvMore;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the ConstraintLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_upload_image, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Only the first absent id is reported: if tv_more and tv_tip are both missing, the error
    // names tv_more.
    missingId: {
      id = R.id.ll_tip_contian;
      LinearLayout llTipContian = ViewBindings.findChildViewById(rootView, id);
      if (llTipContian == null) {
        break missingId;
      }

      id = R.id.rv_contain;
      RecyclerView rvContain = ViewBindings.findChildViewById(rootView, id);
      if (rvContain == null) {
        break missingId;
      }

      id = R.id.tv_comfirm;
      TextView tvComfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvComfirm == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all five lookups pass; another root type
      // throws a ClassCastException.
      return new ActivityUploadImageBinding((ConstraintLayout) rootView, llTipContian, rvContain,
          tvComfirm, tvMore, tvTip);
    }
    // The message gives the id's full resource name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
