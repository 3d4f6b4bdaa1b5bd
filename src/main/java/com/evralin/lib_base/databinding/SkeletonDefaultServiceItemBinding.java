/*
 * Binds the skeleton_default_service_item layout, a ConstraintLayout root with an ImageView and
 * two TextViews. bind takes clRecipeItem from the root itself, then looks up ivRecipeItemImage,
 * tvCaption and tvName by id in that order. The binding is built only when all three lookups
 * succeed. The first missing id is reported in a NullPointerException.
 */
package com.evralin.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralin.lib_base.R;

public final class SkeletonDefaultServiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, and the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRecipeItem;

  @NonNull
  public final ImageView ivRecipeItemImage;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvName;

  private SkeletonDefaultServiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecipeItem, @NonNull ImageView ivRecipeItemImage,
      @NonNull TextView tvCaption, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clRecipeItem = clRecipeItem;
    this.ivRecipeItemImage = ivRecipeItemImage;
    this.tvCaption = tvCaption;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonDefaultServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonDefaultServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent without attaching; addView below attaches only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_default_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonDefaultServiceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast, not lookup, because the search below covers only descendants. This step
      // cannot reach the missing-id path, and it throws ClassCastException for a root that is not
      // a ConstraintLayout.
      ConstraintLayout clRecipeItem = (ConstraintLayout) rootView;

      id = R.id.iv_recipe_item_image;
      ImageView ivRecipeItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipeItemImage == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new SkeletonDefaultServiceItemBinding((ConstraintLayout) rootView, clRecipeItem,
          ivRecipeItemImage, tvCaption, tvName);
    }
    // id is assigned before every break, so it names the failing lookup, e.g. tv_caption when the
    // image view was found but the caption was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
