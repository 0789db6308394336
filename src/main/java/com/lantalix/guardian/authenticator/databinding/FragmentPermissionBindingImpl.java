/*
 * Finds the permission screen's sixteen views once, covering camera, location and notification
 * rows with icon, title and explanation text, plus a confirm button. It passes them to the
 * abstract parent and stores a PermissionViewModel that no view reads. The constructor maps the
 * tree, clears the root tag, registers itself on the root and marks itself dirty. After that,
 * executeBindings only clears the flag, so the screen's content comes from the layout and the
 * fragment, not from this class.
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
 * This layout has no expressions, so executing bindings only clears the dirty state. The
 * fragment sets the confirm button's listener.
 */
public class FragmentPermissionBindingImpl extends FragmentPermissionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root (tag layout/..._0); the others are found by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_confirm, 1);
    sViewsWithIds.put(R.id.img_camera, 2);
    sViewsWithIds.put(R.id.img_location, 3);
    sViewsWithIds.put(R.id.img_notification, 4);
    sViewsWithIds.put(R.id.layout_box_camera, 5);
    sViewsWithIds.put(R.id.layout_box_location, 6);
    sViewsWithIds.put(R.id.layout_box_notification, 7);
    sViewsWithIds.put(R.id.layout_wrap, 8);
    sViewsWithIds.put(R.id.text_camera, 9);
    sViewsWithIds.put(R.id.text_camera_exp, 10);
    sViewsWithIds.put(R.id.text_location, 11);
    sViewsWithIds.put(R.id.text_location_exp, 12);
    sViewsWithIds.put(R.id.text_notification, 13);
    sViewsWithIds.put(R.id.text_notification_exp, 14);
    // Ids map to slots 1 through 15 with no gaps. Adding a view means adding an id here, raising
    // the count passed to mapBindings, and adding a matching cast.
    sViewsWithIds.put(R.id.text_permission, 15);
  }

  public FragmentPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 slots: root plus fifteen ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentPermissionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order. Slot 0, the root,
    // is passed eighth. Each cast throws ClassCastException if that view's type in the layout
    // changes.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        );
    this.layoutMain.setTag(null);
    // Stores this binding on the root view, so a later bind on that view returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only a nonzero value matters, because executeBindings never tests individual bits.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only variable id 3 (viewModel) is accepted.
    if (3 == variableId) {
      // A value that is not a PermissionViewModel fails this cast with ClassCastException. Any
      // other id returns false and leaves the stored model as it was.
      setViewModel((com.lantalix.guardian.authenticator.presentation.view.permission.PermissionViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.permission.PermissionViewModel ViewModel) {
    // No expression reads the view model, so it is only stored.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, because the constructor passed 0 local fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the entire pass. hasPendingBindings returns false until invalidateAll
      // runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
