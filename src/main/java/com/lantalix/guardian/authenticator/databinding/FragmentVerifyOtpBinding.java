/*
 * Declares the binding type for the fragment_verify_otp layout. It holds sixteen final view
 * references: the toolbar, the OTP input, the next button, two progress bars, three container
 * layouts, two images and six text views. It also holds the bindable VerifyOtpViewModel. A
 * subclass implements setViewModel and the binding logic, while this type only stores what its
 * constructor receives. Each static inflate or bind helper ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_verify_otp, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView;
import com.lantalix.guardian.authenticator.presentation.view.register.otp.VerifyOtpViewModel;
import com.google.android.material.button.MaterialButton;

import in.aabhasjindal.otptextview.OtpTextView;

public abstract class FragmentVerifyOtpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView3;

  /**
   * App-specific toolbar; the subclass wires its back action from the view model's backPress
   * value.
   */
  @NonNull
  public final CommonToolBarView baseToolbar;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final AppCompatImageView imgFailed;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutOtp;

  @NonNull
  public final ConstraintLayout layoutTime;

  /**
   * OTP entry view from the otptextview library. The subclass binds nothing to it, so any reading
   * or configuration goes through this field.
   */
  @NonNull
  public final OtpTextView otpView;

  /**
   * Subclass toggles this between VISIBLE and GONE from the model's isLoading value.
   */
  @NonNull
  public final ProgressBar progressLoading;

  /**
   * Subclass toggles this between VISIBLE and INVISIBLE from isOtpProgress, together with
   * layoutTime.
   */
  @NonNull
  public final ProgressBar progressTimer;

  @NonNull
  public final AppCompatTextView remainingTimeMessage;

  @NonNull
  public final AppCompatTextView textFailMessage;

  @NonNull
  public final AppCompatTextView textOtpMessage;

  @NonNull
  public final AppCompatTextView textOtpResendMessage;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final AppCompatTextView textTitleSecond;

  /**
   * Current view model, null until setViewModel stores one.
   */
  @Bindable
  protected VerifyOtpViewModel mViewModel;

  /**
   * Parameter order must match the subclass's super call, which passes views by array slot.
   * Swapping two parameters of the same type would compile but bind the wrong view.
   */
  protected FragmentVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView3, CommonToolBarView baseToolbar, MaterialButton btnNext,
      AppCompatImageView imgFailed, ConstraintLayout layoutMain, ConstraintLayout layoutOtp,
      ConstraintLayout layoutTime, OtpTextView otpView, ProgressBar progressLoading,
      ProgressBar progressTimer, AppCompatTextView remainingTimeMessage,
      AppCompatTextView textFailMessage, AppCompatTextView textOtpMessage,
      AppCompatTextView textOtpResendMessage, AppCompatTextView textTime,
      AppCompatTextView textTitleSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView3 = appCompatImageView3;
    this.baseToolbar = baseToolbar;
    this.btnNext = btnNext;
    this.imgFailed = imgFailed;
    this.layoutMain = layoutMain;
    this.layoutOtp = layoutOtp;
    this.layoutTime = layoutTime;
    this.otpView = otpView;
    this.progressLoading = progressLoading;
    this.progressTimer = progressTimer;
    this.remainingTimeMessage = remainingTimeMessage;
    this.textFailMessage = textFailMessage;
    this.textOtpMessage = textOtpMessage;
    this.textOtpResendMessage = textOtpResendMessage;
    this.textTime = textTime;
    this.textTitleSecond = textTitleSecond;
  }

  /**
   * Implementations store the model, mark it dirty and rebind. With null, the LiveData-driven
   * views fall back to defaults: for example, progressLoading goes GONE and imgFailed VISIBLE
   * because null Booleans unbox to false.
   */
  public abstract void setViewModel(@Nullable VerifyOtpViewModel viewModel);

  @Nullable
  public VerifyOtpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, which supplies the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentVerifyOtpBinding>inflateInternal(inflater, R.layout.fragment_verify_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentVerifyOtpBinding>inflateInternal(inflater, R.layout.fragment_verify_otp, null, false, component);
  }

  @NonNull
  public static FragmentVerifyOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_verify_otp and casts the result to this type.
    return (FragmentVerifyOtpBinding)bind(component, view, R.layout.fragment_verify_otp);
  }
}
