/*
 * Declares the typed handle for the auth-request screen layout. It holds eight view fields fixed
 * at construction (two Lottie animations, two images, a button, two texts and the root layout), a
 * bindable RequestAuthViewModel, and static factories that inflate R.layout.fragment_auth_request
 * or bind to an existing view. Callers create it through inflate or bind and then call
 * setViewModel, whose implementation wires the model's LiveData to the views.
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
import com.lantalix.guardian.authenticator.presentation.view.auth.request.RequestAuthViewModel;

public abstract class FragmentAuthRequestBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationComplete;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationLoading;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgFailIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgShield;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutMain;
    @NonNull
    public final com.google.android.material.button.MaterialButton materialButton2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
  @Bindable
  protected RequestAuthViewModel mViewModel;

  /**
   * The view arguments arrive in field-declaration order, not in their slot order within the
   * layout; _localFieldCount tells the base class how many observed values the subclass will
   * register.
   */
  protected FragmentAuthRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView animationComplete,
      com.airbnb.lottie.LottieAnimationView animationLoading,
      androidx.appcompat.widget.AppCompatImageView imgFailIcon,
      androidx.appcompat.widget.AppCompatImageView imgShield,
      androidx.constraintlayout.widget.ConstraintLayout layoutMain,
      com.google.android.material.button.MaterialButton materialButton2,
      androidx.appcompat.widget.AppCompatTextView textContent,
      androidx.appcompat.widget.AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationComplete = animationComplete;
    this.animationLoading = animationLoading;
    this.imgFailIcon = imgFailIcon;
    this.imgShield = imgShield;
    this.layoutMain = layoutMain;
    this.materialButton2 = materialButton2;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  /**
   * The implementation stores the model and schedules a rebind; it also decides which of the
   * model's LiveData values are observed.
   */
  public abstract void setViewModel(@Nullable RequestAuthViewModel viewModel);

  @Nullable
  public RequestAuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuthRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<FragmentAuthRequestBinding>inflateInternal(inflater, R.layout.fragment_auth_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentAuthRequestBinding>inflateInternal(inflater, R.layout.fragment_auth_request, null, false, component);
  }

  public static FragmentAuthRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_auth_request, because the binding is cast to this
    // type.
    return (FragmentAuthRequestBinding)bind(component, view, R.layout.fragment_auth_request);
  }
}
