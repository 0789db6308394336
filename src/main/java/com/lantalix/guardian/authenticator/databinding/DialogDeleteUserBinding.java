/*
 * Typed binding for the dialog_delete_user layout. It exposes three ConstraintLayouts, two text
 * views and the MaterialButtons renewBtn and totpBtn as final fields, and holds a
 * DeleteUserDialogViewModel. Static inflate overloads build the dialog's view tree from that
 * layout, and bind wraps a view already inflated from it, all through ViewDataBinding with the
 * same layout id. The concrete subclass implements setViewModel and wires the buttons to the
 * model, while getViewModel here only returns what was stored.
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
import com.lantalix.guardian.authenticator.presentation.view.deleteUser.DeleteUserDialogViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class DialogDeleteUserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final ConstraintLayout layoutDark;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final AppCompatTextView offlineExp;

  @NonNull
  public final AppCompatTextView offlineTitle;

  @NonNull
  public final MaterialButton renewBtn;

  @NonNull
  public final MaterialButton totpBtn;

  /**
   * Written by the subclass's setViewModel and read again by its click listeners at click time;
   * null until then.
   */
  @Bindable
  protected DeleteUserDialogViewModel mViewModel;

  /**
   * Receives the views the subclass resolved from the inflated layout; the parameter order must
   * match the casts made there.
   */
  protected DialogDeleteUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutButton, ConstraintLayout layoutDark, ConstraintLayout layoutMain,
      AppCompatTextView offlineExp, AppCompatTextView offlineTitle, MaterialButton renewBtn,
      MaterialButton totpBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutButton = layoutButton;
    this.layoutDark = layoutDark;
    this.layoutMain = layoutMain;
    this.offlineExp = offlineExp;
    this.offlineTitle = offlineTitle;
    this.renewBtn = renewBtn;
    this.totpBtn = totpBtn;
  }

  public abstract void setViewModel(@Nullable DeleteUserDialogViewModel viewModel);

  @Nullable
  public DeleteUserDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogDeleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated dialog view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteUserBinding>inflateInternal(inflater, R.layout.dialog_delete_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, with no parent and attachToRoot false, so the caller places getRoot()
    // itself.
    return ViewDataBinding.<DialogDeleteUserBinding>inflateInternal(inflater, R.layout.dialog_delete_user, null, false, component);
  }

  public static DialogDeleteUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for view under dialog_delete_user to this type.
    return (DialogDeleteUserBinding)bind(component, view, R.layout.dialog_delete_user);
  }
}
