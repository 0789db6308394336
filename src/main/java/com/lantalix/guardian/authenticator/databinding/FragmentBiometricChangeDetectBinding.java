/*
 * Declares the typed binding for the biometric-change-detect layout: one public field for each
 * view in the layout, a bindable view model, and static inflate and bind factories. Each factory
 * resolves through R.layout.fragment_biometric_change_detect, so the object it returns is the
 * concrete subclass made for that layout. Subclasses fill the view fields through the constructor
 * and must implement setViewModel to store the model and schedule a rebind.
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

/**
 * Gives callers typed access to the layout's views and view model without casting. Rebinding
 * itself is left to the subclass.
 */
public abstract class FragmentBiometricChangeDetectBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton authBtn;
    @NonNull
    public final com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView baseToolbar;
    @NonNull
    public final com.google.android.material.button.MaterialButton cancelBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emailExpText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emailText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageEmail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageSms;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutEmail;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutMain;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSms;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutWrapper;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView smsExpText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView smsText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitleSecond;
    /**
     * Stored by the subclass's setViewModel. It is null until a model is set.
     */
    @Bindable
    protected com.lantalix.guardian.authenticator.presentation.view.biometric.BiometricChangeDetectViewModel mViewModel;

    /**
     * The view arguments are matched to fields by position. _localFieldCount tells ViewDataBinding
     * how many observable slots the subclass will register.
     */
    protected FragmentBiometricChangeDetectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton authBtn, com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView baseToolbar
        , com.google.android.material.button.MaterialButton cancelBtn, androidx.appcompat.widget.AppCompatTextView emailExpText
        , androidx.appcompat.widget.AppCompatTextView emailText, androidx.appcompat.widget.AppCompatImageView imageEmail
        , androidx.appcompat.widget.AppCompatImageView imageSms, androidx.constraintlayout.widget.ConstraintLayout layoutButton
        , androidx.constraintlayout.widget.ConstraintLayout layoutContent, androidx.constraintlayout.widget.ConstraintLayout layoutEmail
        , androidx.constraintlayout.widget.ConstraintLayout layoutMain, androidx.constraintlayout.widget.ConstraintLayout layoutSms
        , androidx.constraintlayout.widget.ConstraintLayout layoutWrapper, androidx.appcompat.widget.AppCompatTextView smsExpText
        , androidx.appcompat.widget.AppCompatTextView smsText, androidx.appcompat.widget.AppCompatTextView textTitle
        , androidx.appcompat.widget.AppCompatTextView textTitleSecond
    ) {
        // The superclass must be set up before the view fields are assigned, because it holds the
        // root view and the observer slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.authBtn = authBtn;
        this.baseToolbar = baseToolbar;
        this.cancelBtn = cancelBtn;
        this.emailExpText = emailExpText;
        this.emailText = emailText;
        this.imageEmail = imageEmail;
        this.imageSms = imageSms;
        this.layoutButton = layoutButton;
        this.layoutContent = layoutContent;
        this.layoutEmail = layoutEmail;
        this.layoutMain = layoutMain;
        this.layoutSms = layoutSms;
        this.layoutWrapper = layoutWrapper;
        this.smsExpText = smsExpText;
        this.smsText = smsText;
        this.textTitle = textTitle;
        this.textTitleSecond = textTitleSecond;
    }

    /**
     * Implementations are expected to store the model in mViewModel and request a rebind, so that
     * the layout's expressions pick up the new model.
     */
    public abstract void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.biometric.BiometricChangeDetectViewModel viewModel);

    @Nullable
    public com.lantalix.guardian.authenticator.presentation.view.biometric.BiometricChangeDetectViewModel getViewModel() {
        // Returns whatever was last set, or null, and triggers no binding.
        return mViewModel;
    }

    @NonNull
    public static FragmentBiometricChangeDetectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the application-wide default DataBindingComponent, so custom binding
        // adapters registered there still apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentBiometricChangeDetectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only for layout parameters and the inflated
        // view is not added to it.
        return ViewDataBinding.<FragmentBiometricChangeDetectBinding>inflateInternal(inflater, R.layout.fragment_biometric_change_detect, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBiometricChangeDetectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater applies none of the root element's parent-dependent
        // layout parameters. The caller must attach the view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentBiometricChangeDetectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false explicitly makes this overload always return a detached
        // hierarchy.
        return ViewDataBinding.<FragmentBiometricChangeDetectBinding>inflateInternal(inflater, R.layout.fragment_biometric_change_detect, null, false, component);
    }

    @NonNull
    public static FragmentBiometricChangeDetectBinding bind(@NonNull View view) {
        // Used when the layout was inflated elsewhere, for example by a fragment or view, to
        // attach a binding to that existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentBiometricChangeDetectBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the binding lookup select the generated class for this layout. The
        // cast relies on the view actually being the root of fragment_biometric_change_detect.
        return (FragmentBiometricChangeDetectBinding)bind(component, view, R.layout.fragment_biometric_change_detect);
    }
}
