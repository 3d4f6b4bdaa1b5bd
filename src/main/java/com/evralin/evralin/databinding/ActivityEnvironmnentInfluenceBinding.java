/*
 * Gives typed access to the activity_environmnent_influence layout: a NestedScrollView root
 * holding four CheckBoxes, four EditInputViews, a RecyclerView and a TextView. The checkboxes and
 * inputs come in pairs sharing a suffix (elec_source, has_noise, has_smelly, pollution_source).
 * Both inflate overloads route through bind, which checks all ten children before constructing, so
 * any instance has every field set.
 */
package com.evralin.evralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralin.evralin.R;
import com.evralin.evralin.weight.EditInputView;

public final class ActivityEnvironmnentInfluenceBinding implements ViewBinding {
  /**
   * Private, and read through getRoot, which narrows the return type to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox cbElecSource;

  @NonNull
  public final CheckBox cbHasNoise;

  @NonNull
  public final CheckBox cbHasSmelly;

  @NonNull
  public final CheckBox cbPollutionSource;

  /**
   * EditInputView comes from the weight package. If the view under ed_elec_source is of another
   * class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditInputView edElecSource;

  @NonNull
  public final EditInputView edHasNoise;

  @NonNull
  public final EditInputView edHasSmelly;

  @NonNull
  public final EditInputView edPollutionSource;

  @NonNull
  public final RecyclerView rvImagesContian;

  @NonNull
  public final TextView tvCommit;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityEnvironmnentInfluenceBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox cbElecSource, @NonNull CheckBox cbHasNoise, @NonNull CheckBox cbHasSmelly,
      @NonNull CheckBox cbPollutionSource, @NonNull EditInputView edElecSource,
      @NonNull EditInputView edHasNoise, @NonNull EditInputView edHasSmelly,
      @NonNull EditInputView edPollutionSource, @NonNull RecyclerView rvImagesContian,
      @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.cbElecSource = cbElecSource;
    this.cbHasNoise = cbHasNoise;
    this.cbHasSmelly = cbHasSmelly;
    this.cbPollutionSource = cbPollutionSource;
    this.edElecSource = edElecSource;
    this.edHasNoise = edHasNoise;
    this.edHasSmelly = edHasSmelly;
    this.edPollutionSource = edPollutionSource;
    this.rvImagesContian = rvImagesContian;
    this.tvCommit = tvCommit;
  }

  /**
   * Returns the same NestedScrollView passed to the constructor, and no new view is created.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnvironmnentInfluenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnvironmnentInfluenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root. Attaching separately afterwards needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_environmnent_influence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnvironmnentInfluenceBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    // Ten lookups run in declaration order, and each assigns id first so a break carries the first
    // missing ID. For example, if cb_has_smelly is absent after cb_elec_source and cb_has_noise
    // were found, id equals R.id.cb_has_smelly.
    missingId: {
      id = R.id.cb_elec_source;
      CheckBox cbElecSource = ViewBindings.findChildViewById(rootView, id);
      if (cbElecSource == null) {
        break missingId;
      }

      id = R.id.cb_has_noise;
      CheckBox cbHasNoise = ViewBindings.findChildViewById(rootView, id);
      if (cbHasNoise == null) {
        break missingId;
      }

      id = R.id.cb_has_smelly;
      CheckBox cbHasSmelly = ViewBindings.findChildViewById(rootView, id);
      if (cbHasSmelly == null) {
        break missingId;
      }

      id = R.id.cb_pollution_source;
      CheckBox cbPollutionSource = ViewBindings.findChildViewById(rootView, id);
      if (cbPollutionSource == null) {
        break missingId;
      }

      id = R.id.ed_elec_source;
      EditInputView edElecSource = ViewBindings.findChildViewById(rootView, id);
      if (edElecSource == null) {
        break missingId;
      }

      id = R.id.ed_has_noise;
      EditInputView edHasNoise = ViewBindings.findChildViewById(rootView, id);
      if (edHasNoise == null) {
        break missingId;
      }

      id = R.id.ed_has_smelly;
      EditInputView edHasSmelly = ViewBindings.findChildViewById(rootView, id);
      if (edHasSmelly == null) {
        break missingId;
      }

      id = R.id.ed_pollution_source;
      EditInputView edPollutionSource = ViewBindings.findChildViewById(rootView, id);
      if (edPollutionSource == null) {
        break missingId;
      }

      id = R.id.rv_images_contian;
      RecyclerView rvImagesContian = ViewBindings.findChildViewById(rootView, id);
      if (rvImagesContian == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a NestedScrollView.
      return new ActivityEnvironmnentInfluenceBinding((NestedScrollView) rootView, cbElecSource,
          cbHasNoise, cbHasSmelly, cbPollutionSource, edElecSource, edHasNoise, edHasSmelly,
          edPollutionSource, rvImagesContian, tvCommit);
    }
    // Resolving the ID to its resource name makes the message readable, and the thrown type is
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
