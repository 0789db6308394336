/*
 * Holds typed references to the six views of the forced-update dialog and its
 * VersionUpdateDialogViewModel, plus static factories that inflate dialog_update_check_2 or attach
 * to an existing tree. It offers one update control and no cancel control, so the user has no
 * dismiss path here. The concrete subclass passes the views through the protected constructor and
 * implements setViewModel. getViewModel returns the last model stored.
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

/**
 * Views of dialog_update_check_2 (forced update: update only). The fragment sets the button
 * listener; the view model is only held.
 */
public abstract class DialogUpdateCheck2Binding extends ViewDataBinding {
  /**
   * The layout root, which arrives from slot 0 of the implementation's bindings array.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutWrapper;

  @NonNull
  public final AppCompatTextView updateCheckDesc;

  @NonNull
  public final ConstraintLayout updateCheckLayoutBox;

  @NonNull
  public final AppCompatTextView updateCheckTitleText;

  /**
   * The only action control, a ConstraintLayout that takes a click listener rather than a button
   * widget.
   */
  @NonNull
  public final ConstraintLayout updateCheckUpdateBtn;

  /**
   * A data-binding property that stays null until setViewModel or setVariable with id 3 stores a
   * model.
   */
  @Bindable
  protected VersionUpdateDialogViewModel mViewModel;

  /**
   * Argument order must match the casts in the implementation's private constructor.
   */
  protected DialogUpdateCheck2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutMain,
      ConstraintLayout layoutWrapper,
      AppCompatTextView updateCheckDesc,
      ConstraintLayout updateCheckLayoutBox,
      AppCompatTextView updateCheckTitleText,
      ConstraintLayout updateCheckUpdateBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.layoutWrapper = layoutWrapper;
    this.updateCheckDesc = updateCheckDesc;
    this.updateCheckLayoutBox = updateCheckLayoutBox;
    this.updateCheckTitleText = updateCheckTitleText;
    this.updateCheckUpdateBtn = updateCheckUpdateBtn;
  }

  /**
   * The implementation only assigns mViewModel and schedules nothing, because no view reads it.
   */
  public abstract void setViewModel(@Nullable VersionUpdateDialogViewModel viewModel);

  @Nullable
  public VersionUpdateDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogUpdateCheck2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateCheck2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogUpdateCheck2Binding>inflateInternal(inflater, R.layout.dialog_update_check_2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateCheck2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateCheck2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<DialogUpdateCheck2Binding>inflateInternal(inflater, R.layout.dialog_update_check_2, null, false, component);
  }

  public static DialogUpdateCheck2Binding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateCheck2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_update_check_2 for this cast to hold.
    return (DialogUpdateCheck2Binding)bind(component, view, R.layout.dialog_update_check_2);
  }
}
