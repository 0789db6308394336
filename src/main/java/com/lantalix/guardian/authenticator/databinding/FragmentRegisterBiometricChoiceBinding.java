/*
 * Declares the abstract binding for the biometric choice layout, holding final references to the
 * toolbar, the next button, two selectable tab containers with their icons and texts, and the
 * titles. It also holds the bindable view model. Every static inflate and bind method reaches
 * ViewDataBinding with layout fragment_register_biometric_choice.
 * FragmentRegisterBiometricChoiceBindingImpl supplies setViewModel and the logic that maps view
 * model state onto these views.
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
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView;
import com.google.android.material.button.MaterialButton;

/**
 * The view fields are final and non-null because the subclass constructor passes in views it has
 * already found in the inflated tree.
 */
public abstract class FragmentRegisterBiometricChoiceBinding extends ViewDataBinding {
    /**
     * The toolbar receives the view model's back-press handler in the subclass.
     */
    @NonNull
    public final com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView baseToolbar;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgFaceFinger;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgPasswordPattern;
    /**
     * layoutBiometric and layoutPassword are the clickable tab containers, and their backgrounds
     * and text colors follow the view model's auth type.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBiometric;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBiometricStart;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutMain;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPassword;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPasswordStart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textBiometricContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textBiometricTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textPasswordContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textPasswordTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitleSecond;
  @Nullable
  @Bindable
  protected com.lantalix.guardian.authenticator.presentation.view.register.biometric.RegisterBiometricChoiceViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the subclass passes 1
   * for its single LiveData. The remaining arguments are stored unchanged.
   */
  protected FragmentRegisterBiometricChoiceBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final CommonToolBarView baseToolbar, final MaterialButton btnNext,
        final AppCompatImageView imgFaceFinger, final AppCompatImageView imgPasswordPattern,
        final ConstraintLayout layoutBiometric, final ConstraintLayout layoutBiometricStart,
        final ConstraintLayout layoutMain, final ConstraintLayout layoutPassword,
        final ConstraintLayout layoutPasswordStart, final AppCompatTextView textBiometricContent,
        final AppCompatTextView textBiometricTitle, final AppCompatTextView textPasswordContent,
        final AppCompatTextView textPasswordTitle, final AppCompatTextView textTitle,
        final AppCompatTextView textTitleSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.btnNext = btnNext;
    this.imgFaceFinger = imgFaceFinger;
    this.imgPasswordPattern = imgPasswordPattern;
    this.layoutBiometric = layoutBiometric;
    this.layoutBiometricStart = layoutBiometricStart;
    this.layoutMain = layoutMain;
    this.layoutPassword = layoutPassword;
    this.layoutPasswordStart = layoutPasswordStart;
    this.textBiometricContent = textBiometricContent;
    this.textBiometricTitle = textBiometricTitle;
    this.textPasswordContent = textPasswordContent;
    this.textPasswordTitle = textPasswordTitle;
    this.textTitle = textTitle;
    this.textTitleSecond = textTitleSecond;
  }

  /**
   * Implementations store the view model, mark it dirty and request a rebind, so the views change
   * on the next binding pass rather than during this call.
   */
  public abstract void setViewModel(
      @Nullable com.lantalix.guardian.authenticator.presentation.view.register.biometric.RegisterBiometricChoiceViewModel viewModel);

  /**
   * Returns null until setViewModel has been called, or after it was given null.
   */
  @Nullable
  public com.lantalix.guardian.authenticator.presentation.view.register.biometric.RegisterBiometricChoiceViewModel getViewModel(
      ) {
    return mViewModel;
  }

  /**
   * Inflates with no parent and the default binding component.
   */
  @NonNull
  public static FragmentRegisterBiometricChoiceBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the inflated view is added to root. With false, root only supplies
   * layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentRegisterBiometricChoiceBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToParent) {
    return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is the DataBindingComponent handed to binding adapters, and the overloads without it
   * pass the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterBiometricChoiceBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToParent, @Nullable final Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentRegisterBiometricChoiceBinding>inflateInternal(
        inflater, com.lantalix.guardian.authenticator.R.layout.fragment_register_biometric_choice, root, attachToParent, component);
  }

  /**
   * Behaves like the four-argument form with a null root and attachToParent false, so the caller
   * must add the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterBiometricChoiceBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentRegisterBiometricChoiceBinding>inflateInternal(
        inflater, com.lantalix.guardian.authenticator.R.layout.fragment_register_biometric_choice, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentRegisterBiometricChoiceBinding bind(@NonNull final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBiometricChoiceBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The layout id tells the base class which binding to build for the view, and the result is
    // cast to this abstract type.
    return (FragmentRegisterBiometricChoiceBinding)bind(component, view, com.lantalix.guardian.authenticator.R.layout.fragment_register_biometric_choice);
  }
}
