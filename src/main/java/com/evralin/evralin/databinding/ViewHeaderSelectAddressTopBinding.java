/*
 * Typed access to view_header_select_address_top: two RecyclerViews and two TextViews under a
 * LinearLayout root. Callers either inflate, which inflates and then binds, or call bind on a tree
 * they already have. bind checks the four children in a fixed order. It either builds the binding
 * or throws, naming the first absent id.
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

/**
 * Holds the views of view_header_select_address_top, the header of the city list.
 */
public final class ViewHeaderSelectAddressTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHistoryContian;

  @NonNull
  public final RecyclerView rvHotContian;

  @NonNull
  public final TextView tvCurrentCity;

  @NonNull
  public final TextView tvLocation;

  /**
   * Private: instances come only from bind, after each of the four lookups has returned a view.
   */
  private ViewHeaderSelectAddressTopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHistoryContian, @NonNull RecyclerView rvHotContian,
      @NonNull TextView tvCurrentCity, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.rvHistoryContian = rvHistoryContian;
    this.rvHotContian = rvHotContian;
    this.tvCurrentCity = tvCurrentCity;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderSelectAddressTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderSelectAddressTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies its LayoutParams while keeping attachment under
    // attachToParent.
    View root = inflater.inflate(R.layout.view_header_select_address_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderSelectAddressTopBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order rv_history_contian, rv_hot_contian, tv_current_city,
    // tv_location. For example, if rv_hot_contian is absent, the block exits with id set to it,
    // and the two TextViews are never searched.
    missingId: {
      id = R.id.rv_history_contian;
      RecyclerView rvHistoryContian = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryContian == null) {
        break missingId;
      }

      id = R.id.rv_hot_contian;
      RecyclerView rvHotContian = ViewBindings.findChildViewById(rootView, id);
      if (rvHotContian == null) {
        break missingId;
      }

      id = R.id.tv_current_city;
      TextView tvCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCity == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      return new ViewHeaderSelectAddressTopBinding((LinearLayout) rootView, rvHistoryContian,
          rvHotContian, tvCurrentCity, tvLocation);
    }
    // Reached only through a break, so id is one of the four ids above; getResourceName turns it
    // into the readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
