/*
 * Binds a text-only map marker layout with a LinearLayout root, a StrokeTextView for content and a
 * TextView for price. inflate builds R.layout.view_gd_mark_default_text, and bind resolves the two
 * text views by id before wrapping them with the root.
 */
package com.evralin.lib_base_moudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralin.lib.base.widget.StrokeTextView;
import com.evralin.lib_base_moudle.R;

public final class ViewGdMarkDefaultTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StrokeTextView tvContent;

  @NonNull
  public final TextView tvPrice;

  private ViewGdMarkDefaultTextBinding(@NonNull LinearLayout rootView,
      @NonNull StrokeTextView tvContent, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGdMarkDefaultTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGdMarkDefaultTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching happens by hand when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_gd_mark_default_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGdMarkDefaultTextBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // tv_content is tried first, so when both views are missing the message names tv_content.
      id = R.id.tv_content;
      StrokeTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // This is reached only after both lookups succeed; a root that is not a LinearLayout fails
      // this cast.
      return new ViewGdMarkDefaultTextBinding((LinearLayout) rootView, tvContent, tvPrice);
    }
    // id still holds the failed lookup, which is turned into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
