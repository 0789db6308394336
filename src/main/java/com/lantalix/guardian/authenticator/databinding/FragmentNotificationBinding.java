/*
 * Declares the typed handle for the notification layout: four final view fields, a bindable
 * NotificationViewModel slot, and static factories that inflate or bind
 * R.layout.fragment_notification. Every factory ends in ViewDataBinding.inflateInternal or bind,
 * which return a concrete subclass implementing setViewModel. The overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent().
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView;
import com.lantalix.guardian.authenticator.presentation.view.notification.NotificationViewModel;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBarView baseToolbar;

  @NonNull
  public final ConstraintLayout imgHorizontalBar;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setViewModel runs; getViewModel returns this field as it stands.
   */
  @Bindable
  protected NotificationViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's observable slots; the views arrive already resolved
   * and are each stored once.
   */
  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBarView baseToolbar, ConstraintLayout imgHorizontalBar,
      ConstraintLayout layoutMain, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.imgHorizontalBar = imgHorizontalBar;
    this.layoutMain = layoutMain;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

  @Nullable
  public NotificationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated view.
   */
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no parent layout params until it is added to a
   * container.
   */
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  /**
   * Only for a view already inflated from fragment_notification and serving as its root; the
   * looked-up binding is cast to this type.
   */
  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
