/*
 * Abstract binding for the notice-preparing dialog layout. It exposes six views as final fields
 * and keeps a NoticePreparingViewModel in a @Bindable field that a concrete subclass fills through
 * setViewModel. Every static inflate and bind overload resolves to the dialog_notice_preparing
 * layout. The overloads without a component use DataBindingUtil's default component.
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

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.dialog.NoticePreparingViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class DialogNoticePreparingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final MaterialButton onSignUp;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The subclass writes this field and getViewModel reads it. It is null until a view model is
   * set.
   */
  @Bindable
  protected NoticePreparingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * come from the subclass's view mapping.
   */
  protected DialogNoticePreparingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contentText, AppCompatImageView imgLogo, ConstraintLayout layoutContent,
      ConstraintLayout layoutMain, MaterialButton onSignUp, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.imgLogo = imgLogo;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.onSignUp = onSignUp;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable NoticePreparingViewModel viewModel);

  @Nullable
  public NoticePreparingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogNoticePreparingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoticePreparingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true, and returns the binding
    // that holds the inflated views.
    return ViewDataBinding.<DialogNoticePreparingBinding>inflateInternal(inflater, R.layout.dialog_notice_preparing, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoticePreparingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoticePreparingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the resulting view.
    return ViewDataBinding.<DialogNoticePreparingBinding>inflateInternal(inflater, R.layout.dialog_notice_preparing, null, false, component);
  }

  @NonNull
  public static DialogNoticePreparingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoticePreparingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a dialog_notice_preparing layout.
    return (DialogNoticePreparingBinding)bind(component, view, R.layout.dialog_notice_preparing);
  }
}
