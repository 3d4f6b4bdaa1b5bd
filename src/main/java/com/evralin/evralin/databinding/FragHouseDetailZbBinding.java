/*
 * Binds the frag_house_detail_zb layout, whose LinearLayout root must contain a RecyclerView with
 * id rv_contain. Both inflate overloads pass the tree to bind, which performs that single lookup
 * and either builds the binding or throws.
 */
package com.evralin.evralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralin.evralin.R;

public final class FragHouseDetailZbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContain;

  /**
   * Private, so bind is the only way to get an instance, and every instance holds non-null views.
   */
  private FragHouseDetailZbBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContain) {
    this.rootView = rootView;
    this.rvContain = rvContain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHouseDetailZbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHouseDetailZbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_house_detail_zb, parent, false);
    // With attachToParent true and a null parent, addView would be called on null, so callers
    // passing true must also supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHouseDetailZbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_contain;
      // The lookup is typed by the variable, so a view with this id that is not a RecyclerView
      // throws ClassCastException here instead of returning null.
      RecyclerView rvContain = ViewBindings.findChildViewById(rootView, id);
      if (rvContain == null) {
        break missingId;
      }

      // The root cast is checked only now, so a root that is not a LinearLayout fails after
      // rv_contain has been found.
      return new FragHouseDetailZbBinding((LinearLayout) rootView, rvContain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
