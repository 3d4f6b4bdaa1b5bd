/*
 * Gives typed access to the activity_about_me layout: its root LinearLayout and three TextViews.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up each child by ID
 * and either returns a fully filled instance or throws, so a constructed binding never holds a
 * null view.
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

public final class ActivityAboutMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView icp;

  @NonNull
  public final TextView tvDescripe;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutMeBinding(@NonNull LinearLayout rootView, @NonNull TextView icp,
      @NonNull TextView tvDescripe, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.icp = icp;
    this.tvDescripe = tvDescripe;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent, while parent
    // still supplies layout params. Attaching is done by hand below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_about_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutMeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    // Lookups run in field order and set id first, so a break leaves the first missing ID for the
    // exception message.
    missingId: {
      id = R.id.icp;
      TextView icp = ViewBindings.findChildViewById(rootView, id);
      if (icp == null) {
        break missingId;
      }

      id = R.id.tv_descripe;
      TextView tvDescripe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescripe == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAboutMeBinding((LinearLayout) rootView, icp, tvDescripe, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
