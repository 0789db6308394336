/*
 * Holds typed references to the views of the site search layout and the SiteSearchViewModel they
 * show, and offers the static ways to obtain one. Each inflate and bind overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That
 * twin hands the layout id R.layout.fragment_site_search to ViewDataBinding, which returns
 * whichever binding subclass the library maps that layout to. Setting the view model is left
 * abstract, so the subclass decides how a new model reaches the views.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView;
import com.lantalix.guardian.authenticator.presentation.view.site.search.SiteSearchViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentSiteSearchBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBarView baseToolbar;

  @NonNull
  public final MaterialButton btnLink;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final AppCompatEditText editSite;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final LinearLayoutCompat layoutSubMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView textTitleSecond;

  /**
   * Backing field for the viewModel layout variable. It is protected so the subclass setter can
   * write it, and getViewModel returns it as stored, which is null until a model is set.
   */
  @Bindable
  protected SiteSearchViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the inflated layout. The local field count
   * tells the base class how many observable values the subclass may track.
   */
  protected FragmentSiteSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBarView baseToolbar, MaterialButton btnLink, AppCompatImageView btnSearch,
      AppCompatEditText editSite, ConstraintLayout layoutMain, LinearLayoutCompat layoutSubMain,
      RecyclerView recyclerView, NestedScrollView scrollView, AppCompatTextView textTitleSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.btnLink = btnLink;
    this.btnSearch = btnSearch;
    this.editSite = editSite;
    this.layoutMain = layoutMain;
    this.layoutSubMain = layoutSubMain;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.textTitleSecond = textTitleSecond;
  }

  public abstract void setViewModel(@Nullable SiteSearchViewModel viewModel);

  @Nullable
  public SiteSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSiteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one registered with DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return ViewDataBinding.<FragmentSiteSearchBinding>inflateInternal(inflater, R.layout.fragment_site_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSiteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters and the view is
    // returned unattached.
    return ViewDataBinding.<FragmentSiteSearchBinding>inflateInternal(inflater, R.layout.fragment_site_search, null, false, component);
  }

  public static FragmentSiteSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSiteSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that already exists. It should come from fragment_site_search, because the result
    // is cast to this type.
    return (FragmentSiteSearchBinding)bind(component, view, R.layout.fragment_site_search);
  }
}
