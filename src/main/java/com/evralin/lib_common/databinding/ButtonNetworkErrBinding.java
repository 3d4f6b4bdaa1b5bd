/*
 * Inflates the network-error layout and binds its image and two text views to final fields. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order, then either
 * builds the binding around a RelativeLayout root or throws, naming the first id not found.
 */
package com.evralin.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralin.lib_common.R;

public final class ButtonNetworkErrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgErr;

  @NonNull
  public final TextView txtErrTitle;

  @NonNull
  public final TextView txtSubtitle;

  private ButtonNetworkErrBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgErr,
      @NonNull TextView txtErrTitle, @NonNull TextView txtSubtitle) {
    this.rootView = rootView;
    this.imgErr = imgErr;
    this.txtErrTitle = txtErrTitle;
    this.txtSubtitle = txtSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonNetworkErrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonNetworkErrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false applies its layout params without attaching; the view is
    // then added only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.button_network_err, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonNetworkErrBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The lookups run in order, so if txt_err_title and txt_subtitle are both missing, only
    // txt_err_title is reported.
    missingId: {
      id = R.id.img_err;
      ImageView imgErr = ViewBindings.findChildViewById(rootView, id);
      if (imgErr == null) {
        break missingId;
      }

      id = R.id.txt_err_title;
      TextView txtErrTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtErrTitle == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ButtonNetworkErrBinding((RelativeLayout) rootView, imgErr, txtErrTitle,
          txtSubtitle);
    }
    // getResourceName gives the package-qualified form, package:id/img_err for the image, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
