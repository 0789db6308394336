/*
 * Holds typed references to the five views of the unregistered-user dialog, plus static factories
 * that either inflate dialog_unregister_user or attach to a copy that is already inflated. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with the same layout id.
 * DialogUnregisterUserBindingImpl fills the final fields once through the protected constructor,
 * so callers obtain instances only through these factories. The fields are set before any factory
 * returns, so they can be read straight after inflation.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of dialog_unregister_user, the dialog QrScanFragment shows when the user is not
 * registered. It has no variables; the fragment sets the button listeners.
 */
public abstract class DialogUnregisterUserBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnMove;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Receives the views already located, in a fixed order. _localFieldCount is the number of
   * observed fields the base class tracks; the implementation passes 0.
   */
  protected DialogUnregisterUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel,
      MaterialButton btnMove,
      ConstraintLayout layoutMain,
      AppCompatTextView textContent,
      AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnMove = btnMove;
    this.layoutMain = layoutMain;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @NonNull
  public static DialogUnregisterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnregisterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<DialogUnregisterUserBinding>inflateInternal(inflater, R.layout.dialog_unregister_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnregisterUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnregisterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and gets no layout parameters from
    // a container; the caller must attach it.
    return ViewDataBinding.<DialogUnregisterUserBinding>inflateInternal(inflater, R.layout.dialog_unregister_user, null, false, component);
  }

  public static DialogUnregisterUserBinding bind(@NonNull View view) {
    // Wraps an existing view tree with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnregisterUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_unregister_user for this cast to hold.
    return (DialogUnregisterUserBinding)bind(component, view, R.layout.dialog_unregister_user);
  }
}
