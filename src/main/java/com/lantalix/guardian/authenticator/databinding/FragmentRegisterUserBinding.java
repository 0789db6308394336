/*
 * Gives typed access to the views of the fragment_register_user layout and holds the
 * RegisterUserViewModel bound to it. The static inflate and bind methods all end in
 * ViewDataBinding with R.layout.fragment_register_user, and those without a component use
 * DataBindingUtil.getDefaultComponent(). View references are fixed in final fields by the
 * constructor, and the view model is set through the abstract setViewModel.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView;
import com.lantalix.guardian.authenticator.presentation.view.register.user.RegisterUserViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so the static factories return a subclass typed as this class.
 */
public abstract class FragmentRegisterUserBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBarView baseToolbar;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editPhoneNumber;

  @NonNull
  public final TextInputLayout layoutEditEmail;

  @NonNull
  public final TextInputLayout layoutEditPhoneNumber;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ProgressBar progressLoading;

  /**
   * tabBarEmail and tabBarSms are only held here; no listener or checked state is set on them in
   * this class.
   */
  @NonNull
  public final MaterialButton tabBarEmail;

  @NonNull
  public final MaterialButton tabBarSms;

  @NonNull
  public final TextInputLayout textCountryCode;

  @NonNull
  public final AppCompatTextView textHelperEmail;

  @NonNull
  public final AppCompatTextView textHelperPhoneNumber;

  @NonNull
  public final AppCompatTextView textOtpSend;

  @NonNull
  public final AppCompatTextView textPhoneNumber;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textTitleSecond;

  @NonNull
  public final AppCompatTextView titleEmail;

  @Bindable
  protected RegisterUserViewModel mViewModel;

  /**
   * The views follow the three values for ViewDataBinding and are stored by name, so callers must
   * keep this parameter order.
   */
  protected FragmentRegisterUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBarView baseToolbar, TextInputEditText editEmail,
      TextInputEditText editPhoneNumber, TextInputLayout layoutEditEmail,
      TextInputLayout layoutEditPhoneNumber, ConstraintLayout layoutMain,
      ProgressBar progressLoading, MaterialButton tabBarEmail, MaterialButton tabBarSms,
      TextInputLayout textCountryCode, AppCompatTextView textHelperEmail,
      AppCompatTextView textHelperPhoneNumber, AppCompatTextView textOtpSend,
      AppCompatTextView textPhoneNumber, AppCompatTextView textTitle,
      AppCompatTextView textTitleSecond, AppCompatTextView titleEmail) {
    // The base class is set up before the fields, with the binding component, root view and count
    // of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.editEmail = editEmail;
    this.editPhoneNumber = editPhoneNumber;
    this.layoutEditEmail = layoutEditEmail;
    this.layoutEditPhoneNumber = layoutEditPhoneNumber;
    this.layoutMain = layoutMain;
    this.progressLoading = progressLoading;
    this.tabBarEmail = tabBarEmail;
    this.tabBarSms = tabBarSms;
    this.textCountryCode = textCountryCode;
    this.textHelperEmail = textHelperEmail;
    this.textHelperPhoneNumber = textHelperPhoneNumber;
    this.textOtpSend = textOtpSend;
    this.textPhoneNumber = textPhoneNumber;
    this.textTitle = textTitle;
    this.textTitleSecond = textTitleSecond;
    this.titleEmail = titleEmail;
  }

  /**
   * Abstract, with the body in a concrete subclass; null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable RegisterUserViewModel viewModel);

  @Nullable
  public RegisterUserViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentRegisterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other inflate method if you don't need to provide a custom
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentRegisterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_register_user through ViewDataBinding with the given component and returns
    // it as this class.
    return ViewDataBinding.<FragmentRegisterUserBinding>inflateInternal(inflater, R.layout.fragment_register_user, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentRegisterUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other inflate method if you don't need to provide a custom
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentRegisterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterUserBinding>inflateInternal(inflater, R.layout.fragment_register_user, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating, with the default component.
   */
  public static FragmentRegisterUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other bind method if you don't need to provide a custom
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentRegisterUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type from bind; view should be the root of fragment_register_user.
    return (FragmentRegisterUserBinding)bind(component, view, R.layout.fragment_register_user);
  }
}
