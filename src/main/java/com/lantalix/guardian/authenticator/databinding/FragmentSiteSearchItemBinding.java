/*
 * Holds the image, text and root views of one site search list row, together with the SiteInfo
 * item for that row. The component-free inflate and bind overloads pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins hand
 * R.layout.fragment_site_search_item to ViewDataBinding. Storing a new item is left abstract for
 * the subclass.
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
import com.lantalix.guardian.authenticator.domain.model.site.SiteInfo;

public abstract class FragmentSiteSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgPlus;

  @NonNull
  public final ConstraintLayout layoutSiteSearchItem;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Null until setItem runs; getItem returns it as stored.
   */
  @Bindable
  protected SiteInfo mItem;

  /**
   * Takes views the subclass has already located in the inflated row.
   */
  protected FragmentSiteSearchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgPlus, ConstraintLayout layoutSiteSearchItem,
      AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlus = imgPlus;
    this.layoutSiteSearchItem = layoutSiteSearchItem;
    this.textTitle = textTitle;
  }

  public abstract void setItem(@Nullable SiteInfo item);

  @Nullable
  public SiteInfo getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentSiteSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the
    // returned view.
    return ViewDataBinding.<FragmentSiteSearchItemBinding>inflateInternal(inflater, R.layout.fragment_site_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSiteSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row root gets no layout parameters from one.
    return ViewDataBinding.<FragmentSiteSearchItemBinding>inflateInternal(inflater, R.layout.fragment_site_search_item, null, false, component);
  }

  public static FragmentSiteSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSiteSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should come from fragment_site_search_item, since the result is cast to
    // this type.
    return (FragmentSiteSearchItemBinding)bind(component, view, R.layout.fragment_site_search_item);
  }
}
