/*
 * Abstract binding for the dialog_require layout: it holds typed references to nine of the
 * layout's views and the bindable RequirePermissionDialogViewModel, and offers static factories
 * that inflate the layout or bind an already-inflated view. Each short factory overload passes
 * DataBindingUtil's default component to the overload that takes an explicit component. That
 * overload calls ViewDataBinding.inflateInternal or bind with R.layout.dialog_require and casts
 * the result. DialogRequireBindingImpl finds the views, implements setViewModel and pushes
 * view-model state into the views.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.permission.RequirePermissionDialogViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Subclasses must hand every view to the constructor, because the fields are final and marked
 * non-null; callers read the views only through these fields.
 */
public abstract class DialogRequireBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSetting;

  @NonNull
  public final AppCompatImageView imgFirst;

  @NonNull
  public final ConstraintLayout layoutBoxFirst;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutWrapper;

  @NonNull
  public final AppCompatTextView permissionSettingText;

  @NonNull
  public final AppCompatTextView textFirst;

  @NonNull
  public final AppCompatTextView textFirstExp;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Written by the subclass's setViewModel; it stays null until a view model is set, and
   * getViewModel then returns null.
   */
  @Bindable
  protected RequirePermissionDialogViewModel mViewModel;

  /**
   * Views arrive already located by the subclass; _localFieldCount is the number of observable
   * fields the subclass tracks, which DialogRequireBindingImpl passes as 1.
   */
  protected DialogRequireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSetting, AppCompatImageView imgFirst, ConstraintLayout layoutBoxFirst,
      ConstraintLayout layoutMain, ConstraintLayout layoutWrapper,
      AppCompatTextView permissionSettingText, AppCompatTextView textFirst,
      AppCompatTextView textFirstExp, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetting = btnSetting;
    this.imgFirst = imgFirst;
    this.layoutBoxFirst = layoutBoxFirst;
    this.layoutMain = layoutMain;
    this.layoutWrapper = layoutWrapper;
    this.permissionSettingText = permissionSettingText;
    this.textFirst = textFirst;
    this.textFirstExp = textFirstExp;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable RequirePermissionDialogViewModel viewModel);

  @Nullable
  public RequirePermissionDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogRequireBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so callers that use no custom binding component should
    // prefer this overload over the deprecated one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the layout's root detached, so no parent
    // layout params are applied to it.
    return (DialogRequireBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_require, null, false, bindingComponent);
  }

  @NonNull
  public static DialogRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (DialogRequireBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_require, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogRequireBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated from dialog_require, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRequireBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view belongs to R.layout.dialog_require, so that the binding produced
    // for it is a DialogRequireBinding.
    return (DialogRequireBinding)bind(bindingComponent, view, R.layout.dialog_require);
  }
}
