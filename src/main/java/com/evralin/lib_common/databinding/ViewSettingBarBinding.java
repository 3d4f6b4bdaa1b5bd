/*
 * Inflates the setting-bar layout and binds its left and right icons, title text and editable
 * content field to final fields. Both inflate overloads end in bind. bind finds the children by id
 * in order, then either builds the binding or throws NullPointerException naming the first missing
 * id. The root RelativeLayout is exposed twice, as getRoot and as layoutSettingBar.
 */
package com.evralin.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralin.lib_common.R;

public final class ViewSettingBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLeftIcon;

  @NonNull
  public final ImageView imgRightIcon;

  /**
   * Always the same object as rootView; bind assigns the root itself here.
   */
  @NonNull
  public final RelativeLayout layoutSettingBar;

  @NonNull
  public final EditText txtSetContent;

  @NonNull
  public final TextView txtSetTitle;

  private ViewSettingBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLeftIcon,
      @NonNull ImageView imgRightIcon, @NonNull RelativeLayout layoutSettingBar,
      @NonNull EditText txtSetContent, @NonNull TextView txtSetTitle) {
    this.rootView = rootView;
    this.imgLeftIcon = imgLeftIcon;
    this.imgRightIcon = imgRightIcon;
    this.layoutSettingBar = layoutSettingBar;
    this.txtSetContent = txtSetContent;
    this.txtSetTitle = txtSetTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but unattached so its layout params apply; it is added only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_setting_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingBarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in order; if img_right_icon and txt_set_title are both missing, the message
    // names img_right_icon.
    missingId: {
      id = R.id.img_left_icon;
      ImageView imgLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftIcon == null) {
        break missingId;
      }

      id = R.id.img_right_icon;
      ImageView imgRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRightIcon == null) {
        break missingId;
      }

      // No lookup is needed for the root, so layoutSettingBar can never be the reported missing
      // id; a non-RelativeLayout root fails this cast.
      RelativeLayout layoutSettingBar = (RelativeLayout) rootView;

      id = R.id.txt_set_content;
      EditText txtSetContent = ViewBindings.findChildViewById(rootView, id);
      if (txtSetContent == null) {
        break missingId;
      }

      id = R.id.txt_set_title;
      TextView txtSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSetTitle == null) {
        break missingId;
      }

      return new ViewSettingBarBinding((RelativeLayout) rootView, imgLeftIcon, imgRightIcon,
          layoutSettingBar, txtSetContent, txtSetTitle);
    }
    // The message gives the package:id/entry resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
