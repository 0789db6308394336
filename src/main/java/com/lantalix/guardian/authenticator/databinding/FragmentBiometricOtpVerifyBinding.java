/*
 * Declares the typed view fields and the inflate and bind entry points for the
 * fragment_biometric_otp_verify layout. A subclass finds the views and passes them to the
 * constructor, which assigns each field once. The view model is kept in mViewModel, set through
 * the abstract setViewModel and read back with getViewModel. Every inflate and bind overload ends
 * in inflateInternal or bind for this layout. Those without a component argument use
 * DataBindingUtil's default component.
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

import com.lantalix.guardian.authenticator.presentation.view.biometric.BiometricOtpVerifyViewModel;
import com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView;
import com.google.android.material.button.MaterialButton;

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Public fields give callers direct, non-null access to each view in the layout without any
 * lookups.
 */
public abstract class FragmentBiometricOtpVerifyBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView appCompatImageView2;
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
    @NonNull
    public final OtpTextView otpView;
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
     * Protected so the subclass's setViewModel can assign it. getViewModel returns it as is, which
     * is null until a model is set.
     */
    @Bindable
    protected BiometricOtpVerifyViewModel mViewModel;

    /**
     * _localFieldCount tells the base binding how many observable fields the subclass tracks. The
     * views must arrive in this exact parameter order, because the subclass supplies them by
     * position.
     */
    protected FragmentBiometricOtpVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView appCompatImageView2, CommonToolBarView baseToolbar, MaterialButton btnNext,
        AppCompatImageView imgFailed, ConstraintLayout layoutMain, ConstraintLayout layoutOtp,
        ConstraintLayout layoutTime, OtpTextView otpView, ProgressBar progressTimer,
        AppCompatTextView remainingTimeMessage, AppCompatTextView textFailMessage,
        AppCompatTextView textOtpMessage, AppCompatTextView textOtpResendMessage, AppCompatTextView textTime,
        AppCompatTextView textTitleSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView2 = appCompatImageView2;
        this.baseToolbar = baseToolbar;
        this.btnNext = btnNext;
        this.imgFailed = imgFailed;
        this.layoutMain = layoutMain;
        this.layoutOtp = layoutOtp;
        this.layoutTime = layoutTime;
        this.otpView = otpView;
        this.progressTimer = progressTimer;
        this.remainingTimeMessage = remainingTimeMessage;
        this.textFailMessage = textFailMessage;
        this.textOtpMessage = textOtpMessage;
        this.textOtpResendMessage = textOtpResendMessage;
        this.textTime = textTime;
        this.textTitleSecond = textTitleSecond;
    }
    /**
     * The subclass must store the model and schedule a rebind so the views reflect it.
     */
    public abstract void setViewModel(@Nullable BiometricOtpVerifyViewModel viewModel);
    @Nullable
    public BiometricOtpVerifyViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Inflates with no parent and no attachment, going through the overload at the end with null
     * and false.
     */
    @NonNull
    public static FragmentBiometricOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBiometricOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout under the given parent with the caller's binding component. attachToRoot
     * decides whether the view is added to root.
     */
    @NonNull
    @Deprecated
    public static FragmentBiometricOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentBiometricOtpVerifyBinding>inflateInternal(inflater, com.lantalix.guardian.authenticator.R.layout.fragment_biometric_otp_verify, root, attachToRoot, bindingComponent);
    }
    /**
     * Same as the overload above but with no parent, so the returned root view is not attached
     * anywhere.
     */
    @NonNull
    @Deprecated
    public static FragmentBiometricOtpVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentBiometricOtpVerifyBinding>inflateInternal(inflater, com.lantalix.guardian.authenticator.R.layout.fragment_biometric_otp_verify, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated, using the default binding component.
     */
    public static FragmentBiometricOtpVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBiometricOtpVerifyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view was inflated from fragment_biometric_otp_verify. The layout id
        // tells bind which binding class to build.
        return (FragmentBiometricOtpVerifyBinding)bind(bindingComponent, view, com.lantalix.guardian.authenticator.R.layout.fragment_biometric_otp_verify);
    }
}
