/*
 * Typed access to dialog_center_protal, laid out like the bottom dialog: the LinearLayout root,
 * exposed both as rootView and llRoot, plus cancel, confirm and tv_partol TextViews. Callers
 * either inflate, which inflates and then binds, or bind an existing tree. bind fails fast with a
 * NullPointerException naming the id it could not find.
 */
package com.evralin.evralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralin.evralin.R;

public final class DialogCenterProtalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPartol;

  private DialogCenterProtalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvPartol) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPartol = tvPartol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterProtalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterProtalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams but attaching waits for the check below; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_center_protal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterProtalBinding bind(@NonNull View rootView) {
    // The root itself serves as llRoot; both fields refer to one LinearLayout.
    LinearLayout llRoot = (LinearLayout) rootView;

    int id;
    // Lookups run tv_cancel, tv_confirm, tv_partol. A break leaves id at the first one that was
    // absent, and the code after the block turns that id into the message.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_partol;
      TextView tvPartol = ViewBindings.findChildViewById(rootView, id);
      if (tvPartol == null) {
        break missingId;
      }

      return new DialogCenterProtalBinding((LinearLayout) rootView, llRoot, tvCancel, tvConfirm,
          tvPartol);
    }
    // For example, with only tv_partol missing, id is R.id.tv_partol here and getResourceName
    // gives its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
