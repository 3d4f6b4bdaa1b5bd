/*
 * Inflates a single tab item layout and binds its icon, name text and the ImageView named ivRed to
 * final fields. Both inflate overloads end in bind. bind finds the three children by id in order,
 * then either builds the binding around a ConstraintLayout root or throws NullPointerException
 * naming the first missing id.
 */
package com.evralin.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralin.lib_common.R;

public final class ViewTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final TextView tvTabName;

  private ViewTabItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRed,
      @NonNull ImageView ivTabIcon, @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.ivRed = ivRed;
    this.ivTabIcon = ivTabIcon;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no parent layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added only on request; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.view_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // iv_red is checked first, so when it and tv_tab_name are both missing only iv_red is named.
    missingId: {
      id = R.id.iv_red;
      ImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.iv_tab_icon;
      ImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // A root of another type than ConstraintLayout makes this cast throw ClassCastException.
      return new ViewTabItemBinding((ConstraintLayout) rootView, ivRed, ivTabIcon, tvTabName);
    }
    // Resolves the id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
