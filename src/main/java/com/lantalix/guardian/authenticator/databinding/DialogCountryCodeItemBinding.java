/*
 * Typed binding for the dialog_country_code_item layout, one row of the country list. It holds two
 * image views, the root ConstraintLayout and two text views, plus a CountryCode item slot. Static
 * inflate overloads build the row from the layout, and bind wraps an existing row view; each
 * resolves to ViewDataBinding with that same layout id. The concrete subclass implements setItem,
 * and the row's text and styling are derived from that value, which getItem returns.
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
import com.lantalix.guardian.authenticator.domain.model.register.CountryCode;

public abstract class DialogCountryCodeItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgPin;

  @NonNull
  public final AppCompatImageView imgSelected;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final AppCompatTextView textCode;

  @NonNull
  public final AppCompatTextView textCountry;

  /**
   * The row's current CountryCode, null until setItem runs; the subclass reads it when binding.
   */
  @Bindable
  protected CountryCode mItem;

  protected DialogCountryCodeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgPin, AppCompatImageView imgSelected,
      ConstraintLayout layoutMain, AppCompatTextView textCode, AppCompatTextView textCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPin = imgPin;
    this.imgSelected = imgSelected;
    this.layoutMain = layoutMain;
    this.textCode = textCode;
    this.textCountry = textCountry;
  }

  public abstract void setItem(@Nullable CountryCode item);

  @Nullable
  public CountryCode getItem() {
    return mItem;
  }

  @NonNull
  public static DialogCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; root supplies layout parameters and
    // attachToRoot decides whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCountryCodeItemBinding>inflateInternal(inflater, R.layout.dialog_country_code_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent layout parameters.
    return ViewDataBinding.<DialogCountryCodeItemBinding>inflateInternal(inflater, R.layout.dialog_country_code_item, null, false, component);
  }

  public static DialogCountryCodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCountryCodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_country_code_item and narrows the result to this
    // type.
    return (DialogCountryCodeItemBinding)bind(component, view, R.layout.dialog_country_code_item);
  }
}
