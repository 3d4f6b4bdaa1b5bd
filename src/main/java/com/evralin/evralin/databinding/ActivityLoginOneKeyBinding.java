/*
 * Wraps the activity_login_one_key layout, exposing one ConstraintLayout, two Guidelines and one
 * TextView as non-null fields. inflate builds the tree from R.layout.activity_login_one_key and
 * hands the root to bind, which looks up the four ids in order. It returns a binding only when all
 * four are found, and otherwise throws, naming the first missing id.
 */
package com.evralin.evralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralin.evralin.R;

public final class ActivityLoginOneKeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOneKeyLogin;

  @NonNull
  public final Guideline glMidLine;

  @NonNull
  public final Guideline glTopLine;

  @NonNull
  public final TextView tvVertifyLogin;

  /**
   * Private, so bind is the only way in, and it calls this only once all four views are resolved.
   */
  private ActivityLoginOneKeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOneKeyLogin, @NonNull Guideline glMidLine,
      @NonNull Guideline glTopLine, @NonNull TextView tvVertifyLogin) {
    this.rootView = rootView;
    this.clOneKeyLogin = clOneKeyLogin;
    this.glMidLine = glMidLine;
    this.glTopLine = glTopLine;
    this.tvVertifyLogin = tvVertifyLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginOneKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; it is added to parent only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_login_one_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOneKeyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out leaves id at the failed lookup; for example, if gl_top_line is absent,
    // cl_one_key_login and gl_mid_line have passed and tv_vertify_login is never tried.
    missingId: {
      id = R.id.cl_one_key_login;
      ConstraintLayout clOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (clOneKeyLogin == null) {
        break missingId;
      }

      id = R.id.gl_mid_line;
      Guideline glMidLine = ViewBindings.findChildViewById(rootView, id);
      if (glMidLine == null) {
        break missingId;
      }

      id = R.id.gl_top_line;
      Guideline glTopLine = ViewBindings.findChildViewById(rootView, id);
      if (glTopLine == null) {
        break missingId;
      }

      id = R.id.tv_vertify_login;
      TextView tvVertifyLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvVertifyLogin == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so binding a root of another type throws
      // ClassCastException.
      return new ActivityLoginOneKeyBinding((ConstraintLayout) rootView, clOneKeyLogin, glMidLine,
          glTopLine, tvVertifyLogin);
    }
    // Resolves the id that was not found into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
