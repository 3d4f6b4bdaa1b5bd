/*
 * Binds a layout whose root is itself the title TextView, so bind needs no id lookups and both the
 * root and tvTitle refer to one view.
 */
package com.evralin.lib_base_moudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evralin.lib_base_moudle.R;

public final class ViewGdMarkCityDefaultBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView, set by casting the root.
   */
  @NonNull
  public final TextView tvTitle;

  private ViewGdMarkCityDefaultBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGdMarkCityDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGdMarkCityDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_gd_mark_city_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGdMarkCityDefaultBinding bind(@NonNull View rootView) {
    // The null check is explicit because there is no lookup that would fail first; a null root
    // throws here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    TextView tvTitle = (TextView) rootView;

    return new ViewGdMarkCityDefaultBinding((TextView) rootView, tvTitle);
  }
}
