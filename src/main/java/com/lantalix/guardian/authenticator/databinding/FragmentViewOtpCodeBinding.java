/*
 * Holds typed references to the sixteen views of fragment_view_otp_code and the bound
 * ViewOtpCodeViewModel. The views include the toolbar, the two buttons, six single-digit text
 * views and the countdown group. A binding comes either from the static inflate methods, which
 * inflate the layout, or from bind, which attaches to an existing root. Both go through
 * ViewDataBinding and yield the concrete subclass, which fills the final fields via the protected
 * constructor. getViewModel returns what the subclass's setViewModel stored, or null before any
 * model is set.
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
import com.lantalix.guardian.authenticator.presentation.view.auth.otp.ViewOtpCodeViewModel;
import com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView;
import com.google.android.material.button.MaterialButton;

/**
 * Typed view handles for fragment_view_otp_code: the six digits of the one-time code, the
 * countdown and the cancel and resend buttons, fed by ViewOtpCodeViewModel.
 */
public abstract class FragmentViewOtpCodeBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBarView baseToolbar;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnResend;

  /**
   * edit1 to edit6 each show one digit of the code. Despite the name they are plain text views,
   * not edit fields, and they only show what is bound to them.
   */
  @NonNull
  public final AppCompatTextView edit1;

  @NonNull
  public final AppCompatTextView edit2;

  @NonNull
  public final AppCompatTextView edit3;

  @NonNull
  public final AppCompatTextView edit4;

  @NonNull
  public final AppCompatTextView edit5;

  @NonNull
  public final AppCompatTextView edit6;

  @NonNull
  public final ConstraintLayout layoutMain;

  /**
   * layoutOtp, textOtpMessage and textTitleSecond are mapped by id in the concrete binding and get
   * no bound values.
   */
  @NonNull
  public final ConstraintLayout layoutOtp;

  /**
   * Its visibility, together with that of textFailMessage and btnResend, follows the view model's
   * progress state in the concrete binding.
   */
  @NonNull
  public final ConstraintLayout layoutTime;

  @NonNull
  public final AppCompatTextView textFailMessage;

  @NonNull
  public final AppCompatTextView textOtpMessage;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final AppCompatTextView textTitleSecond;

  /**
   * Null until a model is stored through the subclass's setViewModel.
   */
  @Bindable
  protected ViewOtpCodeViewModel mViewModel;

  /**
   * Parameters arrive in the order in which the subclass casts its mapped view array, so adding a
   * view means changing both in step.
   */
  protected FragmentViewOtpCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBarView baseToolbar,
      MaterialButton btnCancel,
      MaterialButton btnResend,
      AppCompatTextView edit1,
      AppCompatTextView edit2,
      AppCompatTextView edit3,
      AppCompatTextView edit4,
      AppCompatTextView edit5,
      AppCompatTextView edit6,
      ConstraintLayout layoutMain,
      ConstraintLayout layoutOtp,
      ConstraintLayout layoutTime,
      AppCompatTextView textFailMessage,
      AppCompatTextView textOtpMessage,
      AppCompatTextView textTime,
      AppCompatTextView textTitleSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.btnCancel = btnCancel;
    this.btnResend = btnResend;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.edit4 = edit4;
    this.edit5 = edit5;
    this.edit6 = edit6;
    this.layoutMain = layoutMain;
    this.layoutOtp = layoutOtp;
    this.layoutTime = layoutTime;
    this.textFailMessage = textFailMessage;
    this.textOtpMessage = textOtpMessage;
    this.textTime = textTime;
    this.textTitleSecond = textTitleSecond;
  }

  public abstract void setViewModel(@Nullable ViewOtpCodeViewModel viewModel);

  @Nullable
  public ViewOtpCodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component. attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static FragmentViewOtpCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewOtpCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewOtpCodeBinding>inflateInternal(inflater, R.layout.fragment_view_otp_code, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller places binding.getRoot() itself.
   */
  @NonNull
  public static FragmentViewOtpCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewOtpCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViewOtpCodeBinding>inflateInternal(inflater, R.layout.fragment_view_otp_code, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_view_otp_code root instead of creating one.
   */
  public static FragmentViewOtpCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewOtpCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_view_otp_code for this cast to hold.
    return (FragmentViewOtpCodeBinding)bind(component, view, R.layout.fragment_view_otp_code);
  }
}
