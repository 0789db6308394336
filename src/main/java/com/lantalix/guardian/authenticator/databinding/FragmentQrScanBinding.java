/*
 * Holds typed references to the QR scan screen's toolbar, root and scanner preview, together with
 * a QrScanViewModel, plus static factories that inflate fragment_qr_scan or attach to an existing
 * tree. Unlike the dialog bindings, this layout reads from its model. Setting a model through the
 * implementation's setViewModel schedules a rebind that passes the model's back handler to the
 * toolbar. The scanner view is exposed only as a field for the caller to drive.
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

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.auth.qr.QrScanViewModel;
import com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView;
import com.budiyev.android.codescanner.CodeScannerView;

/**
 * Views of fragment_qr_scan: the toolbar, whose back arrow goes to QrScanViewModel.backPress, and
 * the scanner preview.
 */
public abstract class FragmentQrScanBinding extends ViewDataBinding {
  /**
   * The custom toolbar that receives the view model's back handler on each binding pass.
   */
  @NonNull
  public final CommonToolBarView baseToolbar;

  @NonNull
  public final ConstraintLayout layoutMain;

  /**
   * The scanner preview. No binding expression touches it, so the caller configures it directly
   * through this field.
   */
  @NonNull
  public final CodeScannerView scannerView;

  /**
   * Null until a model is set. While it is null, the next binding pass gives the toolbar a null
   * handler.
   */
  @Bindable
  protected QrScanViewModel mViewModel;

  /**
   * Argument order must match the casts in the implementation: toolbar, root, then scanner.
   */
  protected FragmentQrScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBarView baseToolbar,
      ConstraintLayout layoutMain,
      CodeScannerView scannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.layoutMain = layoutMain;
    this.scannerView = scannerView;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the toolbar
   * changes on the next pass rather than immediately.
   */
  public abstract void setViewModel(@Nullable QrScanViewModel viewModel);

  @Nullable
  public QrScanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentQrScanBinding>inflateInternal(inflater, R.layout.fragment_qr_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached.
    return ViewDataBinding.<FragmentQrScanBinding>inflateInternal(inflater, R.layout.fragment_qr_scan, null, false, component);
  }

  public static FragmentQrScanBinding bind(@NonNull View view) {
    // Attaches to an existing tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_qr_scan for this cast to hold.
    return (FragmentQrScanBinding)bind(component, view, R.layout.fragment_qr_scan);
  }
}
