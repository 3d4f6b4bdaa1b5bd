/*
 * Gives typed access to the activity_follow_collect layout: a ConstraintLayout root with a
 * RecyclerView and a SmartRefreshLayout. inflate creates the view tree and passes it to bind. bind
 * returns an instance only when both children are found, and otherwise throws NullPointerException
 * naming the missing ID.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evralin.evralin.R;

public final class ActivityFollowCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContain;

  @NonNull
  public final SmartRefreshLayout srlContain;

  /**
   * Only bind calls this, so both view fields are non-null for any instance.
   */
  private ActivityFollowCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContain, @NonNull SmartRefreshLayout srlContain) {
    this.rootView = rootView;
    this.rvContain = rvContain;
    this.srlContain = srlContain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout root. A true attachToParent adds it
    // to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_follow_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowCollectBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    // rv_contain is checked before srl_contain, so if both are missing the message names
    // rv_contain.
    missingId: {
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityFollowCollectBinding((ConstraintLayout) rootView, rvContain, srlContain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
