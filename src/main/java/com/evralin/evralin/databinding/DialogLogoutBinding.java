/*
 * Binds the dialog_logout layout, a LinearLayout root with two required TextViews, and keeps
 * references to them in final fields. Callers either inflate a new tree, which then goes through
 * bind, or pass an existing root straight to bind. Either path ends with a complete binding or an
 * exception.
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

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvLogout;

  private DialogLogoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView tvExit, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvExit = tvExit;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from its XML layout_*
    // attributes, so whoever adds it to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    LinearLayout llRoot = (LinearLayout) rootView;

    // The cast just above runs before any lookup, so a root of the wrong type throws
    // ClassCastException even when both text views exist. llRoot and the private root field end up
    // as the same object.
    int id;
    missingId: {
      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Both lookups succeeded. tv_exit is tried first, so when both views are absent the message
      // names tv_exit.
      return new DialogLogoutBinding((LinearLayout) rootView, llRoot, tvExit, tvLogout);
    }
    // Reached only through a break, with id still holding the value set by the failed lookup. The
    // label and this String can share the name missingId because Java keeps labels and variables
    // in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
