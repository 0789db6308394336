/*
 * Gives typed access to the views of the dialog_auth_notification layout and provides static
 * factories that inflate that layout or bind an existing view of it. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads call inflateInternal or bind with R.layout.dialog_auth_notification. Each view field
 * is final and set once in the constructor, and this layout declares no binding variable, so
 * callers work with the fields directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogAuthNotificationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAuth;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatTextView labelAuthContent;

  @NonNull
  public final AppCompatTextView labelAuthTime;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final AppCompatTextView textAuthContent;

  @NonNull
  public final AppCompatTextView textAuthNotification;

  @NonNull
  public final AppCompatTextView textAuthTime;

  /**
   * Receives views that have already been located, in the fixed order of the fields, and passes
   * the binding component, the root and the local field count to ViewDataBinding.
   */
  protected DialogAuthNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAuth, MaterialButton btnCancel, AppCompatImageView imgLogo,
      AppCompatTextView labelAuthContent, AppCompatTextView labelAuthTime,
      ConstraintLayout layoutMain, AppCompatTextView textAuthContent,
      AppCompatTextView textAuthNotification, AppCompatTextView textAuthTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuth = btnAuth;
    this.btnCancel = btnCancel;
    this.imgLogo = imgLogo;
    this.labelAuthContent = labelAuthContent;
    this.labelAuthTime = labelAuthTime;
    this.layoutMain = layoutMain;
    this.textAuthContent = textAuthContent;
    this.textAuthNotification = textAuthNotification;
    this.textAuthTime = textAuthTime;
  }

  /**
   * root supplies layout parameters for the inflated view, and attachToRoot decides whether that
   * view is also added to root.
   */
  @NonNull
  public static DialogAuthNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAuthNotificationBinding>inflateInternal(inflater, R.layout.dialog_auth_notification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds getRoot() to a container or
   * dialog itself.
   */
  @NonNull
  public static DialogAuthNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAuthNotificationBinding>inflateInternal(inflater, R.layout.dialog_auth_notification, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_auth_notification instead of inflating a new one.
   */
  public static DialogAuthNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type because bind is typed for ViewDataBinding in
    // general.
    return (DialogAuthNotificationBinding)bind(component, view, R.layout.dialog_auth_notification);
  }
}
