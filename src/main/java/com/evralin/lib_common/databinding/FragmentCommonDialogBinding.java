/*
 * Inflates the common dialog layout and binds its two buttons, title and description texts and
 * divider view to final fields. Both inflate overloads end in bind. bind resolves the five
 * children by id in a fixed order, then either builds the binding around a LinearLayout root or
 * throws NullPointerException naming the first missing id. No state is kept beyond these final
 * references.
 */
package com.evralin.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralin.lib_common.R;

/**
 * Instances come only from bind, since the constructor is private; every field is set once and
 * never null.
 */
public final class FragmentCommonDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommonDialogLeft;

  @NonNull
  public final Button btnCommonDialogRight;

  @NonNull
  public final TextView txtCommonDialogDescribe;

  @NonNull
  public final TextView txtCommonDialogTitle;

  @NonNull
  public final View viewHalvingLine;

  private FragmentCommonDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommonDialogLeft, @NonNull Button btnCommonDialogRight,
      @NonNull TextView txtCommonDialogDescribe, @NonNull TextView txtCommonDialogTitle,
      @NonNull View viewHalvingLine) {
    this.rootView = rootView;
    this.btnCommonDialogLeft = btnCommonDialogLeft;
    this.btnCommonDialogRight = btnCommonDialogRight;
    this.txtCommonDialogDescribe = txtCommonDialogDescribe;
    this.txtCommonDialogTitle = txtCommonDialogTitle;
    this.viewHalvingLine = viewHalvingLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true, then added explicitly;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Checks stop at the first absent child: if btn_common_dialog_right and view_halving_line are
    // both missing, only btn_common_dialog_right is named.
    missingId: {
      id = R.id.btn_common_dialog_left;
      Button btnCommonDialogLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonDialogLeft == null) {
        break missingId;
      }

      id = R.id.btn_common_dialog_right;
      Button btnCommonDialogRight = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonDialogRight == null) {
        break missingId;
      }

      id = R.id.txt_common_dialog_describe;
      TextView txtCommonDialogDescribe = ViewBindings.findChildViewById(rootView, id);
      if (txtCommonDialogDescribe == null) {
        break missingId;
      }

      id = R.id.txt_common_dialog_title;
      TextView txtCommonDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCommonDialogTitle == null) {
        break missingId;
      }

      id = R.id.view_halving_line;
      View viewHalvingLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHalvingLine == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new FragmentCommonDialogBinding((LinearLayout) rootView, btnCommonDialogLeft,
          btnCommonDialogRight, txtCommonDialogDescribe, txtCommonDialogTitle, viewHalvingLine);
    }
    // The id is turned into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
