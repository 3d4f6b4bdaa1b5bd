/*
 * Declares the single tvContent view of adapter_search_history and the static factories that
 * inflate or bind it. Every factory passes the same layout id to DataBindingUtil or
 * ViewDataBinding.bind, and the library uses that id to choose the concrete subclass. The
 * constructor hands the root to ViewDataBinding and stores the one view.
 */
package com.evralin.evralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evralin.evralin.R;

/**
 * Data binding of adapter_search_history: the views the adapter fills, no variables.
 */
public abstract class AdapterSearchHistoryBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor.
   */
  @NonNull
  public final TextView tvContent;

  protected AdapterSearchHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static AdapterSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return DataBindingUtil.<AdapterSearchHistoryBinding>inflate(inflater, R.layout.adapter_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent, so the root's layout parameters are not resolved against any container.
    return DataBindingUtil.<AdapterSearchHistoryBinding>inflate(inflater, R.layout.adapter_search_history, null, false, component);
  }

  public static AdapterSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterSearchHistoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be this layout's root; if it is already bound, the existing binding is
    // returned.
    return (AdapterSearchHistoryBinding)bind(component, view, R.layout.adapter_search_history);
  }
}
