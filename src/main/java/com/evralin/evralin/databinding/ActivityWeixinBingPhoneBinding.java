/*
 * Binds the activity_weixin_bing_phone layout: two EditText fields and two TextViews under a
 * ConstraintLayout root, named after the layout's ids. Callers get an instance in one of two ways.
 * inflate creates the layout detached and then calls bind, or bind is called on a view that is
 * already inflated. bind checks the four ids in a fixed order and throws a NullPointerException
 * naming the first one it does not find.
 */
package com.evralin.evralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralin.evralin.R;

/**
 * Instances do not change after creation: every field is final and set once in the private
 * constructor.
 */
public final class ActivityWeixinBingPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edInputPhone;

  @NonNull
  public final EditText edInputVertifyCode;

  @NonNull
  public final TextView tvVertifyCode;

  @NonNull
  public final TextView tvVertifyCodeLogin;

  private ActivityWeixinBingPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edInputPhone, @NonNull EditText edInputVertifyCode,
      @NonNull TextView tvVertifyCode, @NonNull TextView tvVertifyCodeLogin) {
    this.rootView = rootView;
    this.edInputPhone = edInputPhone;
    this.edInputVertifyCode = edInputVertifyCode;
    this.tvVertifyCode = tvVertifyCode;
    this.tvVertifyCodeLogin = tvVertifyCodeLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeixinBingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeixinBingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's top view. It is
    // added to parent by hand below, only when asked.
    View root = inflater.inflate(R.layout.activity_weixin_bing_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeixinBingPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ed_input_phone, ed_input_vertify_code, tv_vertify_code,
    // tv_vertify_code_login. id always holds the id being searched, so a break leaves it pointing
    // at the missing view.
    missingId: {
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

      return new ActivityWeixinBingPhoneBinding((ConstraintLayout) rootView, edInputPhone,
          edInputVertifyCode, tvVertifyCode, tvVertifyCodeLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
