/*
 * Concrete binding for the update-check dialog: it locates the six views once, keeps a dirty-flag
 * word guarded by the instance lock, and stores the view model without pushing any of its values
 * into the views.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;

public class DialogUpdateCheck3BindingImpl extends DialogUpdateCheck3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is the
    // root, so update_check_cancel_btn at 5 ends up as bindings[5], the third view passed to the
    // super constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_wrapper, 1);
    sViewsWithIds.put(R.id.update_check_title_text, 2);
    sViewsWithIds.put(R.id.update_check_desc, 3);
    sViewsWithIds.put(R.id.update_check_layout_box, 4);
    sViewsWithIds.put(R.id.update_check_cancel_btn, 5);
  }

  public DialogUpdateCheck3BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots match the root plus the five ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private DialogUpdateCheck3BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // mapBindings has already read the view tags, so the root's plain tag is cleared before
    // setRootTag records this binding on the root view; invalidateAll then marks a first pass as
    // pending.
    this.layoutMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writing 0x2 replaces the all-ones start value, so hasPendingBindings stays true until
        // executeBindings resets the word to 0.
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
    // Only variable id 3 is accepted; any other id returns false and changes nothing.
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
    // Only stores the reference: no dirty bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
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
