/*
 * Abstract binding for the dialog_site_unlink layout: it holds typed references to seven of the
 * layout's views (three ConstraintLayouts, two text views, two MaterialButtons) and the bindable
 * UnlinkDialogViewModel. Each static inflate and bind overload without a component passes
 * DataBindingUtil's default component to the overload that takes an explicit one. That overload
 * calls ViewDataBinding.inflateInternal or bind with R.layout.dialog_site_unlink and casts the
 * result. DialogSiteUnlinkBindingImpl locates the views and implements setViewModel.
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
import com.lantalix.guardian.authenticator.presentation.view.site.unlink.UnlinkDialogViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class DialogSiteUnlinkBinding extends ViewDataBinding {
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
   * Set only through the subclass's setViewModel; it stays null until then.
   */
  @Bindable
  protected UnlinkDialogViewModel mViewModel;

  /**
   * _localFieldCount is 0 for DialogSiteUnlinkBindingImpl, which observes no LiveData; every view
   * must be non-null for the final fields.
   */
  protected DialogSiteUnlinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewModel(@Nullable UnlinkDialogViewModel viewModel);

  @Nullable
  public UnlinkDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSiteUnlinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSiteUnlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the layout's root detached, without parent
    // layout params.
    return (DialogSiteUnlinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_site_unlink, null, false, bindingComponent);
  }

  @NonNull
  public static DialogSiteUnlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; prefer this over the deprecated overload that takes
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSiteUnlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // attachToRoot true adds the inflated root to root before the binding is returned.
    return (DialogSiteUnlinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_site_unlink, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogSiteUnlinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSiteUnlinkBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view comes from R.layout.dialog_site_unlink.
    return (DialogSiteUnlinkBinding)bind(bindingComponent, view, R.layout.dialog_site_unlink);
  }
}
