/*
 * Binds the view_item_home_select_price layout: a LinearLayout root with five RecyclerViews and
 * two TextViews, ivReset and tvConfirm. inflate builds the view tree, optionally attaches it, and
 * delegates to bind. bind resolves all seven ids one after another and either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find. The
 * fields are final, so the set of views is fixed once constructed.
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

public final class ViewItemHomeSelectPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView, so the view with id iv_reset must be a TextView or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivReset;

  @NonNull
  public final RecyclerView rvHoseType;

  @NonNull
  public final RecyclerView rvItemAera;

  @NonNull
  public final RecyclerView rvItemLiveRoom;

  @NonNull
  public final RecyclerView rvItemRoom;

  @NonNull
  public final RecyclerView rvItemToilet;

  @NonNull
  public final TextView tvConfirm;

  private ViewItemHomeSelectPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView ivReset,
      @NonNull RecyclerView rvHoseType, @NonNull RecyclerView rvItemAera,
      @NonNull RecyclerView rvItemLiveRoom, @NonNull RecyclerView rvItemRoom,
      @NonNull RecyclerView rvItemToilet, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivReset = ivReset;
    this.rvHoseType = rvHoseType;
    this.rvItemAera = rvItemAera;
    this.rvItemLiveRoom = rvItemLiveRoom;
    this.rvItemRoom = rvItemRoom;
    this.rvItemToilet = rvItemToilet;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemHomeSelectPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemHomeSelectPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from it; the addView
    // below then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_home_select_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemHomeSelectPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in this order: iv_reset, rv_hose_type, rv_item_aera, rv_item_live_room,
    // rv_item_room, rv_item_toilet, tv_confirm. If rv_item_room is missing, the first four
    // succeed, id is set to R.id.rv_item_room, and the break jumps past the return without looking
    // up the last two.
    missingId: {
      id = R.id.iv_reset;
      TextView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.rv_hose_type;
      RecyclerView rvHoseType = ViewBindings.findChildViewById(rootView, id);
      if (rvHoseType == null) {
        break missingId;
      }

      id = R.id.rv_item_aera;
      RecyclerView rvItemAera = ViewBindings.findChildViewById(rootView, id);
      if (rvItemAera == null) {
        break missingId;
      }

      id = R.id.rv_item_live_room;
      RecyclerView rvItemLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvItemLiveRoom == null) {
        break missingId;
      }

      id = R.id.rv_item_room;
      RecyclerView rvItemRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvItemRoom == null) {
        break missingId;
      }

      id = R.id.rv_item_toilet;
      RecyclerView rvItemToilet = ViewBindings.findChildViewById(rootView, id);
      if (rvItemToilet == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Only a complete pass gets here; the cast fails with ClassCastException if the root is not
      // a LinearLayout.
      return new ViewItemHomeSelectPriceBinding((LinearLayout) rootView, ivReset, rvHoseType,
          rvItemAera, rvItemLiveRoom, rvItemRoom, rvItemToilet, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
