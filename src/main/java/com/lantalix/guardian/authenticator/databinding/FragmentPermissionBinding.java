/*
 * Abstract binding for the permission screen. It holds final references to sixteen views:
 * btnConfirm, layoutMain, layoutWrap, textPermission, and for each of camera, location and
 * notification a box layout, an image, a text and an Exp text. It also holds the bound
 * PermissionViewModel. Static factories inflate fragment_permission or bind an existing view and
 * return this type, while the subclass implements setViewModel. The overloads without a component
 * argument use DataBindingUtil's default component and forward to the deprecated ones.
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

import com.lantalix.guardian.authenticator.presentation.view.permission.PermissionViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentPermissionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final AppCompatImageView imgCamera;

  @NonNull
  public final AppCompatImageView imgLocation;

  @NonNull
  public final AppCompatImageView imgNotification;

  @NonNull
  public final ConstraintLayout layoutBoxCamera;

  @NonNull
  public final ConstraintLayout layoutBoxLocation;

  @NonNull
  public final ConstraintLayout layoutBoxNotification;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutWrap;

  @NonNull
  public final AppCompatTextView textCamera;

  @NonNull
  public final AppCompatTextView textCameraExp;

  @NonNull
  public final AppCompatTextView textLocation;

  @NonNull
  public final AppCompatTextView textLocationExp;

  @NonNull
  public final AppCompatTextView textNotification;

  @NonNull
  public final AppCompatTextView textNotificationExp;

  @NonNull
  public final AppCompatTextView textPermission;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it unchanged, which may be
   * null.
   */
  @Bindable
  protected PermissionViewModel mViewModel;

  /**
   * All sixteen views arrive by position. Many share a type, for example the six AppCompatTextView
   * arguments, so a subclass that swaps two of them still compiles but binds the wrong view to a
   * field.
   */
  protected FragmentPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnConfirm, AppCompatImageView imgCamera, AppCompatImageView imgLocation,
      AppCompatImageView imgNotification, ConstraintLayout layoutBoxCamera,
      ConstraintLayout layoutBoxLocation, ConstraintLayout layoutBoxNotification,
      ConstraintLayout layoutMain, ConstraintLayout layoutWrap, AppCompatTextView textCamera,
      AppCompatTextView textCameraExp, AppCompatTextView textLocation,
      AppCompatTextView textLocationExp, AppCompatTextView textNotification,
      AppCompatTextView textNotificationExp, AppCompatTextView textPermission) {
    // The third argument is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imgCamera = imgCamera;
    this.imgLocation = imgLocation;
    this.imgNotification = imgNotification;
    this.layoutBoxCamera = layoutBoxCamera;
    this.layoutBoxLocation = layoutBoxLocation;
    this.layoutBoxNotification = layoutBoxNotification;
    this.layoutMain = layoutMain;
    this.layoutWrap = layoutWrap;
    this.textCamera = textCamera;
    this.textCameraExp = textCameraExp;
    this.textLocation = textLocation;
    this.textLocationExp = textLocationExp;
    this.textNotification = textNotification;
    this.textNotificationExp = textNotificationExp;
    this.textPermission = textPermission;
  }

  public abstract void setViewModel(@Nullable PermissionViewModel viewModel);

  @Nullable
  public PermissionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the screen is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_permission through the base class, which creates the concrete binding for
    // that layout id.
    return ViewDataBinding.<FragmentPermissionBinding>inflateInternal(inflater, com.lantalix.guardian.authenticator.R.layout.fragment_permission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned view tree is detached.
    return ViewDataBinding.<FragmentPermissionBinding>inflateInternal(inflater, com.lantalix.guardian.authenticator.R.layout.fragment_permission, null, false, component);
  }

  @NonNull
  public static FragmentPermissionBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_permission view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call gets this layout's id, and its result is cast to this type.
    return (FragmentPermissionBinding)bind(component, view, com.lantalix.guardian.authenticator.R.layout.fragment_permission);
  }
}
