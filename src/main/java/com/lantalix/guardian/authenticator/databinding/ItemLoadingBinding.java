/*
 * Holds the two views of item_loading, a root ConstraintLayout and a ProgressBar, for code that
 * inflates or binds that layout. The static inflate methods create the layout, and bind wraps an
 * existing root. Both return the concrete subclass, which passes the views to the protected
 * constructor. With no view model, there is nothing to set after creation.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;

/**
 * Views of item_loading, the last row the paged lists show while the next page loads. It has
 * no variables.
 */
public abstract class ItemLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutMain;

  /**
   * Final and non-null, so callers can reach the spinner without a findViewById lookup.
   */
  @NonNull
  public final ProgressBar progressLoading;

  protected ItemLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutMain,
      ProgressBar progressLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.progressLoading = progressLoading;
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot controls whether the new row is added to
    // root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoadingBinding>inflateInternal(inflater, R.layout.item_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must attach binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLoadingBinding>inflateInternal(inflater, R.layout.item_loading, null, false, component);
  }

  /**
   * Wraps an already inflated item_loading root instead of inflating a new one.
   */
  public static ItemLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_loading for this cast to hold.
    return (ItemLoadingBinding)bind(component, view, R.layout.item_loading);
  }
}
