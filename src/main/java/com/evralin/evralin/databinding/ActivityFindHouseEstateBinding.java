/*
 * Gives typed access to the activity_find_house_estate layout: a ConstraintLayout root with an
 * EditText, a LinearLayout, a RecyclerView and a TextView. The inflate overloads build the tree
 * and call bind. bind finds each child by ID and fails fast with the first missing ID, so every
 * field of a returned binding is set.
 */
package com.evralin.evralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralin.evralin.R;

public final class ActivityFindHouseEstateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final LinearLayout llSearchContain;

  @NonNull
  public final RecyclerView rvContain;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so bind is the only path that creates an instance.
   */
  private ActivityFindHouseEstateBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edInput, @NonNull LinearLayout llSearchContain,
      @NonNull RecyclerView rvContain, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.edInput = edInput;
    this.llSearchContain = llSearchContain;
    this.rvContain = rvContain;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindHouseEstateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindHouseEstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not parent. With
    // attachToParent true the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_find_house_estate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindHouseEstateBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    // The order of lookups decides which ID is reported: ed_input, ll_search_contain, rv_contain,
    // then tv_confirm.
    missingId: {
      id = R.id.ed_input;
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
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

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and any other root type throws ClassCastException
      // here.
      return new ActivityFindHouseEstateBinding((ConstraintLayout) rootView, edInput,
          llSearchContain, rvContain, tvConfirm);
    }
    // Reached only through a break, so id then names the view for which findChildViewById returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
