/*
 * Binds the view_adapter_message_frag_empty layout, a FrameLayout root holding an ImageView with
 * id iv_no_message. inflate builds the view tree and hands it to bind, which looks up the image
 * child and fails fast if the layout lacks it.
 */
package com.evralin.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralin.lib_base.R;

public final class ViewAdapterMessageFragEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNoMessage;

  private ViewAdapterMessageFragEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivNoMessage) {
    this.rootView = rootView;
    this.ivNoMessage = ivNoMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdapterMessageFragEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdapterMessageFragEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the view is added to it by hand
    // after inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.view_adapter_message_frag_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdapterMessageFragEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and reaches the throw below with id
    // still holding the id that was not found, so the message names that view.
    missingId: {
      id = R.id.iv_no_message;
      ImageView ivNoMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivNoMessage == null) {
        break missingId;
      }

      return new ViewAdapterMessageFragEmptyBinding((FrameLayout) rootView, ivNoMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
