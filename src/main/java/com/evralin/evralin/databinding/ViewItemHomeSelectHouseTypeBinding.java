/*
 * Binds the view_item_home_select_house_type layout, a LinearLayout holding two EditTexts, a
 * RecyclerView and a TextView, to final public fields. inflate creates the view tree, adds it to
 * parent only on request, and passes its root to bind. bind looks up each child in a fixed order
 * and builds the binding only when all four are present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralin.evralin.R;

public final class ViewItemHomeSelectHouseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edMaxPrice;

  @NonNull
  public final EditText edMinPrice;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final TextView tvConfirm;

  private ViewItemHomeSelectHouseTypeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edMaxPrice, @NonNull EditText edMinPrice, @NonNull RecyclerView rvPrice,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.edMaxPrice = edMaxPrice;
    this.edMinPrice = edMinPrice;
    this.rvPrice = rvPrice;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemHomeSelectHouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemHomeSelectHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_home_select_house_type, parent, false);
    // parent may be null only while attachToParent is false; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemHomeSelectHouseTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run as ed_max_price, ed_min_price, rv_price, tv_confirm, and the break leaves id on
    // the first one not found, so if both price fields are absent only ed_max_price is named in
    // the exception.
    missingId: {
      id = R.id.ed_max_price;
      EditText edMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (edMaxPrice == null) {
        break missingId;
      }

      id = R.id.ed_min_price;
      EditText edMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (edMinPrice == null) {
        break missingId;
      }

      id = R.id.rv_price;
      RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed.
      return new ViewItemHomeSelectHouseTypeBinding((LinearLayout) rootView, edMaxPrice, edMinPrice,
          rvPrice, tvConfirm);
    }
    // getResourceName expands the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
