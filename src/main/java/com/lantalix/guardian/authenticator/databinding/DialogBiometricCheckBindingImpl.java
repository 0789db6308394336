/*
 * Concrete binding for the biometric-check dialog that connects its two buttons to the view model.
 * The constructor maps six views into the bindings array, creates two click listeners tagged with
 * source IDs 1 and 2, and requests a first bind. executeBindings attaches those listeners when the
 * invalidate-all flag is set. Each click returns through _internalCallbackOnClick, which reads
 * mViewModel at click time and calls onChecked for the biometric button or onClose for the cancel
 * button. Because of this, a view model set after the listeners are attached still receives
 * clicks.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.BR;
import com.lantalix.guardian.authenticator.R;

public class DialogBiometricCheckBindingImpl extends DialogBiometricCheckBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found by ID take slots 3 to 5. Slots 0 to 2 hold the root and the two buttons, whose
    // tags the constructor clears.
    sViewsWithIds.put(R.id.layout_wrapper, 3);
    sViewsWithIds.put(R.id.title_text, 4);
    sViewsWithIds.put(R.id.content_text, 5);
  }
  /**
   * mCallback69 reports clicks with source ID 2 (the cancel button), and mCallback68 reports them
   * with source ID 1 (the biometric button).
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback69;
  @Nullable
  private final android.view.View.OnClickListener mCallback68;

  /**
   * Bit 0x1 means the view model changed and bit 0x2 means invalidate-all. The field starts at -1,
   * all bits set, until invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public DialogBiometricCheckBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogBiometricCheckBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.btnBiometric.setTag(null);
    this.btnCancel.setTag(null);
    this.layoutMain.setTag(null);
    setRootTag(root);
    // The listeners are created before invalidateAll so that the first executeBindings has them
    // ready to attach.
    mCallback69 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 2);
    mCallback68 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only BR.viewModel is accepted, and any other ID returns false. The value is cast, so an
    // object of another type throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.lantalix.guardian.authenticator.presentation.view.dialog.BiometricCheckedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.dialog.BiometricCheckedViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets only the view-model bit. executeBindings does nothing for that bit alone, because the
      // listeners read mViewModel when a click happens.
      mDirtyFlags |= 0x1L;
    }
    // Tells property observers that viewModel changed before a rebind is scheduled.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and then clears the flags under the lock, so a change made while binding runs
      // schedules a new pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lantalix.guardian.authenticator.presentation.view.dialog.BiometricCheckedViewModel viewModel = mViewModel;
    // Listeners are attached only for invalidate-all (0x2), as on the first bind after
    // construction. A later setViewModel sets only 0x1 and leaves them in place.
    if ((dirtyFlags & 0x2L) != 0) {

      this.btnBiometric.setOnClickListener(mCallback68);
      this.btnCancel.setOnClickListener(mCallback69);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source ID 2 is the cancel button and 1 is the biometric button; any other ID does nothing.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        com.lantalix.guardian.authenticator.presentation.view.dialog.BiometricCheckedViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that comes before any view model is set, or after it is set to null, is ignored.
        if (viewModelJavaLangObjectNull) {


          viewModel.onClose();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        com.lantalix.guardian.authenticator.presentation.view.dialog.BiometricCheckedViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          // The biometric button calls onChecked on whichever view model is current at the time of
          // the click.
          viewModel.onChecked();
        }
        break;
      }
    }
  }
}
