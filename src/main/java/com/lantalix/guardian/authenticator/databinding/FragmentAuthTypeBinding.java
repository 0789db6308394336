/*
 * Holds typed references to every view of the fragment_auth_type layout, together with the
 * AuthTypeViewModel bound to it. Its static factories either inflate that layout or bind to an
 * already inflated copy of it. Besides a toolbar, a scroll container and two title texts, the
 * views form three groups named normal, passcode and biometrics; each is a ConstraintLayout whose
 * texts and images are separate fields. How setViewModel stores the model and updates the views is
 * left to a subclass; this class only fixes the field set, which the constructor assigns once.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.lantalix.guardian.authenticator.presentation.view.authType.AuthTypeViewModel;
import com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView;

public abstract class FragmentAuthTypeBinding extends ViewDataBinding {
  /**
   * Typed as the app's CommonToolBarView, so code using this field gets that class's API rather
   * than a platform toolbar's.
   */
  @NonNull
  public final CommonToolBarView baseToolbar;

  @NonNull
  public final AppCompatTextView biometricExpText;

  @NonNull
  public final AppCompatTextView biometricText;

  @NonNull
  public final ConstraintLayout biometrics;

  @NonNull
  public final AppCompatImageView fingerprintImage;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final LinearLayoutCompat layoutSubMain;

  @NonNull
  public final AppCompatImageView lockImage;

  @NonNull
  public final ConstraintLayout normal;

  @NonNull
  public final AppCompatTextView normalExpText;

  @NonNull
  public final AppCompatImageView normalImage;

  @NonNull
  public final AppCompatTextView normalText;

  @NonNull
  public final ConstraintLayout passcode;

  @NonNull
  public final AppCompatTextView passcodeExpText;

  @NonNull
  public final AppCompatTextView passcodeText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textTitleSecond;

  @Bindable
  protected AuthTypeViewModel mViewModel;

  /**
   * Receives the nineteen views already found in the inflated hierarchy, in name order. Many
   * parameters share a type, so a subclass passing them out of order compiles but mixes up the
   * views. _localFieldCount goes to the base class unchanged, as the number of observable values
   * the subclass watches.
   */
  protected FragmentAuthTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBarView baseToolbar, AppCompatTextView biometricExpText,
      AppCompatTextView biometricText, ConstraintLayout biometrics, AppCompatImageView fingerprintImage,
      ConstraintLayout layoutContent, ConstraintLayout layoutMain, LinearLayoutCompat layoutSubMain,
      AppCompatImageView lockImage, ConstraintLayout normal, AppCompatTextView normalExpText,
      AppCompatImageView normalImage, AppCompatTextView normalText, ConstraintLayout passcode,
      AppCompatTextView passcodeExpText, AppCompatTextView passcodeText, NestedScrollView scrollView,
      AppCompatTextView textTitle, AppCompatTextView textTitleSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.biometricExpText = biometricExpText;
    this.biometricText = biometricText;
    this.biometrics = biometrics;
    this.fingerprintImage = fingerprintImage;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.layoutSubMain = layoutSubMain;
    this.lockImage = lockImage;
    this.normal = normal;
    this.normalExpText = normalExpText;
    this.normalImage = normalImage;
    this.normalText = normalText;
    this.passcode = passcode;
    this.passcodeExpText = passcodeExpText;
    this.passcodeText = passcodeText;
    this.scrollView = scrollView;
    this.textTitle = textTitle;
    this.textTitleSecond = textTitleSecond;
  }

  /**
   * Abstract, so the concrete binding decides how the model's values reach the views and when a
   * rebind is scheduled.
   */
  public abstract void setViewModel(@Nullable AuthTypeViewModel viewModel);

  @Nullable
  public AuthTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuthTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. With attachToParent false, the parent only supplies layout
    // parameters and the caller adds the root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing the layout id lets inflateInternal return the concrete binding class for
    // fragment_auth_type.
    return ViewDataBinding.<FragmentAuthTypeBinding>inflateInternal(inflater, R.layout.fragment_auth_type, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAuthTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<FragmentAuthTypeBinding>inflateInternal(inflater, R.layout.fragment_auth_type, null, false, component);
  }

  public static FragmentAuthTypeBinding bind(@NonNull View view) {
    // Uses the default component; view must come from the fragment_auth_type layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_auth_type layout, since bind picks
    // the binding type from that layout id.
    return (FragmentAuthTypeBinding)bind(component, view, R.layout.fragment_auth_type);
  }
}
