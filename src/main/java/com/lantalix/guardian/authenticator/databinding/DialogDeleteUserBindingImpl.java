/*
 * Concrete binding for the delete-user dialog. It resolves the dialog's views, creates two click
 * listeners tagged with source ids 1 and 2, and attaches them to renewBtn and totpBtn on the first
 * binding pass. Each click arrives in _internalCallbackOnClick, which reads the current view model
 * and, if it is not null, calls onCancel for source 1 (renewBtn) or deleteUser for source 2
 * (totpBtn). The listeners fetch mViewModel at click time, so a new view model needs no rebinding
 * of the buttons; the dirty flags only govern when listeners are installed.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;

public class DialogDeleteUserBindingImpl extends DialogDeleteUserBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids fill slots 3 to 6 of the bindings array. The root and the two buttons in slots 0
        // to 2 are found through their tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_dark, 3);
        sViewsWithIds.put(R.id.offline_title, 4);
        sViewsWithIds.put(R.id.offline_exp, 5);
        sViewsWithIds.put(R.id.layout_button, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public DialogDeleteUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogDeleteUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.layoutMain.setTag(null);
        this.renewBtn.setTag(null);
        this.totpBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, so the first executeBindings pass (flag 0x2) has
        // non-null listeners to attach.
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
        if (3 == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.deleteUser.DeleteUserDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.deleteUser.DeleteUserDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model as changed; executeBindings ignores this bit because no view value
            // depends on the model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalix.guardian.authenticator.presentation.view.deleteUser.DeleteUserDialogViewModel viewModel = mViewModel;
        // Listeners are set only on a full invalidate (0x2), which the constructor triggers; a
        // later setViewModel sets just 0x1 and leaves them in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.renewBtn.setOnClickListener(mCallback20);
            this.totpBtn.setOnClickListener(mCallback21);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.lantalix.guardian.authenticator.presentation.view.deleteUser.DeleteUserDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click before any view model is set, or after it is set to null, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.deleteUser();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.lantalix.guardian.authenticator.presentation.view.deleteUser.DeleteUserDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 1 is mCallback20, installed on renewBtn, so that button calls
                    // onCancel.
                    viewModel.onCancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
