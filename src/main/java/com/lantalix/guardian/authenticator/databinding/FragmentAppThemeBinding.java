/*
 * Gives typed access to the seventeen views of the fragment_app_theme layout and holds the
 * AppThemeViewModel assigned to it. A concrete subclass receives the views from the inflated
 * layout through the constructor and implements setViewModel. The static inflate and bind methods
 * all pass this layout's resource id to the library. Because every view field is final and set
 * once, a binding always refers to the views of the single layout instance it was created for.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView;
import com.lantalix.guardian.authenticator.presentation.view.theme.AppThemeViewModel;

public abstract class FragmentAppThemeBinding extends ViewDataBinding {
  /**
   * Typed as the app's CommonToolBarView, so the layout must declare that class for this view.
   */
  @NonNull
  public final CommonToolBarView baseToolbar;

  @NonNull
  public final AppCompatTextView contentSystemTheme;

  @NonNull
  public final AppCompatTextView contentThemeFirst;

  @NonNull
  public final AppCompatTextView contentThemeSecond;

  @NonNull
  public final AppCompatImageView imageSystemTheme;

  @NonNull
  public final AppCompatImageView imageThemeFirst;

  @NonNull
  public final AppCompatImageView imageThemeSecond;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutDark;

  @NonNull
  public final ConstraintLayout layoutLight;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final LinearLayoutCompat layoutSubMain;

  @NonNull
  public final ConstraintLayout layoutSystem;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView titleSystemTheme;

  @NonNull
  public final AppCompatTextView titleThemeFirst;

  @NonNull
  public final AppCompatTextView titleThemeSecond;

  /**
   * Read through getViewModel and written only by the subclass's setViewModel; null until one is
   * set.
   */
  @Bindable
  protected AppThemeViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of field name and each is assigned to the matching field;
   * several share a type, such as contentThemeFirst and contentThemeSecond, so passing two of them
   * in swapped order still compiles and silently binds each view under the other's name.
   */
  protected FragmentAppThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBarView baseToolbar, AppCompatTextView contentSystemTheme,
      AppCompatTextView contentThemeFirst, AppCompatTextView contentThemeSecond,
      AppCompatImageView imageSystemTheme, AppCompatImageView imageThemeFirst,
      AppCompatImageView imageThemeSecond, ConstraintLayout layoutContent,
      ConstraintLayout layoutDark, ConstraintLayout layoutLight, ConstraintLayout layoutMain,
      LinearLayoutCompat layoutSubMain, ConstraintLayout layoutSystem, NestedScrollView scrollView,
      AppCompatTextView titleSystemTheme, AppCompatTextView titleThemeFirst,
      AppCompatTextView titleThemeSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.contentSystemTheme = contentSystemTheme;
    this.contentThemeFirst = contentThemeFirst;
    this.contentThemeSecond = contentThemeSecond;
    this.imageSystemTheme = imageSystemTheme;
    this.imageThemeFirst = imageThemeFirst;
    this.imageThemeSecond = imageThemeSecond;
    this.layoutContent = layoutContent;
    this.layoutDark = layoutDark;
    this.layoutLight = layoutLight;
    this.layoutMain = layoutMain;
    this.layoutSubMain = layoutSubMain;
    this.layoutSystem = layoutSystem;
    this.scrollView = scrollView;
    this.titleSystemTheme = titleSystemTheme;
    this.titleThemeFirst = titleThemeFirst;
    this.titleThemeSecond = titleThemeSecond;
  }

  public abstract void setViewModel(@Nullable AppThemeViewModel viewModel);

  @Nullable
  public AppThemeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated view is added to root,
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static FragmentAppThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_app_theme and returns its binding typed as this class.
    return ViewDataBinding.<FragmentAppThemeBinding>inflateInternal(inflater, R.layout.fragment_app_theme, root, attachToRoot, component);
  }

  /**
   * Equivalent to a null root without attaching, so the returned root view is not in any hierarchy
   * yet.
   */
  @NonNull
  public static FragmentAppThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppThemeBinding>inflateInternal(inflater, R.layout.fragment_app_theme, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_app_theme layout; the component defaults to
   * the library's default.
   */
  public static FragmentAppThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast to this type.
    return (FragmentAppThemeBinding)bind(component, view, R.layout.fragment_app_theme);
  }
}
