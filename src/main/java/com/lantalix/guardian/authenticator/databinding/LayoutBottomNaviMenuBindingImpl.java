/*
 * Connects the bottom menu's root layout and five entry views to the base binding's fields, and
 * keeps only a dirty flag because there are no variables or observable fields. Construction maps
 * six view slots by id, passes them to the base constructor in slot order, retags the root and
 * schedules a first pass. executeBindings then just clears the flag, which makes
 * hasPendingBindings return false.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;

/**
 * Has no variables and only connects the menu entries to the fields.
 */
public class LayoutBottomNaviMenuBindingImpl extends LayoutBottomNaviMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root (tag layout/..._0); the others are found by id.
    sViewsWithIds = new SparseIntArray();
    // The numbers 1 to 5 decide which bindings index each entry lands in, and the constructor
    // casts the slots in that same order.
    sViewsWithIds.put(R.id.view_navi_home, 1);
    sViewsWithIds.put(R.id.view_navi_my_page, 2);
    sViewsWithIds.put(R.id.view_navi_notice, 3);
    sViewsWithIds.put(R.id.view_navi_otp, 4);
    sViewsWithIds.put(R.id.view_navi_qr, 5);
  }

  public LayoutBottomNaviMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the root's slot 0 plus the five entries in slots 1 to 5, and it must grow if another id
    // is added to the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutBottomNaviMenuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.lantalix.guardian.authenticator.presentation.view.custom.MainNaviMenuIconView) bindings[1]
        , (com.lantalix.guardian.authenticator.presentation.view.custom.MainNaviMenuIconView) bindings[2]
        , (com.lantalix.guardian.authenticator.presentation.view.custom.MainNaviMenuIconView) bindings[3]
        , (com.lantalix.guardian.authenticator.presentation.view.custom.MainNaviMenuIconView) bindings[4]
        , (com.lantalix.guardian.authenticator.presentation.view.custom.MainNaviMenuIconView) bindings[5]
        );
    // Clears the root's layout tag once mapBindings has used it, so that setRootTag can mark the
    // root with this binding.
    this.layoutMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as set and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
