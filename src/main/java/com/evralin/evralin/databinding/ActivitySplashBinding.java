/*
 * Binds the activity_splash layout, whose root is a RelativeLayout, to two typed fields: a
 * StandardGSYVideoPlayer and a TextView. inflate builds the tree and bind looks up video_play,
 * then view, throwing a NullPointerException that names the first id it cannot find.
 */
package com.evralin.evralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.evralin.evralin.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup casts to this library player class, so the layout must hold it or a subclass at
   * video_play.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoPlay;

  @NonNull
  public final TextView view;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull StandardGSYVideoPlayer videoPlay, @NonNull TextView view) {
    this.rootView = rootView;
    this.videoPlay = videoPlay;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout's RelativeLayout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.video_play;
      StandardGSYVideoPlayer videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // Reached only when video_play was found; if both ids are missing, the error names
      // video_play.
      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Cast to RelativeLayout only after both lookups pass; another root type throws a
      // ClassCastException.
      return new ActivitySplashBinding((RelativeLayout) rootView, videoPlay, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
