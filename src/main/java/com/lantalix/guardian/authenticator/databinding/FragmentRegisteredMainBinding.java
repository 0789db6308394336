/*
 * Declares the typed view holder for the fragment_registered_main layout. It has one public final
 * field per view the layout exposes and a bindable RegisteredMainViewModel slot. The static
 * inflate overloads build that layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view tree that already exists. Both return a concrete subclass such as
 * FragmentRegisteredMainBindingImpl. Overloads without a component argument forward to the ones
 * that take one and pass DataBindingUtil.getDefaultComponent(). After obtaining a binding, callers
 * set a view model through setViewModel, and the subclass then pushes its data into these views.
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
import com.lantalix.guardian.authenticator.presentation.view.custom.MainNaviMenuIconView;
import com.lantalix.guardian.authenticator.presentation.view.main.RegisteredMainViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * The class is abstract so that the view model wiring lives in a subclass. The fields are public
 * final and set once in the constructor, so each keeps pointing at the same view for the life of
 * the binding.
 */
public abstract class FragmentRegisteredMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomNavigationView;

  @NonNull
  public final MaterialButton btnOtpAuth;

  @NonNull
  public final MaterialButton btnQrAuth;

  @NonNull
  public final ConstraintLayout cardAuthHistory;

  @NonNull
  public final ConstraintLayout cardHelp;

  @NonNull
  public final ConstraintLayout cardMyService;

  @NonNull
  public final AppCompatImageView imageHelpArrow;

  @NonNull
  public final AppCompatImageView imgAuthType;

  @NonNull
  public final AppCompatImageView imgGraph;

  @NonNull
  public final AppCompatImageView imgHelpSpeaker;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgMyPage;

  @NonNull
  public final AppCompatImageView imgSiteLink;

  @NonNull
  public final AppCompatImageView imgSpeechBubble;

  @NonNull
  public final AppCompatImageView imgSpeechBubbleGraph;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final LinearLayoutCompat layoutSubMain;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View spaceCardHelp;

  @NonNull
  public final View spaceSpeechBubble;

  @NonNull
  public final View spaceSpeechBubbleGraph;

  @NonNull
  public final AppCompatTextView textAuthType;

  @NonNull
  public final AppCompatTextView textHelpShortcut;

  @NonNull
  public final AppCompatTextView textMyPage;

  @NonNull
  public final AppCompatTextView textMyService;

  @NonNull
  public final AppCompatTextView textMyServiceContent;

  @NonNull
  public final AppCompatTextView textSiteLink;

  @NonNull
  public final AppCompatTextView textSpeechBubble;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textTitleSub;

  /**
   * The five MainNaviMenuIconView fields below make up the bottom navigation row. The subclass
   * gives each of them the view model's listener together with its own integer.
   */
  @NonNull
  public final MainNaviMenuIconView viewNaviHome;

  @NonNull
  public final MainNaviMenuIconView viewNaviMyPage;

  @NonNull
  public final MainNaviMenuIconView viewNaviNotice;

  @NonNull
  public final View viewNaviNoticeNew;

  @NonNull
  public final MainNaviMenuIconView viewNaviOtp;

  @NonNull
  public final MainNaviMenuIconView viewNaviQr;

  @Bindable
  protected RegisteredMainViewModel mViewModel;

  /**
   * Takes the views in the same order as the fields they fill; a subclass passes them already cast
   * from its bindings array. _localFieldCount tells ViewDataBinding how many observable fields,
   * such as LiveData, the subclass will register.
   */
  protected FragmentRegisteredMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomNavigationView, MaterialButton btnOtpAuth, MaterialButton btnQrAuth,
      ConstraintLayout cardAuthHistory, ConstraintLayout cardHelp, ConstraintLayout cardMyService,
      AppCompatImageView imageHelpArrow, AppCompatImageView imgAuthType,
      AppCompatImageView imgGraph, AppCompatImageView imgHelpSpeaker, AppCompatImageView imgLogo,
      AppCompatImageView imgMyPage, AppCompatImageView imgSiteLink,
      AppCompatImageView imgSpeechBubble, AppCompatImageView imgSpeechBubbleGraph,
      ConstraintLayout layoutContent, ConstraintLayout layoutMain,
      LinearLayoutCompat layoutSubMain, NestedScrollView scrollView, View spaceCardHelp,
      View spaceSpeechBubble, View spaceSpeechBubbleGraph, AppCompatTextView textAuthType,
      AppCompatTextView textHelpShortcut, AppCompatTextView textMyPage,
      AppCompatTextView textMyService, AppCompatTextView textMyServiceContent,
      AppCompatTextView textSiteLink, AppCompatTextView textSpeechBubble,
      AppCompatTextView textTitle, AppCompatTextView textTitleSub,
      MainNaviMenuIconView viewNaviHome, MainNaviMenuIconView viewNaviMyPage,
      MainNaviMenuIconView viewNaviNotice, View viewNaviNoticeNew,
      MainNaviMenuIconView viewNaviOtp, MainNaviMenuIconView viewNaviQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.btnOtpAuth = btnOtpAuth;
    this.btnQrAuth = btnQrAuth;
    this.cardAuthHistory = cardAuthHistory;
    this.cardHelp = cardHelp;
    this.cardMyService = cardMyService;
    this.imageHelpArrow = imageHelpArrow;
    this.imgAuthType = imgAuthType;
    this.imgGraph = imgGraph;
    this.imgHelpSpeaker = imgHelpSpeaker;
    this.imgLogo = imgLogo;
    this.imgMyPage = imgMyPage;
    this.imgSiteLink = imgSiteLink;
    this.imgSpeechBubble = imgSpeechBubble;
    this.imgSpeechBubbleGraph = imgSpeechBubbleGraph;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.layoutSubMain = layoutSubMain;
    this.scrollView = scrollView;
    this.spaceCardHelp = spaceCardHelp;
    this.spaceSpeechBubble = spaceSpeechBubble;
    this.spaceSpeechBubbleGraph = spaceSpeechBubbleGraph;
    this.textAuthType = textAuthType;
    this.textHelpShortcut = textHelpShortcut;
    this.textMyPage = textMyPage;
    this.textMyService = textMyService;
    this.textMyServiceContent = textMyServiceContent;
    this.textSiteLink = textSiteLink;
    this.textSpeechBubble = textSpeechBubble;
    this.textTitle = textTitle;
    this.textTitleSub = textTitleSub;
    this.viewNaviHome = viewNaviHome;
    this.viewNaviMyPage = viewNaviMyPage;
    this.viewNaviNotice = viewNaviNotice;
    this.viewNaviNoticeNew = viewNaviNoticeNew;
    this.viewNaviOtp = viewNaviOtp;
    this.viewNaviQr = viewNaviQr;
  }

  /**
   * Abstract because storing the view model must also mark the binding dirty and schedule a
   * rebind, and only the subclass knows its dirty bits.
   */
  public abstract void setViewModel(@Nullable RegisteredMainViewModel viewModel);

  /**
   * Returns whatever was last set, or null, without running any pending bindings.
   */
  @Nullable
  public RegisteredMainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. root supplies layout params, and attachToRoot true also
   * adds the new tree to root, which is the same contract as LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentRegisteredMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, which may be null, for binding adapters that need one.
   * inflateInternal inflates R.layout.fragment_registered_main and returns the binding created for
   * it.
   */
  @NonNull
  @Deprecated
  public static FragmentRegisteredMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisteredMainBinding>inflateInternal(inflater, R.layout.fragment_registered_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container until
   * something adds it.
   */
  @NonNull
  public static FragmentRegisteredMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload, but with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentRegisteredMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisteredMainBinding>inflateInternal(inflater, R.layout.fragment_registered_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_registered_main instead of inflating a new tree.
   */
  public static FragmentRegisteredMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisteredMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view really came from fragment_registered_main, since the binding
    // class is chosen by that layout id.
    return (FragmentRegisteredMainBinding)bind(component, view, R.layout.fragment_registered_main);
  }
}
