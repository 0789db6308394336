/*
 * Declares the typed handle for the my-info screen layout: one final field per view the layout
 * exposes, a bindable MyInfoViewModel slot, and static factories that inflate or bind
 * R.layout.fragment_my_info. Every factory ends in ViewDataBinding.inflateInternal or bind, which
 * return a concrete subclass (FragmentMyInfoBindingImpl below extends this class) that implements
 * setViewModel. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(). The views reach the protected constructor already
 * resolved, so each field is set once and never reassigned.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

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
import com.lantalix.guardian.authenticator.presentation.view.custom.MainNaviMenuIconView;
import com.lantalix.guardian.authenticator.presentation.view.myInfo.MyInfoViewModel;

/**
 * Abstract so that the binding logic lives in a subclass; this class fixes only the public view
 * fields and factories that fragment code compiles against.
 */
public abstract class FragmentMyInfoBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor; the subclass casts
   * each one out of its mapped view array, so a layout whose view in that slot has another type
   * fails with ClassCastException at construction.
   */
  @NonNull
  public final CommonToolBarView baseToolbar;

  @NonNull
  public final ConstraintLayout cardHelp;

  @NonNull
  public final AppCompatImageView imageHelpArrow;

  @NonNull
  public final AppCompatImageView imgAppThemeArrow;

  @NonNull
  public final AppCompatImageView imgHelpSpeaker;

  @NonNull
  public final ConstraintLayout itemAppVersion;

  @NonNull
  public final ConstraintLayout itemContactUs;

  @NonNull
  public final ConstraintLayout itemDeleteUser;

  @NonNull
  public final ConstraintLayout itemHelp;

  @NonNull
  public final ConstraintLayout itemScreenTheme;

  @NonNull
  public final ConstraintLayout itemTermsOfService;

  @NonNull
  public final AppCompatTextView labelRegDate;

  @NonNull
  public final AppCompatTextView labelUserKey;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final Space spaceCardHelp;

  @NonNull
  public final AppCompatTextView textAppTheme;

  @NonNull
  public final AppCompatTextView textAppVersion;

  @NonNull
  public final AppCompatTextView textHelpShortcut;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textRegDate;

  @NonNull
  public final AppCompatTextView textUserKey;

  @NonNull
  public final AppCompatTextView titleAppTheme;

  @NonNull
  public final AppCompatTextView titleAppVersion;

  @NonNull
  public final MainNaviMenuIconView viewAuthHistory;

  @NonNull
  public final MainNaviMenuIconView viewAuthType;

  @NonNull
  public final MainNaviMenuIconView viewDeregister;

  @NonNull
  public final MainNaviMenuIconView viewSiteLink;

  @Bindable
  protected MyInfoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks
   * (FragmentMyInfoBindingImpl passes 5, one per LiveData it watches); the base constructor sizes
   * its observer storage from it before any view is stored.
   */
  protected FragmentMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBarView baseToolbar, ConstraintLayout cardHelp, AppCompatImageView imageHelpArrow,
      AppCompatImageView imgAppThemeArrow, AppCompatImageView imgHelpSpeaker,
      ConstraintLayout itemAppVersion, ConstraintLayout itemContactUs,
      ConstraintLayout itemDeleteUser, ConstraintLayout itemHelp, ConstraintLayout itemScreenTheme,
      ConstraintLayout itemTermsOfService, AppCompatTextView labelRegDate,
      AppCompatTextView labelUserKey, ConstraintLayout layoutContent, ConstraintLayout layoutMain,
      ConstraintLayout layoutMenu, Space spaceCardHelp, AppCompatTextView textAppTheme,
      AppCompatTextView textAppVersion, AppCompatTextView textHelpShortcut,
      AppCompatTextView textName, AppCompatTextView textRegDate, AppCompatTextView textUserKey,
      AppCompatTextView titleAppTheme, AppCompatTextView titleAppVersion,
      MainNaviMenuIconView viewAuthHistory, MainNaviMenuIconView viewAuthType,
      MainNaviMenuIconView viewDeregister, MainNaviMenuIconView viewSiteLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.cardHelp = cardHelp;
    this.imageHelpArrow = imageHelpArrow;
    this.imgAppThemeArrow = imgAppThemeArrow;
    this.imgHelpSpeaker = imgHelpSpeaker;
    this.itemAppVersion = itemAppVersion;
    this.itemContactUs = itemContactUs;
    this.itemDeleteUser = itemDeleteUser;
    this.itemHelp = itemHelp;
    this.itemScreenTheme = itemScreenTheme;
    this.itemTermsOfService = itemTermsOfService;
    this.labelRegDate = labelRegDate;
    this.labelUserKey = labelUserKey;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.layoutMenu = layoutMenu;
    this.spaceCardHelp = spaceCardHelp;
    this.textAppTheme = textAppTheme;
    this.textAppVersion = textAppVersion;
    this.textHelpShortcut = textHelpShortcut;
    this.textName = textName;
    this.textRegDate = textRegDate;
    this.textUserKey = textUserKey;
    this.titleAppTheme = titleAppTheme;
    this.titleAppVersion = titleAppVersion;
    this.viewAuthHistory = viewAuthHistory;
    this.viewAuthType = viewAuthType;
    this.viewDeregister = viewDeregister;
    this.viewSiteLink = viewSiteLink;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted, and in
   * FragmentMyInfoBindingImpl it leads to null text and null listeners on the next pass.
   */
  public abstract void setViewModel(@Nullable MyInfoViewModel viewModel);

  @Nullable
  public MyInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_my_info with root as the parent; when attachToRoot is false, root only
   * supplies layout params for the inflated view.
   */
  @NonNull
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and creates the binding for the inflated root view in one
   * step.
   */
  @NonNull
  @Deprecated
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyInfoBinding>inflateInternal(inflater, R.layout.fragment_my_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no parent layout params until it is added to a
   * container.
   */
  @NonNull
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyInfoBinding>inflateInternal(inflater, R.layout.fragment_my_info, null, false, component);
  }

  /**
   * Only for a view already inflated from fragment_my_info and serving as that layout's root.
   */
  public static FragmentMyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up by this layout id and casts the result to this type.
   */
  @Deprecated
  public static FragmentMyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyInfoBinding)bind(component, view, R.layout.fragment_my_info);
  }
}
