/*
 * Abstract binding for one notification row. It holds final references to the row's views and to
 * the bound NotificationInfo, and offers static factories that inflate the
 * fragment_notification_item layout or bind an existing view. A concrete subclass supplies setItem
 * and the binding logic, while callers get the base type back from these factories. The overloads
 * without a component argument pass DataBindingUtil's default component and forward to the
 * deprecated ones.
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

import com.lantalix.guardian.authenticator.domain.model.notification.NotificationInfo;

public abstract class FragmentNotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView descExpand;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgBar;

  @NonNull
  public final ConstraintLayout layoutNotification;

  @NonNull
  public final ConstraintLayout layoutNotificationHeader;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView typeText;

  /**
   * Written only through the subclass's setItem; getItem returns it unchanged, which may be null.
   */
  @Bindable
  protected NotificationInfo mItem;

  /**
   * The views arrive by position in this parameter order. A subclass passing them in another order
   * would assign the wrong view to a field without any error.
   */
  protected FragmentNotificationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView dateText, AppCompatTextView descExpand,
      AppCompatImageView imgArrow, AppCompatImageView imgBar,
      ConstraintLayout layoutNotification, ConstraintLayout layoutNotificationHeader,
      AppCompatTextView titleText, AppCompatTextView typeText) {
    // The third argument tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.descExpand = descExpand;
    this.imgArrow = imgArrow;
    this.imgBar = imgBar;
    this.layoutNotification = layoutNotification;
    this.layoutNotificationHeader = layoutNotificationHeader;
    this.titleText = titleText;
    this.typeText = typeText;
  }

  public abstract void setItem(@Nullable NotificationInfo item);

  @Nullable
  public NotificationInfo getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationItemBinding>inflateInternal(inflater, com.lantalix.guardian.authenticator.R.layout.fragment_notification_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned row is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<FragmentNotificationItemBinding>inflateInternal(inflater, com.lantalix.guardian.authenticator.R.layout.fragment_notification_item, null, false, component);
  }

  @NonNull
  public static FragmentNotificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated, using fragment_notification_item as the layout id,
    // and casts the result to this type.
    return (FragmentNotificationItemBinding)bind(component, view, com.lantalix.guardian.authenticator.R.layout.fragment_notification_item);
  }
}
