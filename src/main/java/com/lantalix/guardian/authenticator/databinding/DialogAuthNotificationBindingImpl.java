/*
 * Concrete binding for the auth-notification dialog: it locates its nine views and has no
 * expressions to evaluate. A static table maps each view ID to a slot in the array that
 * mapBindings fills, with slot 0 holding the root ConstraintLayout. The private constructor passes
 * those slots to the superclass in field order. The dirty flags only record that a first bind is
 * pending, and executeBindings just clears them.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;

public class DialogAuthNotificationBindingImpl extends DialogAuthNotificationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The IDs take slots 1 to 8 and the root takes slot 0, which matches the count of 9 given to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_logo, 1);
    sViewsWithIds.put(R.id.text_auth_notification, 2);
    sViewsWithIds.put(R.id.label_auth_content, 3);
    sViewsWithIds.put(R.id.text_auth_content, 4);
    sViewsWithIds.put(R.id.label_auth_time, 5);
    sViewsWithIds.put(R.id.text_auth_time, 6);
    sViewsWithIds.put(R.id.btn_cancel, 7);
    sViewsWithIds.put(R.id.btn_auth, 8);
  }

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll narrows it to the single flag
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  public DialogAuthNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogAuthNotificationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot indices follow the ID table: 8 and 7 are the auth and cancel buttons, 0 is the root
    // layout, and the text views are 2 to 6.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    // The root layout's tag is cleared before setRootTag links this binding to root.
    this.layoutMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every access to mDirtyFlags is under the same lock, so hasPendingBindings sees a
        // consistent value.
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
}
