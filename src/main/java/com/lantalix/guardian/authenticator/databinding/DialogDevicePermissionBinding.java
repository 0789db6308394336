/*
 * Abstract binding for the device permission dialog layout. It exposes nine views as final fields
 * and keeps the DevicePermissionDialogViewModel in a @Bindable field that a concrete subclass
 * fills through setViewModel. Every static inflate and bind overload resolves to the
 * dialog_device_permission layout. The overloads without a component parameter pass
 * DataBindingUtil's default component.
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
import com.lantalix.guardian.authenticator.presentation.view.permission.DevicePermissionDialogViewModel;

public abstract class DialogDevicePermissionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout firstPermissionState;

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
   * The subclass writes this field in setViewModel and getViewModel reads it. It stays null until
   * a view model is set.
   */
  @Bindable
  protected DevicePermissionDialogViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * views arrive already located by the subclass's view mapping.
   */
  protected DialogDevicePermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout firstPermissionState, AppCompatImageView imgFirst,
      ConstraintLayout layoutBoxFirst, ConstraintLayout layoutMain, ConstraintLayout layoutWrapper,
      AppCompatTextView permissionSettingText, AppCompatTextView textFirst,
      AppCompatTextView textFirstExp, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstPermissionState = firstPermissionState;
    this.imgFirst = imgFirst;
    this.layoutBoxFirst = layoutBoxFirst;
    this.layoutMain = layoutMain;
    this.layoutWrapper = layoutWrapper;
    this.permissionSettingText = permissionSettingText;
    this.textFirst = textFirst;
    this.textFirstExp = textFirstExp;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable DevicePermissionDialogViewModel viewModel);

  @Nullable
  public DevicePermissionDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogDevicePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDevicePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root when attachToRoot is true. Otherwise root is only used for
    // layout parameters, and the returned binding holds the inflated view.
    return ViewDataBinding.<DialogDevicePermissionBinding>inflateInternal(inflater, R.layout.dialog_device_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDevicePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDevicePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view is not attached anywhere and the caller must add
    // it.
    return ViewDataBinding.<DialogDevicePermissionBinding>inflateInternal(inflater, R.layout.dialog_device_permission, null, false, component);
  }

  @NonNull
  public static DialogDevicePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDevicePermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a dialog_device_permission layout.
    return (DialogDevicePermissionBinding)bind(component, view, R.layout.dialog_device_permission);
  }
}
