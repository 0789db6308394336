/*
 * Holds typed references to the eight views of fragment_re_register_biometric_result and the bound
 * ReRegisterBiometricResultViewModel. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a root that is already inflated. Either
 * way the returned object is the concrete subclass, which fills these final fields through the
 * protected constructor. Callers then pass a view model to setViewModel, and getViewModel returns
 * whatever the subclass stored in mViewModel.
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
import com.lantalix.guardian.authenticator.presentation.view.biometric.ReRegisterBiometricResultViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Typed view handles for fragment_re_register_biometric_result. The concrete subclass feeds
 * ReRegisterBiometricResultViewModel state (complete, night mode, loading) into these views.
 */
public abstract class FragmentReRegisterBiometricResultBinding extends ViewDataBinding {
  /**
   * Each handle is final and set once in the constructor, so it points at the same view for the
   * binding's whole life.
   */
  @NonNull
  public final LottieAnimationView animationComplete;

  @NonNull
  public final LottieAnimationView animationLoading;

  @NonNull
  public final MaterialButton btnComplete;

  @NonNull
  public final AppCompatImageView imgFailIcon;

  @NonNull
  public final AppCompatImageView imgShield;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Only the subclass's setViewModel writes this field. It stays null until a model is set, so
   * getViewModel can return null.
   */
  @Bindable
  protected ReRegisterBiometricResultViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track.
   */
  protected FragmentReRegisterBiometricResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationComplete,
      LottieAnimationView animationLoading,
      MaterialButton btnComplete,
      AppCompatImageView imgFailIcon,
      AppCompatImageView imgShield,
      ConstraintLayout layoutMain,
      AppCompatTextView textContent,
      AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationComplete = animationComplete;
    this.animationLoading = animationLoading;
    this.btnComplete = btnComplete;
    this.imgFailIcon = imgFailIcon;
    this.imgShield = imgShield;
    this.layoutMain = layoutMain;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  /**
   * Declared here so callers can set the view model through this type without knowing the concrete
   * class.
   */
  public abstract void setViewModel(@Nullable ReRegisterBiometricResultViewModel viewModel);

  @Nullable
  public ReRegisterBiometricResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. root supplies the parent for layout params, and
   * attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static FragmentReRegisterBiometricResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReRegisterBiometricResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReRegisterBiometricResultBinding>inflateInternal(inflater, R.layout.fragment_re_register_biometric_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReRegisterBiometricResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReRegisterBiometricResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReRegisterBiometricResultBinding>inflateInternal(inflater, R.layout.fragment_re_register_biometric_result, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one, using the default component.
   */
  public static FragmentReRegisterBiometricResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReRegisterBiometricResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_re_register_biometric_result for this cast to hold.
    return (FragmentReRegisterBiometricResultBinding)bind(component, view, R.layout.fragment_re_register_biometric_result);
  }
}
