/*
 * Holds the site-list layout's views as public final fields, along with the bindable
 * SiteLinkListViewModel. The abstract setViewModel is implemented by a subclass that pushes the
 * model into the views. The static inflate overloads inflate R.layout.fragment_site_list through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated. Overloads
 * without a component pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView;
import com.lantalix.guardian.authenticator.presentation.view.site.list.SiteLinkListViewModel;

public abstract class FragmentSiteListBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBarView baseToolbar;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textTitleSecond;

  /**
   * Protected so that the subclass can assign it in setViewModel. getViewModel returns it as is,
   * which is null until a model is set.
   */
  @Bindable
  protected SiteLinkListViewModel mViewModel;

  protected FragmentSiteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBarView baseToolbar, AppCompatImageView btnSearch, ConstraintLayout layoutMain,
      RecyclerView recyclerView, AppCompatTextView textTitle, AppCompatTextView textTitleSecond) {
    // _localFieldCount is the number of observed fields the subclass tracks; the site-list
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.btnSearch = btnSearch;
    this.layoutMain = layoutMain;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
    this.textTitleSecond = textTitleSecond;
  }

  public abstract void setViewModel(@Nullable SiteLinkListViewModel viewModel);

  @Nullable
  public SiteLinkListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSiteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the root is inflated detached and the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentSiteListBinding>inflateInternal(inflater, R.layout.fragment_site_list, null, false, component);
  }

  @NonNull
  public static FragmentSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent during inflation.
    return ViewDataBinding.<FragmentSiteListBinding>inflateInternal(inflater, R.layout.fragment_site_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSiteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_site_list. The cast assumes the view came from
    // that layout.
    return (FragmentSiteListBinding)bind(component, view, R.layout.fragment_site_list);
  }
}
