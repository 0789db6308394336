/*
 * Declares typed references to the nine views of the fragment_register_complete layout and a slot
 * for its view model. It also provides static factories that build a binding by inflating that
 * layout or by wrapping an already inflated root. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The subclass
 * returned there fills the view fields through the constructor and implements setViewModel.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.register.complete.RegisterCompleteViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * The view fields are final and set once; the subclass decides which of them change on each
 * rebind.
 */
public abstract class FragmentRegisterCompleteBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationComplete;

  @NonNull
  public final LottieAnimationView animationLoading;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnComplete;

  @NonNull
  public final AppCompatImageView imgFailIcon;

  @NonNull
  public final AppCompatImageView imgShield;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView textTitle;

  @Bindable
  protected RegisterCompleteViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks and goes straight to
   * ViewDataBinding; the views must already be cast to their declared types.
   */
  protected FragmentRegisterCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationComplete,
      LottieAnimationView animationLoading, MaterialButton btnClose, MaterialButton btnComplete,
      AppCompatImageView imgFailIcon, AppCompatImageView imgShield, ConstraintLayout layoutMain,
      AppCompatTextView textContent, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationComplete = animationComplete;
    this.animationLoading = animationLoading;
    this.btnClose = btnClose;
    this.btnComplete = btnComplete;
    this.imgFailIcon = imgFailIcon;
    this.imgShield = imgShield;
    this.layoutMain = layoutMain;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable RegisterCompleteViewModel viewModel);

  @Nullable
  public RegisterCompleteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; per LayoutInflater, root supplies layout parameters and
   * becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterCompleteBinding>inflateInternal(inflater, R.layout.fragment_register_complete, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no container layout
   * parameters yet.
   */
  @NonNull
  public static FragmentRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterCompleteBinding>inflateInternal(inflater, R.layout.fragment_register_complete, null, false, component);
  }

  /**
   * The view must be the root of a fragment_register_complete inflation for the cast in the
   * overload below to succeed.
   */
  @NonNull
  public static FragmentRegisterCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRegisterCompleteBinding)bind(component, view, R.layout.fragment_register_complete);
  }
}
