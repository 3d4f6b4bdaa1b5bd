/*
 * Binds the default map marker layout: a LinearLayout root containing a MyLLContain container, a
 * StrokeTextView for content and a TextView for price. inflate builds
 * R.layout.view_gd_mark_default, and bind looks the three children up by id. If one is missing, it
 * fails with a NullPointerException that names the first one not found.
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

import com.evralin.lib.base.widget.MyLLContain;
import com.evralin.lib.base.widget.StrokeTextView;
import com.evralin.lib_base_moudle.R;

public final class ViewGdMarkDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyLLContain llMark;

  @NonNull
  public final StrokeTextView tvContent;

  @NonNull
  public final TextView tvPrice;

  private ViewGdMarkDefaultBinding(@NonNull LinearLayout rootView, @NonNull MyLLContain llMark,
      @NonNull StrokeTextView tvContent, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.llMark = llMark;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGdMarkDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGdMarkDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only informs layout params. When
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.view_gd_mark_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGdMarkDefaultBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The id variable tracks the current lookup so the code after the block knows which view was
    // missing. For example, an absent ll_mark stops the search before tv_content is tried.
    missingId: {
      id = R.id.ll_mark;
      MyLLContain llMark = ViewBindings.findChildViewById(rootView, id);
      if (llMark == null) {
        break missingId;
      }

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

      // All three views were found; the root cast assumes the layout's top element is a
      // LinearLayout.
      return new ViewGdMarkDefaultBinding((LinearLayout) rootView, llMark, tvContent, tvPrice);
    }
    // getResourceName yields the package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
