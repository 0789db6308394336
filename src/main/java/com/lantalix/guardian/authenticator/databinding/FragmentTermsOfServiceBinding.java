/*
 * Holds typed references to the terms of service layout's views. These are a toolbar, a service
 * section and a myInfo section each inside its own wrapper layout, a WebView for each section, a
 * progress bar, text labels and a button. It also carries a TermsOfServiceViewModel variable whose
 * setter a subclass supplies. Component-free inflate and bind overloads pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which name
 * R.layout.fragment_terms_of_service. Callers either inflate a new view tree or bind one that
 * already exists, then set the model.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView;
import com.lantalix.guardian.authenticator.presentation.view.terms.TermsOfServiceViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentTermsOfServiceBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBarView baseToolbar;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutMyInfo;

  @NonNull
  public final ConstraintLayout layoutMyInfoWrapper;

  @NonNull
  public final ConstraintLayout layoutService;

  @NonNull
  public final ConstraintLayout layoutServiceWrapper;

  @NonNull
  public final ConstraintLayout layoutWrapper;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final WebView myInfoWebView;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final WebView serviceWebView;

  @NonNull
  public final AppCompatTextView textMyInfo;

  @NonNull
  public final AppCompatTextView textService;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textTitleSecond;

  /**
   * Null until a model is set; getViewModel returns it as stored.
   */
  @Bindable
  protected TermsOfServiceViewModel mViewModel;

  /**
   * Fifteen views arrive already located by the subclass, in the same order as the fields above.
   * The local field count tells the base class how many observables the subclass may track.
   */
  protected FragmentTermsOfServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolBarView baseToolbar, ConstraintLayout layoutMain,
      ConstraintLayout layoutMyInfo, ConstraintLayout layoutMyInfoWrapper,
      ConstraintLayout layoutService, ConstraintLayout layoutServiceWrapper,
      ConstraintLayout layoutWrapper, MaterialButton materialButton, WebView myInfoWebView,
      ProgressBar progressLoading, WebView serviceWebView, AppCompatTextView textMyInfo,
      AppCompatTextView textService, AppCompatTextView textTitle,
      AppCompatTextView textTitleSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.layoutMain = layoutMain;
    this.layoutMyInfo = layoutMyInfo;
    this.layoutMyInfoWrapper = layoutMyInfoWrapper;
    this.layoutService = layoutService;
    this.layoutServiceWrapper = layoutServiceWrapper;
    this.layoutWrapper = layoutWrapper;
    this.materialButton = materialButton;
    this.myInfoWebView = myInfoWebView;
    this.progressLoading = progressLoading;
    this.serviceWebView = serviceWebView;
    this.textMyInfo = textMyInfo;
    this.textService = textService;
    this.textTitle = textTitle;
    this.textTitleSecond = textTitleSecond;
  }

  /**
   * Left abstract so the subclass controls how a new model reaches the views.
   */
  public abstract void setViewModel(@Nullable TermsOfServiceViewModel viewModel);

  @Nullable
  public TermsOfServiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters and the caller adds the
    // returned view.
    return ViewDataBinding.<FragmentTermsOfServiceBinding>inflateInternal(inflater, R.layout.fragment_terms_of_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<FragmentTermsOfServiceBinding>inflateInternal(inflater, R.layout.fragment_terms_of_service, null, false, component);
  }

  public static FragmentTermsOfServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsOfServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from fragment_terms_of_service, since the result is cast to this type.
    return (FragmentTermsOfServiceBinding)bind(component, view, R.layout.fragment_terms_of_service);
  }
}
