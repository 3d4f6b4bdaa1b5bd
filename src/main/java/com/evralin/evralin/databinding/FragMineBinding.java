/*
 * Binds the frag_mine layout, a ConstraintLayout root with seventeen required descendants: several
 * layouts, text views, an ImageView, a LottieAnimationView and a plain View. bind resolves them
 * one by one in a fixed order, stops at the first one missing, and builds the binding only when
 * all resolve. The inflate overloads only create the tree and delegate to bind, so a binding
 * always holds every view non-null.
 */
package com.evralin.evralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evralin.evralin.R;

public final class FragMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final FrameLayout flHead;

  /**
   * Declared as LottieAnimationView, so the view with id iv_head must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivHead;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llAboutMe;

  @NonNull
  public final LinearLayout llBrowseHistory;

  @NonNull
  public final LinearLayout llDataContain;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llFollowCollect;

  @NonNull
  public final LinearLayout llLogIn;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llPartol;

  @NonNull
  public final TextView tvBrowseHistory;

  @NonNull
  public final TextView tvDescripe;

  @NonNull
  public final TextView tvFollowCollect;

  @NonNull
  public final TextView tvUser;

  /**
   * Typed as plain View, so this lookup accepts any view class. Only its absence makes bind fail.
   */
  @NonNull
  public final View viewStatus;

  /**
   * Parameters are positional and many share the type LinearLayout or TextView. Reordering them
   * here or at the call in bind still compiles, but then binds the wrong view to a field.
   */
  private FragMineBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHead,
      @NonNull FrameLayout flHead, @NonNull LottieAnimationView ivHead, @NonNull ImageView ivSetting,
      @NonNull LinearLayout llAboutMe, @NonNull LinearLayout llBrowseHistory,
      @NonNull LinearLayout llDataContain, @NonNull LinearLayout llExit,
      @NonNull LinearLayout llFollowCollect, @NonNull LinearLayout llLogIn,
      @NonNull LinearLayout llLogout, @NonNull LinearLayout llPartol,
      @NonNull TextView tvBrowseHistory, @NonNull TextView tvDescripe,
      @NonNull TextView tvFollowCollect, @NonNull TextView tvUser, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.flHead = flHead;
    this.ivHead = ivHead;
    this.ivSetting = ivSetting;
    this.llAboutMe = llAboutMe;
    this.llBrowseHistory = llBrowseHistory;
    this.llDataContain = llDataContain;
    this.llExit = llExit;
    this.llFollowCollect = llFollowCollect;
    this.llLogIn = llLogIn;
    this.llLogout = llLogout;
    this.llPartol = llPartol;
    this.tvBrowseHistory = tvBrowseHistory;
    this.tvDescripe = tvDescripe;
    this.tvFollowCollect = tvFollowCollect;
    this.tvUser = tvUser;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps the parent's layout params on the
    // root while leaving the addView to the check below.
    View root = inflater.inflate(R.layout.frag_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each of the seventeen lookups overwrites id before searching, so id names the view being
    // sought when a break happens.
    missingId: {
      id = R.id.cl_head;
      // findChildViewById returns null rather than throwing when nothing matches, and that null is
      // what each check below turns into a break.
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.fl_head;
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_head;
      LottieAnimationView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_about_me;
      LinearLayout llAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (llAboutMe == null) {
        break missingId;
      }

      id = R.id.ll_browse_history;
      LinearLayout llBrowseHistory = ViewBindings.findChildViewById(rootView, id);
      if (llBrowseHistory == null) {
        break missingId;
      }

      id = R.id.ll_data_contain;
      LinearLayout llDataContain = ViewBindings.findChildViewById(rootView, id);
      if (llDataContain == null) {
        break missingId;
      }

      id = R.id.ll_exit;
      LinearLayout llExit = ViewBindings.findChildViewById(rootView, id);
      if (llExit == null) {
        break missingId;
      }

      id = R.id.ll_follow_collect;
      LinearLayout llFollowCollect = ViewBindings.findChildViewById(rootView, id);
      if (llFollowCollect == null) {
        break missingId;
      }

      id = R.id.ll_log_in;
      // ll_log_in and ll_logout are separate ids with separate lookups, and both views must be
      // present.
      LinearLayout llLogIn = ViewBindings.findChildViewById(rootView, id);
      if (llLogIn == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.ll_partol;
      LinearLayout llPartol = ViewBindings.findChildViewById(rootView, id);
      if (llPartol == null) {
        break missingId;
      }

      id = R.id.tv_browse_history;
      TextView tvBrowseHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseHistory == null) {
        break missingId;
      }

      id = R.id.tv_descripe;
      TextView tvDescripe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescripe == null) {
        break missingId;
      }

      id = R.id.tv_follow_collect;
      TextView tvFollowCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCollect == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // view_status is checked last, so it is reported missing only when every earlier view was
      // found.
      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reaching this point means all seventeen lookups succeeded. The root is cast only here, so
      // a root that is not a ConstraintLayout throws ClassCastException after the lookups, not
      // before.
      return new FragMineBinding((ConstraintLayout) rootView, clHead, flHead, ivHead, ivSetting,
          llAboutMe, llBrowseHistory, llDataContain, llExit, llFollowCollect, llLogIn, llLogout,
          llPartol, tvBrowseHistory, tvDescripe, tvFollowCollect, tvUser, viewStatus);
    }
    // getResourceName turns the stored integer into its full resource name. It throws
    // Resources.NotFoundException for an id that is not a valid resource, but every id here is an
    // R.id constant.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException, so a caller catching by type must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
