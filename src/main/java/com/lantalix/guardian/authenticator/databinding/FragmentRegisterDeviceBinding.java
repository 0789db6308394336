/*
 * Gives typed access to the views of the fragment_register_device layout and holds the
 * RegisterDeviceViewModel bound to it. Callers get an instance from one of the static inflate or
 * bind methods, each of which ends in ViewDataBinding with the layout id
 * R.layout.fragment_register_device; the shorter overloads pass
 * DataBindingUtil.getDefaultComponent() as the component. The constructor stores each view it is
 * given in a final field, so the references never change after construction. The view model is
 * supplied through setViewModel, which a concrete subclass implements, and is read back through
 * getViewModel.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView;
import com.lantalix.guardian.authenticator.presentation.view.register.device.RegisterDeviceViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so every instance is a subclass; the static factories below hand it back typed as this
 * class.
 */
public abstract class FragmentRegisterDeviceBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null and is assigned once, from the constructor argument of
   * the same name.
   */
  @NonNull
  public final CommonToolBarView baseToolbar;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final TextInputEditText editPhoneNumber;

  @NonNull
  public final TextInputEditText editUserId;

  @NonNull
  public final AppCompatImageView informName;

  @NonNull
  public final ConstraintLayout informNameBox;

  @NonNull
  public final AppCompatTextView informNameDetail;

  @NonNull
  public final ConstraintLayout informNameFrame;

  @NonNull
  public final AppCompatImageView informUserKey;

  @NonNull
  public final ConstraintLayout informUserKeyBox;

  @NonNull
  public final AppCompatTextView informUserKeyDetail;

  @NonNull
  public final ConstraintLayout informUserKeyFrame;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextInputLayout layoutEditEmail;

  @NonNull
  public final TextInputLayout layoutEditName;

  @NonNull
  public final TextInputLayout layoutEditPhoneNumber;

  @NonNull
  public final TextInputLayout layoutEditUserId;

  @NonNull
  public final ConstraintLayout layoutEmail;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutPhoneNumber;

  @NonNull
  public final LinearLayoutCompat layoutSubMain;

  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * leftTriangle and userKeyLeftTriangle are exposed like the other views; this class sets no
   * image or visibility on them.
   */
  @NonNull
  public final AppCompatImageView leftTriangle;

  /**
   * progressLoading is only exposed here; nothing in this class shows or hides it.
   */
  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This class sets no listener or checked state on tabBarEmail or tabBarSms; it only holds the
   * references.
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
  public final AppCompatTextView textHelperName;

  @NonNull
  public final AppCompatTextView textHelperPhoneNumber;

  @NonNull
  public final AppCompatTextView textHelperUserId;

  @NonNull
  public final AppCompatTextView textOtpSend;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textTitleSecond;

  @NonNull
  public final AppCompatTextView titleEmail;

  @NonNull
  public final AppCompatTextView titleName;

  @NonNull
  public final AppCompatTextView titlePhoneNumber;

  @NonNull
  public final AppCompatTextView titleUserId;

  @NonNull
  public final AppCompatImageView userKeyLeftTriangle;

  @Bindable
  protected RegisterDeviceViewModel mViewModel;

  /**
   * The first three arguments go to ViewDataBinding and the rest are views; each view is stored by
   * name, so a caller must keep the parameter order to avoid putting a view of the same type into
   * the wrong field.
   */
  protected FragmentRegisterDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBarView baseToolbar, TextInputEditText editEmail, TextInputEditText editName,
      TextInputEditText editPhoneNumber, TextInputEditText editUserId, AppCompatImageView informName,
      ConstraintLayout informNameBox, AppCompatTextView informNameDetail,
      ConstraintLayout informNameFrame, AppCompatImageView informUserKey,
      ConstraintLayout informUserKeyBox, AppCompatTextView informUserKeyDetail,
      ConstraintLayout informUserKeyFrame, ConstraintLayout layoutButton,
      ConstraintLayout layoutContent, TextInputLayout layoutEditEmail,
      TextInputLayout layoutEditName, TextInputLayout layoutEditPhoneNumber,
      TextInputLayout layoutEditUserId, ConstraintLayout layoutEmail, ConstraintLayout layoutMain,
      ConstraintLayout layoutPhoneNumber, LinearLayoutCompat layoutSubMain,
      ConstraintLayout layoutTop, AppCompatImageView leftTriangle, ProgressBar progressLoading,
      NestedScrollView scrollView, MaterialButton tabBarEmail, MaterialButton tabBarSms,
      TextInputLayout textCountryCode, AppCompatTextView textHelperEmail,
      AppCompatTextView textHelperName, AppCompatTextView textHelperPhoneNumber,
      AppCompatTextView textHelperUserId, AppCompatTextView textOtpSend,
      AppCompatTextView textTitle, AppCompatTextView textTitleSecond,
      AppCompatTextView titleEmail, AppCompatTextView titleName,
      AppCompatTextView titlePhoneNumber, AppCompatTextView titleUserId,
      AppCompatImageView userKeyLeftTriangle) {
    // The base class is set up before any field, with the binding component, root view and number
    // of local fields it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.editEmail = editEmail;
    this.editName = editName;
    this.editPhoneNumber = editPhoneNumber;
    this.editUserId = editUserId;
    this.informName = informName;
    this.informNameBox = informNameBox;
    this.informNameDetail = informNameDetail;
    this.informNameFrame = informNameFrame;
    this.informUserKey = informUserKey;
    this.informUserKeyBox = informUserKeyBox;
    this.informUserKeyDetail = informUserKeyDetail;
    this.informUserKeyFrame = informUserKeyFrame;
    this.layoutButton = layoutButton;
    this.layoutContent = layoutContent;
    this.layoutEditEmail = layoutEditEmail;
    this.layoutEditName = layoutEditName;
    this.layoutEditPhoneNumber = layoutEditPhoneNumber;
    this.layoutEditUserId = layoutEditUserId;
    this.layoutEmail = layoutEmail;
    this.layoutMain = layoutMain;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.layoutSubMain = layoutSubMain;
    this.layoutTop = layoutTop;
    this.leftTriangle = leftTriangle;
    this.progressLoading = progressLoading;
    this.scrollView = scrollView;
    this.tabBarEmail = tabBarEmail;
    this.tabBarSms = tabBarSms;
    this.textCountryCode = textCountryCode;
    this.textHelperEmail = textHelperEmail;
    this.textHelperName = textHelperName;
    this.textHelperPhoneNumber = textHelperPhoneNumber;
    this.textHelperUserId = textHelperUserId;
    this.textOtpSend = textOtpSend;
    this.textTitle = textTitle;
    this.textTitleSecond = textTitleSecond;
    this.titleEmail = titleEmail;
    this.titleName = titleName;
    this.titlePhoneNumber = titlePhoneNumber;
    this.titleUserId = titleUserId;
    this.userKeyLeftTriangle = userKeyLeftTriangle;
  }

  /**
   * Abstract, so the body is in a concrete subclass; the annotation lets null be passed.
   */
  public abstract void setViewModel(@Nullable RegisterDeviceViewModel viewModel);

  @Nullable
  public RegisterDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated views are added to root, with
   * false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentRegisterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other inflate method if you don't need to provide a custom
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentRegisterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through ViewDataBinding and types the result as this class, with the
    // given component in place of the default.
    return ViewDataBinding.<FragmentRegisterDeviceBinding>inflateInternal(inflater, R.layout.fragment_register_device, root, attachToRoot, component);
  }

  /**
   * Takes no parent: it passes root null and attachToRoot false, so the caller must attach the
   * returned root view itself.
   */
  @NonNull
  public static FragmentRegisterDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other inflate method if you don't need to provide a custom
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentRegisterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root gets no layout parameters from a container and is attached
    // nowhere.
    return ViewDataBinding.<FragmentRegisterDeviceBinding>inflateInternal(inflater, R.layout.fragment_register_device, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated instead of inflating a new one, using the default
   * component.
   */
  public static FragmentRegisterDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other bind method if you don't need to provide a custom
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentRegisterDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it; the view is expected to
    // be the root of fragment_register_device.
    return (FragmentRegisterDeviceBinding)bind(component, view, R.layout.fragment_register_device);
  }
}
