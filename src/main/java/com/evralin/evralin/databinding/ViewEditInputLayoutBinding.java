/*
 * Binds the EditText and TextView of view_edit_input_layout. inflate feeds the new tree to bind.
 * bind returns only when both children are found, and otherwise throws a NullPointerException
 * naming the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralin.evralin.R;

/**
 * Binding for view_edit_input_layout: the text box and its counter in a LinearLayout root.
 */
public final class ViewEditInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edText;

  @NonNull
  public final TextView tvIndex;

  private ViewEditInputLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText edText,
      @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.edText = edText;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends LayoutParams here; the addView below decides attachment.
    View root = inflater.inflate(R.layout.view_edit_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    // ed_text is checked first, so when both are absent only ed_text is named. If only tv_index is
    // absent, id still holds R.id.tv_index at the break, and getResourceName turns it into the
    // message.
    missingId: {
      id = R.id.ed_text;
      EditText edText = ViewBindings.findChildViewById(rootView, id);
      if (edText == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ViewEditInputLayoutBinding((LinearLayout) rootView, edText, tvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
