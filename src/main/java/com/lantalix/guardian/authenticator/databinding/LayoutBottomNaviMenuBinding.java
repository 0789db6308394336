/*
 * Holds the bottom menu's root layout and its five MainNaviMenuIconView entries as public fields,
 * and offers the ways to obtain them. The inflate overloads without a component pass the default
 * binding component to the ones that take one, and those inflate layout_bottom_navi_menu through
 * inflateInternal. bind does the same for a view that is already inflated. A concrete subclass
 * fills the fields through the protected constructor, in the order in which it maps its view
 * slots.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.custom.MainNaviMenuIconView;

/**
 * Views of layout_bottom_navi_menu, the five bottom menu entries. It has no variables.
 */
public abstract class LayoutBottomNaviMenuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final MainNaviMenuIconView viewNaviHome;

  @NonNull
  public final MainNaviMenuIconView viewNaviMyPage;

  @NonNull
  public final MainNaviMenuIconView viewNaviNotice;

  @NonNull
  public final MainNaviMenuIconView viewNaviOtp;

  @NonNull
  public final MainNaviMenuIconView viewNaviQr;

  /**
   * The arguments go straight into final fields, so a subclass must pass the views in this
   * parameter order. Swapping two MainNaviMenuIconView arguments still compiles but puts each view
   * under the other's name.
   */
  protected LayoutBottomNaviMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutMain,
      MainNaviMenuIconView viewNaviHome,
      MainNaviMenuIconView viewNaviMyPage,
      MainNaviMenuIconView viewNaviNotice,
      MainNaviMenuIconView viewNaviOtp,
      MainNaviMenuIconView viewNaviQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.viewNaviHome = viewNaviHome;
    this.viewNaviMyPage = viewNaviMyPage;
    this.viewNaviNotice = viewNaviNotice;
    this.viewNaviOtp = viewNaviOtp;
    this.viewNaviQr = viewNaviQr;
  }

  @NonNull
  public static LayoutBottomNaviMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the menu to root at once, while false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomNaviMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomNaviMenuBinding>inflateInternal(inflater, R.layout.layout_bottom_navi_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomNaviMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomNaviMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the menu is inflated detached and its root takes no
    // layout parameters from a container.
    return ViewDataBinding.<LayoutBottomNaviMenuBinding>inflateInternal(inflater, R.layout.layout_bottom_navi_menu, null, false, component);
  }

  public static LayoutBottomNaviMenuBinding bind(@NonNull View view) {
    // Binds a menu that already exists in the view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomNaviMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_bottom_navi_menu for this cast to hold.
    return (LayoutBottomNaviMenuBinding)bind(component, view, R.layout.layout_bottom_navi_menu);
  }
}
