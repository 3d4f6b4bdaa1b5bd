/*
 * Wraps the activity_login layout in typed fields, so callers reach its eleven child views without
 * doing their own id lookups. Both inflate overloads build the view tree from
 * R.layout.activity_login and pass the root to bind. bind resolves each id in a fixed order and
 * builds an instance only when every view is present. If any view is missing, bind throws, so a
 * binding that exists never holds a null field. The root must be a ConstraintLayout, because bind
 * casts it before calling the private constructor.
 */
package com.evralin.evralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralin.evralin.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNomarlLogin;

  @NonNull
  public final EditText edInputPhone;

  @NonNull
  public final EditText edInputVertifyCode;

  @NonNull
  public final Guideline glOnekyeMidLine;

  @NonNull
  public final Guideline glOnekyeTopLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNarmolCheck;

  @NonNull
  public final ImageFilterView ivWechatLogin1;

  @NonNull
  public final TextView tvNarmolPatrol;

  @NonNull
  public final TextView tvVertifyCode;

  @NonNull
  public final TextView tvVertifyCodeLogin;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is already
   * known to be non-null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNomarlLogin, @NonNull EditText edInputPhone,
      @NonNull EditText edInputVertifyCode, @NonNull Guideline glOnekyeMidLine,
      @NonNull Guideline glOnekyeTopLine, @NonNull ImageView ivBack,
      @NonNull ImageView ivNarmolCheck, @NonNull ImageFilterView ivWechatLogin1,
      @NonNull TextView tvNarmolPatrol, @NonNull TextView tvVertifyCode,
      @NonNull TextView tvVertifyCodeLogin) {
    this.rootView = rootView;
    this.clNomarlLogin = clNomarlLogin;
    this.edInputPhone = edInputPhone;
    this.edInputVertifyCode = edInputVertifyCode;
    this.glOnekyeMidLine = glOnekyeMidLine;
    this.glOnekyeTopLine = glOnekyeTopLine;
    this.ivBack = ivBack;
    this.ivNarmolCheck = ivNarmolCheck;
    this.ivWechatLogin1 = ivWechatLogin1;
    this.tvNarmolPatrol = tvNarmolPatrol;
    this.tvVertifyCode = tvVertifyCode;
    this.tvVertifyCodeLogin = tvVertifyCodeLogin;
  }

  /**
   * Meets the ViewBinding contract by returning the exact root that bind received, typed as
   * ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and no container supplies layout params
    // for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // while leaving attachment to the next step; if attachToParent is true and parent is null,
    // addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // After a break, id still holds the last id tried, so it names the view that was not found; if
    // iv_back and every later view are absent, only iv_back is reported.
    missingId: {
      id = R.id.cl_nomarl_login;
      ConstraintLayout clNomarlLogin = ViewBindings.findChildViewById(rootView, id);
      if (clNomarlLogin == null) {
        break missingId;
      }

      id = R.id.ed_input_phone;
      EditText edInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (edInputPhone == null) {
        break missingId;
      }

      id = R.id.ed_input_vertify_code;
      EditText edInputVertifyCode = ViewBindings.findChildViewById(rootView, id);
      if (edInputVertifyCode == null) {
        break missingId;
      }

      id = R.id.gl_onekye_mid_line;
      Guideline glOnekyeMidLine = ViewBindings.findChildViewById(rootView, id);
      if (glOnekyeMidLine == null) {
        break missingId;
      }

      id = R.id.gl_onekye_top_line;
      Guideline glOnekyeTopLine = ViewBindings.findChildViewById(rootView, id);
      if (glOnekyeTopLine == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_narmol_check;
      ImageView ivNarmolCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivNarmolCheck == null) {
        break missingId;
      }

      id = R.id.iv_wechat_login1;
      ImageFilterView ivWechatLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatLogin1 == null) {
        break missingId;
      }

      id = R.id.tv_narmol_patrol;
      TextView tvNarmolPatrol = ViewBindings.findChildViewById(rootView, id);
      if (tvNarmolPatrol == null) {
        break missingId;
      }

      id = R.id.tv_vertify_code;
      TextView tvVertifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVertifyCode == null) {
        break missingId;
      }

      id = R.id.tv_vertify_code_login;
      TextView tvVertifyCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvVertifyCodeLogin == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, clNomarlLogin, edInputPhone,
          edInputVertifyCode, glOnekyeMidLine, glOnekyeTopLine, ivBack, ivNarmolCheck, ivWechatLogin1,
          tvNarmolPatrol, tvVertifyCode, tvVertifyCodeLogin);
    }
    // Only a break reaches this point; the integer id is turned into its full resource name so the
    // message shows which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
