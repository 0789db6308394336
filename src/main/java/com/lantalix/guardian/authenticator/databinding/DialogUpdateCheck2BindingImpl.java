/*
 * Finds the forced-update dialog's six views once, passes them to the abstract parent, and stores
 * a view model that no view reads. One dirty flag only records whether a binding pass is owed. The
 * constructor maps the views, clears the root tag, registers itself on the root and marks itself
 * dirty. The next executeBindings just clears that flag.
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
 * This layout has no expressions, so executing bindings only clears the dirty state.
 */
public class DialogUpdateCheck2BindingImpl extends DialogUpdateCheck2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root (tag layout/..._0); the others are found by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_wrapper, 1);
    sViewsWithIds.put(R.id.update_check_desc, 2);
    sViewsWithIds.put(R.id.update_check_layout_box, 3);
    sViewsWithIds.put(R.id.update_check_title_text, 4);
    // Values are slot indices. With the root in slot 0 they run from 1 to 5, one less than the
    // other update dialog because there is no cancel control.
    sViewsWithIds.put(R.id.update_check_update_btn, 5);
  }

  public DialogUpdateCheck2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots: the root plus the five ids above. The number must track the map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogUpdateCheck2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast throws ClassCastException if the layout's view type at that slot changes. Slot 0
    // becomes layoutMain.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        );
    this.layoutMain.setTag(null);
    // Registers this binding on the root, so a later bind on the same view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a pending pass, because executeBindings does not look at
        // individual bits.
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
    // For id 3 a value of the wrong type fails the cast with ClassCastException. Any other id
    // yields false with no change.
    boolean variableSet = true;
    // Only variable id 3 (viewModel) is accepted.
    if (3 == variableId) {
      setViewModel((com.lantalix.guardian.authenticator.presentation.view.version.VersionUpdateDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.version.VersionUpdateDialogViewModel ViewModel) {
    // No expression reads the view model, so it is only stored.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registered 0 observed fields, so there is never a field change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The reset is the whole pass. hasPendingBindings is false afterwards until invalidateAll
      // runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
