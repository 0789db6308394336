/*
 * Finds the dialog's views once, hands them to the abstract parent in slot order, and keeps one
 * dirty flag so the binding life cycle works even though nothing is bound. The constructor maps
 * the tree, clears the root's marker tag, registers itself on the root and marks itself dirty. The
 * next executeBindings only resets that flag.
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
 * Has no variables and only connects the dialog's views to the fields.
 */
public class DialogUnregisterUserBindingImpl extends DialogUnregisterUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root (tag layout/..._0); the others are found by id.
    sViewsWithIds = new SparseIntArray();
    // Each value is that view's index in the bindings array. Changing one means changing the
    // matching cast in the private constructor.
    sViewsWithIds.put(R.id.btn_cancel, 1);
    sViewsWithIds.put(R.id.btn_move, 2);
    sViewsWithIds.put(R.id.text_content, 3);
    sViewsWithIds.put(R.id.text_title, 4);
  }

  public DialogUnregisterUserBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the array length: slot 0 for the root plus the four ids above. It must grow whenever
    // the map does.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogUnregisterUserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observed fields, which is why onFieldChange never has anything to handle. Each cast
    // throws ClassCastException if the layout's view type changes.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.layoutMain.setTag(null);
    // Records this binding on the root, so a later bind on the same view returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending. 0x1 is the only bit this binding ever sets.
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
    // Returns true for every id without storing anything, because there are no variables to set.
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
      // Clearing the flag is the whole update. hasPendingBindings then returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
