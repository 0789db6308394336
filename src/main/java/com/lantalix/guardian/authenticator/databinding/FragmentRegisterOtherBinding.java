/*
 * Gives typed access to the views of the fragment_register_other layout and holds the
 * RegisterOtherViewModel bound to it. Every static factory ends in ViewDataBinding with
 * R.layout.fragment_register_other, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The constructor stores each view in a final field once,
 * and the view model is set through the abstract setViewModel and read through getViewModel.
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
import com.lantalix.guardian.authenticator.presentation.view.register.other.RegisterOtherViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so instances are always subclasses; callers get them from inflate or bind.
 */
public abstract class FragmentRegisterOtherBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBarView baseToolbar;

  /**
   * One input, editEmailPhoneNumber, covers both email and phone number here, where the device
   * layout has separate fields for each.
   */
  @NonNull
  public final TextInputEditText editEmailPhoneNumber;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final TextInputEditText editUserKey;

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
  public final TextInputLayout layoutEmailPhoneNumber;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final TextInputLayout layoutName;

  @NonNull
  public final TextInputLayout layoutUserKey;

  /**
   * nameLeftTriangle and userKeyLeftTriangle are held like the other views; no state is set on
   * them in this class.
   */
  @NonNull
  public final AppCompatImageView nameLeftTriangle;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final AppCompatTextView textHelperName;

  @NonNull
  public final AppCompatTextView textHelperUser;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textTitleSecond;

  @NonNull
  public final AppCompatTextView titleEmailPhoneNumber;

  @NonNull
  public final AppCompatTextView titleName;

  @NonNull
  public final AppCompatTextView titleUserKey;

  @NonNull
  public final AppCompatImageView userKeyLeftTriangle;

  @Bindable
  protected RegisterOtherViewModel mViewModel;

  /**
   * After the three values for ViewDataBinding come the views, each stored under the field of the
   * same name, so callers must keep this parameter order.
   */
  protected FragmentRegisterOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolBarView baseToolbar, TextInputEditText editEmailPhoneNumber,
      TextInputEditText editName, TextInputEditText editUserKey, AppCompatImageView informName,
      ConstraintLayout informNameBox, AppCompatTextView informNameDetail,
      ConstraintLayout informNameFrame, AppCompatImageView informUserKey,
      ConstraintLayout informUserKeyBox, AppCompatTextView informUserKeyDetail,
      ConstraintLayout informUserKeyFrame, TextInputLayout layoutEmailPhoneNumber,
      ConstraintLayout layoutMain, TextInputLayout layoutName, TextInputLayout layoutUserKey,
      AppCompatImageView nameLeftTriangle, ProgressBar progressLoading,
      AppCompatTextView textHelperName, AppCompatTextView textHelperUser,
      AppCompatTextView textTitle, AppCompatTextView textTitleSecond,
      AppCompatTextView titleEmailPhoneNumber, AppCompatTextView titleName,
      AppCompatTextView titleUserKey, AppCompatImageView userKeyLeftTriangle) {
    // The base class is set up first, with the binding component, root view and count of observed
    // local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.editEmailPhoneNumber = editEmailPhoneNumber;
    this.editName = editName;
    this.editUserKey = editUserKey;
    this.informName = informName;
    this.informNameBox = informNameBox;
    this.informNameDetail = informNameDetail;
    this.informNameFrame = informNameFrame;
    this.informUserKey = informUserKey;
    this.informUserKeyBox = informUserKeyBox;
    this.informUserKeyDetail = informUserKeyDetail;
    this.informUserKeyFrame = informUserKeyFrame;
    this.layoutEmailPhoneNumber = layoutEmailPhoneNumber;
    this.layoutMain = layoutMain;
    this.layoutName = layoutName;
    this.layoutUserKey = layoutUserKey;
    this.nameLeftTriangle = nameLeftTriangle;
    this.progressLoading = progressLoading;
    this.textHelperName = textHelperName;
    this.textHelperUser = textHelperUser;
    this.textTitle = textTitle;
    this.textTitleSecond = textTitleSecond;
    this.titleEmailPhoneNumber = titleEmailPhoneNumber;
    this.titleName = titleName;
    this.titleUserKey = titleUserKey;
    this.userKeyLeftTriangle = userKeyLeftTriangle;
  }

  /**
   * Abstract: the concrete subclass provides the body; null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable RegisterOtherViewModel viewModel);

  @Nullable
  public RegisterOtherViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new views are added to root or
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentRegisterOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other inflate method if you don't need to provide a custom
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentRegisterOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_register_other through ViewDataBinding with the given component and
    // returns it as this class.
    return ViewDataBinding.<FragmentRegisterOtherBinding>inflateInternal(inflater, R.layout.fragment_register_other, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is not attached and the caller must add it to a
   * container.
   */
  @NonNull
  public static FragmentRegisterOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other inflate method if you don't need to provide a custom
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentRegisterOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterOtherBinding>inflateInternal(inflater, R.layout.fragment_register_other, null, false, component);
  }

  /**
   * Binds views that already exist instead of inflating new ones, with the default component.
   */
  public static FragmentRegisterOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other bind method if you don't need to provide a custom
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentRegisterOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base type that bind returns; view should be the root of
    // fragment_register_other.
    return (FragmentRegisterOtherBinding)bind(component, view, R.layout.fragment_register_other);
  }
}
