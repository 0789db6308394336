/*
 * Typed binding for the dialog_country_code layout. It exposes the root ConstraintLayout, the
 * MaterialButton, the RecyclerView and the title text view as final fields, and holds a
 * CountryCodeViewModel slot. Callers get an instance from the static inflate overloads, which
 * build the view tree, or from bind, which wraps a view already inflated from that layout. All of
 * these go through ViewDataBinding with the same layout id. The concrete subclass writes the
 * variable through setViewModel, and getViewModel here only reads it back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.register.dialog.CountryCodeViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class DialogCountryCodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final MaterialButton onSignUp;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView selectCountryText;

  /**
   * Holds the view model last passed to setViewModel, and stays null until a subclass stores one.
   */
  @Bindable
  protected CountryCodeViewModel mViewModel;

  /**
   * Takes the views the concrete subclass already resolved; the fields are final, so they stay
   * fixed for the life of the binding.
   */
  protected DialogCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutMain, MaterialButton onSignUp, RecyclerView recyclerView,
      AppCompatTextView selectCountryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.onSignUp = onSignUp;
    this.recyclerView = recyclerView;
    this.selectCountryText = selectCountryText;
  }

  public abstract void setViewModel(@Nullable CountryCodeViewModel viewModel);

  @Nullable
  public CountryCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCountryCodeBinding>inflateInternal(inflater, R.layout.dialog_country_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached (null root, attachToRoot false), so the caller
    // adds getRoot() to a container itself.
    return ViewDataBinding.<DialogCountryCodeBinding>inflateInternal(inflater, R.layout.dialog_country_code, null, false, component);
  }

  public static DialogCountryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against dialog_country_code and narrows the result
    // to this type.
    return (DialogCountryCodeBinding)bind(component, view, R.layout.dialog_country_code);
  }
}
