/*
 * Holds typed references to the views of the view_item_home_select_area layout: a LinearLayout
 * root, three RecyclerViews and two TextViews. inflate builds the layout and hands its root to
 * bind, and bind can also be called on a view inflated elsewhere. bind resolves every child id
 * before the constructor runs, so a returned binding has all five public fields set. A missing
 * view ends in a NullPointerException instead of a partial binding.
 */
package com.evralin.evralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralin.evralin.R;

public final class ViewItemHomeSelectAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAreaItem1;

  @NonNull
  public final RecyclerView rvAreaItem2;

  @NonNull
  public final RecyclerView rvAreaItem3;

  @NonNull
  public final TextView tvComfirm;

  @NonNull
  public final TextView tvReset;

  private ViewItemHomeSelectAreaBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAreaItem1, @NonNull RecyclerView rvAreaItem2,
      @NonNull RecyclerView rvAreaItem3, @NonNull TextView tvComfirm, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.rvAreaItem1 = rvAreaItem1;
    this.rvAreaItem2 = rvAreaItem2;
    this.rvAreaItem3 = rvAreaItem3;
    this.tvComfirm = tvComfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemHomeSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemHomeSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false delays adding
    // it; when attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.view_item_home_select_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemHomeSelectAreaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding that view's id; for
    // example, if rv_area_item2 is absent, id is R.id.rv_area_item2 and the break skips the
    // remaining lookups and the return.
    missingId: {
      id = R.id.rv_area_item1;
      RecyclerView rvAreaItem1 = ViewBindings.findChildViewById(rootView, id);
      if (rvAreaItem1 == null) {
        break missingId;
      }

      id = R.id.rv_area_item2;
      RecyclerView rvAreaItem2 = ViewBindings.findChildViewById(rootView, id);
      if (rvAreaItem2 == null) {
        break missingId;
      }

      id = R.id.rv_area_item3;
      RecyclerView rvAreaItem3 = ViewBindings.findChildViewById(rootView, id);
      if (rvAreaItem3 == null) {
        break missingId;
      }

      id = R.id.tv_comfirm;
      TextView tvComfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvComfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ViewItemHomeSelectAreaBinding((LinearLayout) rootView, rvAreaItem1, rvAreaItem2,
          rvAreaItem3, tvComfirm, tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
