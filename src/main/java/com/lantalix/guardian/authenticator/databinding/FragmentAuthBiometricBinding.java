/*
 * Declares the biometric authentication layout's views as public fields, plus a bindable
 * RequestBiometricAuthViewModel slot whose setter a subclass supplies. Every static inflate and
 * bind overload passes R.layout.fragment_auth_biometric to the data binding library, which returns
 * the layout's concrete binding.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.auth.biometric.RequestBiometricAuthViewModel;

public abstract class FragmentAuthBiometricBinding extends ViewDataBinding {

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationLoading;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgShield;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutMain;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    /**
     * Protected so the subclass's setViewModel can write it; getViewModel returns whatever was
     * last stored, null before any call.
     */
    @Bindable
    protected RequestBiometricAuthViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass registers;
     * the view arguments arrive already found in the inflated tree.
     */
    protected FragmentAuthBiometricBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView animationLoading,
        androidx.appcompat.widget.AppCompatImageView imgShield,
        androidx.constraintlayout.widget.ConstraintLayout layoutMain,
        androidx.appcompat.widget.AppCompatTextView textContent,
        androidx.appcompat.widget.AppCompatTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationLoading = animationLoading;
        this.imgShield = imgShield;
        this.layoutMain = layoutMain;
        this.textContent = textContent;
        this.textTitle = textTitle;
    }
    public abstract void setViewModel(@Nullable RequestBiometricAuthViewModel viewModel);
    @Nullable
    public RequestBiometricAuthViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAuthBiometricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fill in DataBindingUtil's default component; the overloads
        // that take one are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAuthBiometricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with root as parent, attaches it only when
        // attachToRoot is true, and casts the resulting binding.
        return ViewDataBinding.<FragmentAuthBiometricBinding>inflateInternal(inflater, R.layout.fragment_auth_biometric, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAuthBiometricBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAuthBiometricBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return the view detached, without layout params from any parent.
        return ViewDataBinding.<FragmentAuthBiometricBinding>inflateInternal(inflater, R.layout.fragment_auth_biometric, null, false, component);
    }
    @NonNull
    public static FragmentAuthBiometricBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAuthBiometricBinding bind(@NonNull View view, @Nullable Object component) {
        // bind wraps a view already inflated from fragment_auth_biometric instead of inflating a
        // new one.
        return (FragmentAuthBiometricBinding)bind(component, view, R.layout.fragment_auth_biometric);
    }
}
