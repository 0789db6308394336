/*
 * Holds typed references to the views of the fragment_auth_result layout, together with the
 * RequestAuthResultViewModel they display. Its static factories either inflate that layout or
 * attach to a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_auth_result, which return the concrete subclass; that subclass
 * implements setViewModel and pushes the model's state into the views. The view fields are final
 * and assigned once in the constructor, so they always name the same view objects for the life of
 * the binding.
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
import com.lantalix.guardian.authenticator.presentation.view.auth.result.RequestAuthResultViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentAuthResultBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationComplete;

  @NonNull
  public final LottieAnimationView animationLoading;

  @NonNull
  public final MaterialButton btnComplete;

  @NonNull
  public final AppCompatImageView imgFailIcon;

  @NonNull
  public final AppCompatImageView imgShield;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final AppCompatTextView textClose;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView textTitle;

  @Bindable
  protected RequestAuthResultViewModel mViewModel;

  /**
   * Stores each view already located in the inflated hierarchy. _localFieldCount tells the base
   * class how many observable values the subclass will watch.
   */
  protected FragmentAuthResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationComplete, LottieAnimationView animationLoading,
      MaterialButton btnComplete, AppCompatImageView imgFailIcon, AppCompatImageView imgShield,
      ConstraintLayout layoutMain, AppCompatTextView textClose, AppCompatTextView textContent,
      AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationComplete = animationComplete;
    this.animationLoading = animationLoading;
    this.btnComplete = btnComplete;
    this.imgFailIcon = imgFailIcon;
    this.imgShield = imgShield;
    this.layoutMain = layoutMain;
    this.textClose = textClose;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  /**
   * Implemented by the subclass, which stores the model in mViewModel and schedules a rebind; null
   * is accepted.
   */
  public abstract void setViewModel(@Nullable RequestAuthResultViewModel viewModel);

  @Nullable
  public RequestAuthResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. With attachToParent false, the parent only supplies layout
    // parameters and the caller must add the root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthResultBinding>inflateInternal(inflater, R.layout.fragment_auth_result, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentAuthResultBinding>inflateInternal(inflater, R.layout.fragment_auth_result, null, false, component);
  }

  public static FragmentAuthResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_auth_result layout, since bind picks
    // the binding type from the layout id.
    return (FragmentAuthResultBinding)bind(component, view, R.layout.fragment_auth_result);
  }
}
