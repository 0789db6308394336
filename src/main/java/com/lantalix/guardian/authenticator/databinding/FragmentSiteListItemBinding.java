/*
 * Holds the views of one site-list row as public final fields, along with the bindable SiteInfo
 * item. The abstract setItem is implemented by a subclass. The static inflate overloads inflate
 * R.layout.fragment_site_list_item through ViewDataBinding.inflateInternal, and bind attaches to
 * an existing row view; overloads without a component use DataBindingUtil's default component.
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
import com.lantalix.guardian.authenticator.domain.model.site.SiteInfo;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentSiteListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConnect;

  @NonNull
  public final ConstraintLayout layoutSiteListItem;

  @NonNull
  public final ConstraintLayout layoutText;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Protected so that the subclass can assign it in setItem; getItem returns null until an item is
   * set.
   */
  @Bindable
  protected SiteInfo mItem;

  protected FragmentSiteListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnConnect, ConstraintLayout layoutSiteListItem, ConstraintLayout layoutText,
      AppCompatTextView textContent, AppCompatTextView textTitle) {
    // The row implementation passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.layoutSiteListItem = layoutSiteListItem;
    this.layoutText = layoutText;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  public abstract void setItem(@Nullable SiteInfo item);

  @Nullable
  public SiteInfo getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentSiteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached row with no parent. Passing the parent through the other overload lets
    // layout parameters come from the container.
    return ViewDataBinding.<FragmentSiteListItemBinding>inflateInternal(inflater, R.layout.fragment_site_list_item, null, false, component);
  }

  @NonNull
  public static FragmentSiteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSiteListItemBinding>inflateInternal(inflater, R.layout.fragment_site_list_item, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSiteListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_site_list_item.
    return (FragmentSiteListItemBinding)bind(component, view, R.layout.fragment_site_list_item);
  }
}
