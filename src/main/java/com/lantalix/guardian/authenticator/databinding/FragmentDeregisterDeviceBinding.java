/*
 * Gives typed, final access to the views of the fragment_deregister_device layout and holds the
 * DeregisterViewModel bound to it. The inflate and bind methods that take no component fetch
 * DataBindingUtil.getDefaultComponent() and pass it to their deprecated overloads. Those overloads
 * hand R.layout.fragment_deregister_device to ViewDataBinding.inflateInternal or bind, and the
 * concrete subclass built there passes the located views to the protected constructor.
 * setViewModel is abstract, so the subclass stores the model and decides how a change leads to a
 * rebind.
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
import com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView;
import com.lantalix.guardian.authenticator.presentation.view.deregister.DeregisterViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract, so an implementation supplies setViewModel and the binding logic; callers get
 * instances from inflate or bind rather than a constructor.
 */
public abstract class FragmentDeregisterDeviceBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBarView baseToolbar;

  @NonNull
  public final MaterialButton btnDeregister;

  @NonNull
  public final AppCompatTextView deregisterExpText;

  @NonNull
  public final AppCompatTextView deregisterText;

  @NonNull
  public final AppCompatImageView imgDeregister;

  @NonNull
  public final ConstraintLayout layoutMain;

  /**
   * Null until setViewModel runs; getViewModel returns it as is, so callers must handle null.
   */
  @Bindable
  protected DeregisterViewModel mViewModel;

  /**
   * The views arrive already found in the inflated hierarchy and are kept final; _localFieldCount
   * goes to ViewDataBinding unchanged and tells it how many observable fields the subclass tracks.
   */
  protected FragmentDeregisterDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolBarView baseToolbar, MaterialButton btnDeregister,
      AppCompatTextView deregisterExpText, AppCompatTextView deregisterText,
      AppCompatImageView imgDeregister, ConstraintLayout layoutMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.btnDeregister = btnDeregister;
    this.deregisterExpText = deregisterExpText;
    this.deregisterText = deregisterText;
    this.imgDeregister = imgDeregister;
    this.layoutMain = layoutMain;
  }

  /**
   * Abstract so the implementation can mark its own dirty state and schedule a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable DeregisterViewModel viewModel);

  @Nullable
  public DeregisterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static FragmentDeregisterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentDeregisterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeregisterDeviceBinding>inflateInternal(inflater, R.layout.fragment_deregister_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeregisterDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentDeregisterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentDeregisterDeviceBinding>inflateInternal(inflater, R.layout.fragment_deregister_device, null, false, component);
  }

  @NonNull
  public static FragmentDeregisterDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentDeregisterDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_deregister_device, since that layout id
    // is what selects this binding type.
    return (FragmentDeregisterDeviceBinding)bind(component, view, R.layout.fragment_deregister_device);
  }
}
