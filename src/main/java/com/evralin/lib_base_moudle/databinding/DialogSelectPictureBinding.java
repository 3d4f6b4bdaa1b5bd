/*
 * Binds the picture-selection dialog layout, a LinearLayout root holding cancel, picture and video
 * TextViews. inflate builds R.layout.dialog_select_picture and passes the root to bind. bind
 * resolves the three text views by id and returns a binding whose llRoot and root are the same
 * object.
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

import com.evralin.lib_base_moudle.R;

public final class DialogSelectPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same view as the root, because bind casts rootView itself rather than looking it
   * up.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvVideo;

  private DialogSelectPictureBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView tvCancel, @NonNull TextView tvPicture, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvCancel = tvCancel;
    this.tvPicture = tvPicture;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true the root is added
    // explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPictureBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // There is no lookup here, so this cast cannot reach the missing-id path; a root that is not
      // a LinearLayout throws ClassCastException instead.
      LinearLayout llRoot = (LinearLayout) rootView;

      // The views are checked in the order cancel, picture, video. If tv_picture is missing, id
      // points at tv_picture and tv_video is never looked up.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_picture;
      TextView tvPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvPicture == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      return new DialogSelectPictureBinding((LinearLayout) rootView, llRoot, tvCancel, tvPicture,
          tvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
