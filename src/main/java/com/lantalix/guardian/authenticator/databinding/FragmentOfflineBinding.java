/*
 * Abstract binding for the offline screen. It keeps final references to three layouts, an image,
 * the offlineTitle and offlineExp texts, and two buttons, plus the bound OfflineViewModel. Static
 * factories either inflate fragment_offline or bind an existing view, and return this type. The
 * subclass implements setViewModel and the click wiring, and the overloads without a component
 * argument use DataBindingUtil's default component.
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

import com.lantalix.guardian.authenticator.presentation.view.offline.OfflineViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentOfflineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final ConstraintLayout layoutDark;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final AppCompatImageView offline;

  @NonNull
  public final AppCompatTextView offlineExp;

  @NonNull
  public final AppCompatTextView offlineTitle;

  @NonNull
  public final MaterialButton renewBtn;

  @NonNull
  public final MaterialButton totpBtn;

  /**
   * Written only by the subclass's setViewModel. The subclass's click handling reads it when a
   * click happens, not when the view model is set.
   */
  @Bindable
  protected OfflineViewModel mViewModel;

  /**
   * Views are passed by position, so a subclass must supply them in exactly this parameter order
   * for each field to get the right view.
   */
  protected FragmentOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutButton, ConstraintLayout layoutDark, ConstraintLayout layoutMain,
      AppCompatImageView offline, AppCompatTextView offlineExp, AppCompatTextView offlineTitle,
      MaterialButton renewBtn, MaterialButton totpBtn) {
    // The third argument is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutButton = layoutButton;
    this.layoutDark = layoutDark;
    this.layoutMain = layoutMain;
    this.offline = offline;
    this.offlineExp = offlineExp;
    this.offlineTitle = offlineTitle;
    this.renewBtn = renewBtn;
    this.totpBtn = totpBtn;
  }

  public abstract void setViewModel(@Nullable OfflineViewModel viewModel);

  @Nullable
  public OfflineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated screen is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfflineBinding>inflateInternal(inflater, com.lantalix.guardian.authenticator.R.layout.fragment_offline, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is a detached view tree.
    return ViewDataBinding.<FragmentOfflineBinding>inflateInternal(inflater, com.lantalix.guardian.authenticator.R.layout.fragment_offline, null, false, component);
  }

  @NonNull
  public static FragmentOfflineBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_offline view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call gets this layout's id, and its result is cast to this type.
    return (FragmentOfflineBinding)bind(component, view, com.lantalix.guardian.authenticator.R.layout.fragment_offline);
  }
}
