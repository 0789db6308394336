/*
 * Typed binding for the dialog_deregister layout. It has the same set of views as the delete-user
 * binding (three ConstraintLayouts, two text views, and the buttons renewBtn and totpBtn) but
 * holds a DeregisterDialogViewModel. Static inflate overloads create the view tree from that
 * layout, and bind wraps a view already inflated from it; each overload ends in ViewDataBinding
 * with that layout id. A subclass writes the view model through setViewModel, and getViewModel
 * returns what it stored.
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
import com.lantalix.guardian.authenticator.presentation.view.deregister.DeregisterDialogViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class DialogDeregisterBinding extends ViewDataBinding {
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
   * Null until a subclass stores a model through setViewModel.
   */
  @Bindable
  protected DeregisterDialogViewModel mViewModel;

  /**
   * Each view reference is final, so a binding keeps the same views for its whole life.
   */
  protected DialogDeregisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewModel(@Nullable DeregisterDialogViewModel viewModel);

  @Nullable
  public DeregisterDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogDeregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; root supplies layout parameters and
    // attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeregisterBinding>inflateInternal(inflater, R.layout.dialog_deregister, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to place getRoot().
    return ViewDataBinding.<DialogDeregisterBinding>inflateInternal(inflater, R.layout.dialog_deregister, null, false, component);
  }

  public static DialogDeregisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeregisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from dialog_deregister, narrowed to this
    // type.
    return (DialogDeregisterBinding)bind(component, view, R.layout.dialog_deregister);
  }
}
