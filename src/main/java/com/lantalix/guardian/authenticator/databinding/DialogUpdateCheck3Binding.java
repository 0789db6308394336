/*
 * Gives typed access to the views of the dialog_update_check_3 layout and holds the
 * VersionUpdateDialogViewModel set on it. Callers get an instance through the static inflate or
 * bind methods, each of which passes this layout's resource id to the library's inflateInternal or
 * bind. A concrete subclass supplies setViewModel and the lookup of the views. The view fields are
 * final and set once in the constructor, so they refer to the same views for the binding's whole
 * lifetime.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.version.VersionUpdateDialogViewModel;

public abstract class DialogUpdateCheck3Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutWrapper;

  @NonNull
  public final ConstraintLayout updateCheckCancelBtn;

  @NonNull
  public final AppCompatTextView updateCheckDesc;

  @NonNull
  public final ConstraintLayout updateCheckLayoutBox;

  @NonNull
  public final AppCompatTextView updateCheckTitleText;

  /**
   * Backing field read by getViewModel; only the subclass's setViewModel writes it, and it stays
   * null until that is called.
   */
  @Bindable
  protected VersionUpdateDialogViewModel mViewModel;

  /**
   * Called only by subclasses, which pass views already found in the inflated layout; the int is
   * handed to ViewDataBinding as the count of observed fields.
   */
  protected DialogUpdateCheck3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutMain, ConstraintLayout layoutWrapper,
      ConstraintLayout updateCheckCancelBtn, AppCompatTextView updateCheckDesc,
      ConstraintLayout updateCheckLayoutBox, AppCompatTextView updateCheckTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.layoutWrapper = layoutWrapper;
    this.updateCheckCancelBtn = updateCheckCancelBtn;
    this.updateCheckDesc = updateCheckDesc;
    this.updateCheckLayoutBox = updateCheckLayoutBox;
    this.updateCheckTitleText = updateCheckTitleText;
  }

  public abstract void setViewModel(@Nullable VersionUpdateDialogViewModel viewModel);

  @Nullable
  public VersionUpdateDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; a non-null root with attachToRoot false still lets the
   * parent's layout params apply while leaving the view detached.
   */
  @NonNull
  public static DialogUpdateCheck3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateCheck3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateCheck3Binding>inflateInternal(inflater, R.layout.dialog_update_check_3, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static DialogUpdateCheck3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateCheck3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateCheck3Binding>inflateInternal(inflater, R.layout.dialog_update_check_3, null, false, component);
  }

  /**
   * The view must be the root of a dialog_update_check_3 layout; the result is cast to this type.
   */
  public static DialogUpdateCheck3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateCheck3Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUpdateCheck3Binding)bind(component, view, R.layout.dialog_update_check_3);
  }
}
