/*
 * Gives typed access to the views of the dialog_biometric_check layout and to its single
 * BiometricCheckedViewModel variable, with static factories that inflate or bind that layout. The
 * overloads without a component argument forward DataBindingUtil's default component to the
 * deprecated overloads, which call inflateInternal or bind with R.layout.dialog_biometric_check.
 * The view model is held in the protected mViewModel field. setViewModel is abstract here, so the
 * subclass decides how a new model is stored and rebound, and getViewModel reads the field back.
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
import com.lantalix.guardian.authenticator.presentation.view.dialog.BiometricCheckedViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class DialogBiometricCheckBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBiometric;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutWrapper;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Backs the bindable property whose ID is BR.viewModel; it stays null until setViewModel is
   * called.
   */
  @Bindable
  protected BiometricCheckedViewModel mViewModel;

  /**
   * Receives views that have already been located, in the order of the fields, and passes the
   * binding component, the root and the local field count to ViewDataBinding.
   */
  protected DialogBiometricCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBiometric, MaterialButton btnCancel, AppCompatTextView contentText,
      ConstraintLayout layoutMain, ConstraintLayout layoutWrapper, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBiometric = btnBiometric;
    this.btnCancel = btnCancel;
    this.contentText = contentText;
    this.layoutMain = layoutMain;
    this.layoutWrapper = layoutWrapper;
    this.titleText = titleText;
  }

  /**
   * Null is allowed; with no view model, the button clicks have nothing to call.
   */
  public abstract void setViewModel(@Nullable BiometricCheckedViewModel viewModel);

  @Nullable
  public BiometricCheckedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogBiometricCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBiometricCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBiometricCheckBinding>inflateInternal(inflater, R.layout.dialog_biometric_check, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to its dialog
   * or container.
   */
  @NonNull
  public static DialogBiometricCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBiometricCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBiometricCheckBinding>inflateInternal(inflater, R.layout.dialog_biometric_check, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_biometric_check instead of inflating a new one.
   */
  public static DialogBiometricCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBiometricCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBiometricCheckBinding)bind(component, view, R.layout.dialog_biometric_check);
  }
}
