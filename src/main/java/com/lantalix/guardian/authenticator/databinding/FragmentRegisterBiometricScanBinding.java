/*
 * Declares typed references to the six views of the fragment_register_biometric_scan layout and a
 * slot for its view model. It also provides static factories that build a binding either by
 * inflating that layout or by wrapping an already inflated root. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the subclass
 * returned there fills the view fields through the constructor and implements setViewModel.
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

import com.airbnb.lottie.LottieAnimationView;
import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView;
import com.lantalix.guardian.authenticator.presentation.view.register.biometric.RegisterBiometricScanViewModel;

/**
 * Callers hold this abstract type while the layout-specific subclass does the rebinding; each view
 * field is final and set once.
 */
public abstract class FragmentRegisterBiometricScanBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationLoading;

  @NonNull
  public final CommonToolBarView baseToolbar;

  @NonNull
  public final AppCompatImageView imgShield;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView textTitle;

  @Bindable
  protected RegisterBiometricScanViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks and goes straight to
   * ViewDataBinding; the views must already be cast to their declared types.
   */
  protected FragmentRegisterBiometricScanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationLoading, CommonToolBarView baseToolbar,
      AppCompatImageView imgShield, ConstraintLayout layoutMain, AppCompatTextView textContent,
      AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationLoading = animationLoading;
    this.baseToolbar = baseToolbar;
    this.imgShield = imgShield;
    this.layoutMain = layoutMain;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable RegisterBiometricScanViewModel viewModel);

  @Nullable
  public RegisterBiometricScanViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; per LayoutInflater, root supplies layout parameters and
   * becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentRegisterBiometricScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBiometricScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBiometricScanBinding>inflateInternal(inflater, R.layout.fragment_register_biometric_scan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no container layout
   * parameters yet.
   */
  @NonNull
  public static FragmentRegisterBiometricScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBiometricScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBiometricScanBinding>inflateInternal(inflater, R.layout.fragment_register_biometric_scan, null, false, component);
  }

  /**
   * The view must be the root of a fragment_register_biometric_scan inflation for the cast in the
   * overload below to succeed.
   */
  @NonNull
  public static FragmentRegisterBiometricScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBiometricScanBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRegisterBiometricScanBinding)bind(component, view, R.layout.fragment_register_biometric_scan);
  }
}
