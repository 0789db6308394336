/*
 * Declares the typed view holder for the fragment_site_account layout: thirteen public final view
 * fields and a bindable SiteAccountViewModel slot. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). setViewModel is left to a subclass,
 * which marks the binding dirty and pushes view model data into these fields.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView;
import com.lantalix.guardian.authenticator.presentation.view.site.account.SiteAccountViewModel;

/**
 * Abstract so that the view model handling lives in a subclass; each field is assigned once in the
 * constructor and never reassigned.
 */
public abstract class FragmentSiteAccountBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBarView baseToolbar;

  @NonNull
  public final AppCompatEditText editId;

  @NonNull
  public final AppCompatEditText editPassword;

  @NonNull
  public final AppCompatImageView informPassword;

  @NonNull
  public final ConstraintLayout informPasswordBox;

  @NonNull
  public final AppCompatTextView informUserKeyDetail;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutPassword;

  @NonNull
  public final AppCompatTextView textId;

  @NonNull
  public final AppCompatTextView textPassword;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textTitleSecond;

  @NonNull
  public final AppCompatImageView userKeyLeftTriangle;

  @Bindable
  protected SiteAccountViewModel mViewModel;

  /**
   * Receives the views in field order, already cast by the subclass. _localFieldCount is the
   * number of observable fields the subclass will track.
   */
  protected FragmentSiteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBarView baseToolbar, AppCompatEditText editId, AppCompatEditText editPassword,
      AppCompatImageView informPassword, ConstraintLayout informPasswordBox,
      AppCompatTextView informUserKeyDetail, ConstraintLayout layoutMain,
      ConstraintLayout layoutPassword, AppCompatTextView textId, AppCompatTextView textPassword,
      AppCompatTextView textTitle, AppCompatTextView textTitleSecond,
      AppCompatImageView userKeyLeftTriangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.editId = editId;
    this.editPassword = editPassword;
    this.informPassword = informPassword;
    this.informPasswordBox = informPasswordBox;
    this.informUserKeyDetail = informUserKeyDetail;
    this.layoutMain = layoutMain;
    this.layoutPassword = layoutPassword;
    this.textId = textId;
    this.textPassword = textPassword;
    this.textTitle = textTitle;
    this.textTitleSecond = textTitleSecond;
    this.userKeyLeftTriangle = userKeyLeftTriangle;
  }

  /**
   * Abstract because storing the view model must also schedule a rebind, which only the subclass
   * can do.
   */
  public abstract void setViewModel(@Nullable SiteAccountViewModel viewModel);

  /**
   * Returns the last view model set, or null, without running pending bindings.
   */
  @Nullable
  public SiteAccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component. root supplies layout params, and attachToRoot decides
   * whether the tree is also added to root.
   */
  @NonNull
  public static FragmentSiteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_site_account with the given component, which may be
   * null, and returns its binding.
   */
  @NonNull
  @Deprecated
  public static FragmentSiteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSiteAccountBinding>inflateInternal(inflater, R.layout.fragment_site_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentSiteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSiteAccountBinding>inflateInternal(inflater, R.layout.fragment_site_account, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_site_account instead of inflating a new one.
   */
  public static FragmentSiteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for views inflated from fragment_site_account, since the binding is looked
   * up by that layout id.
   */
  @Deprecated
  public static FragmentSiteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSiteAccountBinding)bind(component, view, R.layout.fragment_site_account);
  }
}
