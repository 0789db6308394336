/*
 * Holds typed references to the biometric re-registration screen's five views, meaning a
 * re-register button, an image, title and content text, and the root, together with a
 * ReRegisterBiometricViewModel. Static factories either inflate fragment_re_register_biometric or
 * attach to a tree already inflated, and each ends in ViewDataBinding's inflateInternal or bind
 * with that layout id. A concrete subclass fills the final fields through the protected
 * constructor and implements setViewModel. getViewModel returns the last model stored.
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
import com.lantalix.guardian.authenticator.presentation.view.biometric.ReRegisterBiometricViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Views of fragment_re_register_biometric. The fragment sets the button listener; the view model
 * is only held.
 */
public abstract class FragmentReRegisterBiometricBinding extends ViewDataBinding {
  /**
   * The only action control. The fragment attaches its click listener, since no binding expression
   * does.
   */
  @NonNull
  public final MaterialButton btnReRegister;

  @NonNull
  public final AppCompatImageView imgBiometric;

  /**
   * The layout root, which a subclass would take from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView textTitle;

  @Bindable
  protected ReRegisterBiometricViewModel mViewModel;

  /**
   * A subclass must pass the views in exactly this order: button, image, root, content text, title
   * text.
   */
  protected FragmentReRegisterBiometricBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnReRegister,
      AppCompatImageView imgBiometric,
      ConstraintLayout layoutMain,
      AppCompatTextView textContent,
      AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReRegister = btnReRegister;
    this.imgBiometric = imgBiometric;
    this.layoutMain = layoutMain;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  /**
   * Left to the concrete subclass, which decides whether storing a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ReRegisterBiometricViewModel viewModel);

  @Nullable
  public ReRegisterBiometricViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReRegisterBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReRegisterBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentReRegisterBiometricBinding>inflateInternal(inflater, R.layout.fragment_re_register_biometric, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReRegisterBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReRegisterBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<FragmentReRegisterBiometricBinding>inflateInternal(inflater, R.layout.fragment_re_register_biometric, null, false, component);
  }

  public static FragmentReRegisterBiometricBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReRegisterBiometricBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_re_register_biometric for this cast to hold.
    return (FragmentReRegisterBiometricBinding)bind(component, view, R.layout.fragment_re_register_biometric);
  }
}
