/*
 * Gives typed access to the seven required child views of the activity_select_address layout,
 * whose root is a ConstraintLayout. Both inflate overloads end in bind. bind finds each view by id
 * in a fixed order, then either returns a fully populated instance or throws naming the first id
 * it could not find.
 */
package com.evralin.evralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralin.evralin.R;

public final class ActivitySelectAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so a tree with
   * another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RecyclerView rvContain;

  @NonNull
  public final RecyclerView rvIndex;

  @NonNull
  public final View viewStatus;

  /**
   * Private, so bind is the only caller, and every view it passes has already been found; that
   * keeps all public fields non-null.
   */
  private ActivitySelectAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edInput, @NonNull ImageView ivBack, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlCity, @NonNull RecyclerView rvContain, @NonNull RecyclerView rvIndex,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.edInput = edInput;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.rlCity = rlCity;
    this.rvContain = rvContain;
    this.rvIndex = rvIndex;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params. Attaching by hand
    // below keeps bind receiving the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_select_address, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so a break leaves it on the view that was not found. For
    // example, if ll_title is absent, the checks stop there and rl_city and every later id are
    // never searched.
    missingId: {
      id = R.id.ed_input;
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_city;
      RelativeLayout rlCity = ViewBindings.findChildViewById(rootView, id);
      if (rlCity == null) {
        break missingId;
      }

      id = R.id.rv_contain;
      RecyclerView rvContain = ViewBindings.findChildViewById(rootView, id);
      if (rvContain == null) {
        break missingId;
      }

      id = R.id.rv_index;
      RecyclerView rvIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvIndex == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      return new ActivitySelectAddressBinding((ConstraintLayout) rootView, edInput, ivBack,
          llTitle, rlCity, rvContain, rvIndex, viewStatus);
    }
    // Converts the stored id into a readable name, such as com.evralin.evralin:id/ll_title, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
