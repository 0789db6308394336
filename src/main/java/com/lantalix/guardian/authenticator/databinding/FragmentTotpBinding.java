/*
 * Declares the binding type for the TOTP screen's layout. It holds final references to the
 * toolbar, the cancel button, six code text views, the time and message text views and their
 * container layouts, plus the bindable TotpViewModel. Its static inflate and bind helpers pass
 * R.layout.fragment_totp to the data binding library and return the resulting binding typed as
 * this class. The abstract setViewModel is left to the subclass, which also decides how view model
 * changes reach the views.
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
import com.lantalix.guardian.authenticator.presentation.view.auth.totp.TotpViewModel;

public abstract class FragmentTotpBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView;

    @NonNull
    public final com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView baseToolbar;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnCancel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView edit1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView edit2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView edit3;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView edit4;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView edit5;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView edit6;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutMain;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutOtp;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTime;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout otpView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textFailMessage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textOtpMessage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTime;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitleSecond;

    @Bindable
    protected TotpViewModel mViewModel;

    /**
     * The subclass passes in the views already cast from its binding array, along with the number
     * of observable fields it tracks. That number goes to ViewDataBinding, and
     * FragmentTotpBindingImpl passes 7.
     */
    protected FragmentTotpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView
        , com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView baseToolbar
        , com.google.android.material.button.MaterialButton btnCancel
        , androidx.appcompat.widget.AppCompatTextView edit1
        , androidx.appcompat.widget.AppCompatTextView edit2
        , androidx.appcompat.widget.AppCompatTextView edit3
        , androidx.appcompat.widget.AppCompatTextView edit4
        , androidx.appcompat.widget.AppCompatTextView edit5
        , androidx.appcompat.widget.AppCompatTextView edit6
        , androidx.constraintlayout.widget.ConstraintLayout layoutMain
        , androidx.constraintlayout.widget.ConstraintLayout layoutOtp
        , androidx.constraintlayout.widget.ConstraintLayout layoutTime
        , androidx.constraintlayout.widget.ConstraintLayout otpView
        , androidx.appcompat.widget.AppCompatTextView textFailMessage
        , androidx.appcompat.widget.AppCompatTextView textOtpMessage
        , androidx.appcompat.widget.AppCompatTextView textTime
        , androidx.appcompat.widget.AppCompatTextView textTitleSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView = appCompatImageView;
        this.baseToolbar = baseToolbar;
        this.btnCancel = btnCancel;
        this.edit1 = edit1;
        this.edit2 = edit2;
        this.edit3 = edit3;
        this.edit4 = edit4;
        this.edit5 = edit5;
        this.edit6 = edit6;
        this.layoutMain = layoutMain;
        this.layoutOtp = layoutOtp;
        this.layoutTime = layoutTime;
        this.otpView = otpView;
        this.textFailMessage = textFailMessage;
        this.textOtpMessage = textOtpMessage;
        this.textTime = textTime;
        this.textTitleSecond = textTitleSecond;
    }

    /**
     * An implementation stores the model and schedules a rebind. FragmentTotpBindingImpl does this
     * by setting its 0x80 dirty bit and notifying variable id 3.
     */
    public abstract void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.auth.totp.TotpViewModel ViewModel);

    @Nullable
    public com.lantalix.guardian.authenticator.presentation.view.auth.totp.TotpViewModel getViewModel() {
        return mViewModel;
    }

  @NonNull
  public static FragmentTotpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. When attachToRoot is false, root only
    // supplies layout parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentTotpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_totp and returns its binding cast to this type.
    // The deprecated overloads let a caller pass the component explicitly.
    return ViewDataBinding.<FragmentTotpBinding>inflateInternal(inflater, R.layout.fragment_totp, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentTotpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root view gets no parent layout parameters and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentTotpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTotpBinding>inflateInternal(inflater, R.layout.fragment_totp, null, false, component);
  }
  @NonNull
  public static FragmentTotpBinding bind(@NonNull View view) {
    // Binds a view already inflated from the layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentTotpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.fragment_totp.
    return (FragmentTotpBinding)bind(component, view, R.layout.fragment_totp);
  }
}
