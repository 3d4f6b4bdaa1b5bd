/*
 * Gives typed access to the activity_browse_history layout: a ConstraintLayout root holding a
 * RecyclerView and a SmartRefreshLayout. The inflate overloads create the tree and delegate to
 * bind. bind resolves both children by ID, rv_contain first and then srl_contain, and throws
 * NullPointerException naming the first ID it cannot find.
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

public final class ActivityBrowseHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContain;

  @NonNull
  public final SmartRefreshLayout srlContain;

  private ActivityBrowseHistoryBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left detached, so the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_browse_history, parent, false);
    // parent must be non-null when attachToParent is true. addView is called after inflating so
    // the binding still wraps the inflated root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseHistoryBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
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

      return new ActivityBrowseHistoryBinding((ConstraintLayout) rootView, rvContain, srlContain);
    }
    // getResourceName turns the int ID into a package:id/name string, and it throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
