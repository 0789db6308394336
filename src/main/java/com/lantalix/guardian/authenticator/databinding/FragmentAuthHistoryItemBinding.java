/*
 * Declares the typed handle for the auth-history list item layout. It holds seven view fields
 * fixed at construction, a bindable AuthHistory item whose setter a subclass supplies, and static
 * factories that either inflate R.layout.fragment_auth_history_item or attach to a view already
 * inflated from it. Callers obtain an instance from inflate or bind and then call setItem, so the
 * subclass can push the item's fields into the views.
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
import com.lantalix.guardian.authenticator.domain.model.user.AuthHistory;

public abstract class FragmentAuthHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView authResult;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView authResultDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView authResultImg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView clientName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout historyResultBox;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutAuthHistoryItem;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutText;
  @Bindable
  protected AuthHistory mItem;

  /**
   * Receives views the subclass has already located and keeps them in final fields;
   * _localFieldCount is forwarded so the base class can size its table of observed fields.
   */
  protected FragmentAuthHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView authResult,
      androidx.appcompat.widget.AppCompatTextView authResultDate,
      androidx.appcompat.widget.AppCompatImageView authResultImg,
      androidx.appcompat.widget.AppCompatTextView clientName,
      androidx.constraintlayout.widget.ConstraintLayout historyResultBox,
      androidx.constraintlayout.widget.ConstraintLayout layoutAuthHistoryItem,
      androidx.constraintlayout.widget.ConstraintLayout layoutText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authResult = authResult;
    this.authResultDate = authResultDate;
    this.authResultImg = authResultImg;
    this.clientName = clientName;
    this.historyResultBox = historyResultBox;
    this.layoutAuthHistoryItem = layoutAuthHistoryItem;
    this.layoutText = layoutText;
  }

  /**
   * The implementation stores the item, raises its dirty bit and schedules a rebind of the row's
   * texts.
   */
  public abstract void setItem(@Nullable AuthHistory item);

  @Nullable
  public AuthHistory getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentAuthHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard inflater rules apply: with attachToRoot false, a non-null root only supplies layout
    // parameters and the returned root view stays unattached.
    return ViewDataBinding.<FragmentAuthHistoryItemBinding>inflateInternal(inflater, R.layout.fragment_auth_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentAuthHistoryItemBinding>inflateInternal(inflater, R.layout.fragment_auth_history_item, null, false, component);
  }

  public static FragmentAuthHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from fragment_auth_history_item, because the binding returned for it is
    // cast straight to this type.
    return (FragmentAuthHistoryItemBinding)bind(component, view, R.layout.fragment_auth_history_item);
  }
}
