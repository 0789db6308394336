/*
 * Gives typed, final access to the 37 views of the fragment_help layout and holds the
 * HelpViewModel bound to it. Besides the toolbar, the root, the content container and two title
 * texts, the views come in four groups whose names carry the prefixes notification, smartphone,
 * lost and mistake. Each group has an animate container, a layout, a plus image, a Q image, a
 * text, an expand container, an A image and an answer text. The inflate and bind factories resolve
 * the default component and pass R.layout.fragment_help to ViewDataBinding, while the concrete
 * subclass supplies the views through the protected constructor and implements setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView;
import com.lantalix.guardian.authenticator.presentation.view.help.HelpViewModel;

/**
 * Abstract, so an implementation supplies setViewModel and the binding logic; instances come from
 * inflate or bind.
 */
public abstract class FragmentHelpBinding extends ViewDataBinding {
  /**
   * Each view field is final and is filled once by the constructor, so it points at the same view
   * for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout animateLost;

  @NonNull
  public final ConstraintLayout animateMistake;

  @NonNull
  public final ConstraintLayout animateNotification;

  @NonNull
  public final ConstraintLayout animateSmartphone;

  @NonNull
  public final AppCompatTextView answerLost;

  @NonNull
  public final AppCompatTextView answerMistake;

  @NonNull
  public final AppCompatTextView answerNotification;

  @NonNull
  public final AppCompatTextView answerSmartphone;

  /**
   * The toolbar is the only view here that receives a value from the model, namely its back-press
   * handler.
   */
  @NonNull
  public final CommonToolBarView baseToolbar;

  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final ConstraintLayout layoutLost;

  /**
   * layoutMain is the layout's root view; layoutContent is a separate container inside it.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutMistake;

  @NonNull
  public final ConstraintLayout layoutNotification;

  @NonNull
  public final ConstraintLayout layoutSmartphone;

  @NonNull
  public final AppCompatImageView lostA;

  @NonNull
  public final ConstraintLayout lostExpand;

  @NonNull
  public final AppCompatImageView lostPlus;

  @NonNull
  public final AppCompatImageView mistakeA;

  @NonNull
  public final ConstraintLayout mistakeExpand;

  @NonNull
  public final AppCompatImageView mistakePlus;

  @NonNull
  public final AppCompatImageView notificationA;

  @NonNull
  public final ConstraintLayout notificationExpand;

  @NonNull
  public final AppCompatImageView notificationPlus;

  @NonNull
  public final AppCompatImageView smartphoneA;

  @NonNull
  public final ConstraintLayout smartphoneExpand;

  @NonNull
  public final AppCompatImageView smartphonePlus;

  @NonNull
  public final AppCompatTextView textLost;

  @NonNull
  public final AppCompatImageView textLostQ;

  @NonNull
  public final AppCompatTextView textMistake;

  @NonNull
  public final AppCompatImageView textMistakeQ;

  @NonNull
  public final AppCompatTextView textNotification;

  @NonNull
  public final AppCompatImageView textNotificationQ;

  @NonNull
  public final AppCompatTextView textSmartphone;

  @NonNull
  public final AppCompatImageView textSmartphoneQ;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textTitleSecond;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged, so callers must handle null.
   */
  @Bindable
  protected HelpViewModel mViewModel;

  /**
   * The parameters follow the fields in alphabetical order, not layout order, so each view must be
   * matched to its parameter by name. Two ConstraintLayouts or two text views swapped here would
   * still compile but would end up in the wrong fields.
   */
  protected FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout animateLost, ConstraintLayout animateMistake,
      ConstraintLayout animateNotification, ConstraintLayout animateSmartphone,
      AppCompatTextView answerLost, AppCompatTextView answerMistake,
      AppCompatTextView answerNotification, AppCompatTextView answerSmartphone,
      CommonToolBarView baseToolbar, LinearLayoutCompat layoutContent, ConstraintLayout layoutLost,
      ConstraintLayout layoutMain, ConstraintLayout layoutMistake,
      ConstraintLayout layoutNotification, ConstraintLayout layoutSmartphone,
      AppCompatImageView lostA, ConstraintLayout lostExpand, AppCompatImageView lostPlus,
      AppCompatImageView mistakeA, ConstraintLayout mistakeExpand, AppCompatImageView mistakePlus,
      AppCompatImageView notificationA, ConstraintLayout notificationExpand,
      AppCompatImageView notificationPlus, AppCompatImageView smartphoneA,
      ConstraintLayout smartphoneExpand, AppCompatImageView smartphonePlus,
      AppCompatTextView textLost, AppCompatImageView textLostQ, AppCompatTextView textMistake,
      AppCompatImageView textMistakeQ, AppCompatTextView textNotification,
      AppCompatImageView textNotificationQ, AppCompatTextView textSmartphone,
      AppCompatImageView textSmartphoneQ, AppCompatTextView textTitle,
      AppCompatTextView textTitleSecond) {
    // _localFieldCount goes to ViewDataBinding unchanged, and the remaining 37 arguments are
    // stored as they come.
    super(_bindingComponent, _root, _localFieldCount);
    this.animateLost = animateLost;
    this.animateMistake = animateMistake;
    this.animateNotification = animateNotification;
    this.animateSmartphone = animateSmartphone;
    this.answerLost = answerLost;
    this.answerMistake = answerMistake;
    this.answerNotification = answerNotification;
    this.answerSmartphone = answerSmartphone;
    this.baseToolbar = baseToolbar;
    this.layoutContent = layoutContent;
    this.layoutLost = layoutLost;
    this.layoutMain = layoutMain;
    this.layoutMistake = layoutMistake;
    this.layoutNotification = layoutNotification;
    this.layoutSmartphone = layoutSmartphone;
    this.lostA = lostA;
    this.lostExpand = lostExpand;
    this.lostPlus = lostPlus;
    this.mistakeA = mistakeA;
    this.mistakeExpand = mistakeExpand;
    this.mistakePlus = mistakePlus;
    this.notificationA = notificationA;
    this.notificationExpand = notificationExpand;
    this.notificationPlus = notificationPlus;
    this.smartphoneA = smartphoneA;
    this.smartphoneExpand = smartphoneExpand;
    this.smartphonePlus = smartphonePlus;
    this.textLost = textLost;
    this.textLostQ = textLostQ;
    this.textMistake = textMistake;
    this.textMistakeQ = textMistakeQ;
    this.textNotification = textNotification;
    this.textNotificationQ = textNotificationQ;
    this.textSmartphone = textSmartphone;
    this.textSmartphoneQ = textSmartphoneQ;
    this.textTitle = textTitle;
    this.textTitleSecond = textTitleSecond;
  }

  /**
   * Abstract so the implementation can flag its dirty state and request a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable HelpViewModel viewModel);

  @Nullable
  public HelpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the new view is not added to
   * it.
   */
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; inflateInternal inflates fragment_help and builds the binding from
    // the result.
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the layout is inflated detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, null, false, component);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_help, since that layout id selects this
    // binding type.
    return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
  }
}
