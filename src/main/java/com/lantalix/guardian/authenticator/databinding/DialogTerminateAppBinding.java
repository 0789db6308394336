/*
 * Abstract binding for the dialog_terminate_app layout: it holds typed references to seven views
 * (three ConstraintLayouts, two text views, two MaterialButtons) and the bindable
 * TerminateAppViewModel. Each static inflate and bind overload without a component passes
 * DataBindingUtil's default component to the overload that takes an explicit one. That overload
 * calls ViewDataBinding.inflateInternal or bind with R.layout.dialog_terminate_app and casts the
 * result. Subclasses supply setViewModel and hand the located views to the constructor.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.dialog.TerminateAppViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class DialogTerminateAppBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final ConstraintLayout layoutDark;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final AppCompatTextView offlineExp;

  @NonNull
  public final AppCompatTextView offlineTitle;

  @NonNull
  public final MaterialButton renewBtn;

  @NonNull
  public final MaterialButton totpBtn;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns this field as it
   * stands.
   */
  @Bindable
  protected TerminateAppViewModel mViewModel;

  /**
   * The views are located by the caller, and every one must be non-null for the final fields;
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected DialogTerminateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutButton, ConstraintLayout layoutDark, ConstraintLayout layoutMain,
      AppCompatTextView offlineExp, AppCompatTextView offlineTitle, MaterialButton renewBtn,
      MaterialButton totpBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutButton = layoutButton;
    this.layoutDark = layoutDark;
    this.layoutMain = layoutMain;
    this.offlineExp = offlineExp;
    this.offlineTitle = offlineTitle;
    this.renewBtn = renewBtn;
    this.totpBtn = totpBtn;
  }

  public abstract void setViewModel(@Nullable TerminateAppViewModel viewModel);

  @Nullable
  public TerminateAppViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogTerminateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; prefer this overload over the deprecated one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTerminateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the layout's root detached, without parent
    // layout params.
    return (DialogTerminateAppBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_terminate_app, null, false, bindingComponent);
  }

  @NonNull
  public static DialogTerminateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTerminateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast holds because R.layout.dialog_terminate_app is bound to this class.
    return (DialogTerminateAppBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_terminate_app, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogTerminateAppBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_terminate_app; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTerminateAppBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view comes from R.layout.dialog_terminate_app.
    return (DialogTerminateAppBinding)bind(bindingComponent, view, R.layout.dialog_terminate_app);
  }
}
