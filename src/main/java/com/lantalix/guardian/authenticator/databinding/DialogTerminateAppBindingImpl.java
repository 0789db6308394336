/*
 * Binds the terminate-app dialog layout: it maps the seven views into slots, attaches two click
 * listeners and forwards each click to the current view model. State lives in mDirtyFlags, guarded
 * by this object's lock. setViewModel and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears them. Only a full invalidation attaches the listeners; a later
 * view model change only clears its bit.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.R;

/**
 * Routes the two buttons of the terminate-app sheet into TerminateAppViewModel: renewBtn (source
 * id 1) cancels, totpBtn (source id 2) terminates.
 */
public class DialogTerminateAppBindingImpl extends DialogTerminateAppBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 (root) and slots 1 and 2 (the buttons) are found by binding tags, 3 to 6 by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id found in the inflated tree fills the slot given here; mapBindings sizes the
        // array to 7, slots 0 to 6.
        sViewsWithIds.put(R.id.layout_dark, 3);
        sViewsWithIds.put(R.id.offline_title, 4);
        sViewsWithIds.put(R.id.offline_exp, 5);
        sViewsWithIds.put(R.id.layout_button, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogTerminateAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogTerminateAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 1 and 2 become layoutMain, renewBtn and totpBtn, whose binding tags are cleared
        // just below.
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
        mCallback1 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        // Both listeners are built once and reused; their ids 1 and 2 are the sourceId that
        // _internalCallbackOnClick switches on.
        mCallback2 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full refresh replaces any pending bits with bit
                // 0x2 alone.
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
        // 3 is the variable id this layout routes to setViewModel; any other id returns false,
        // telling the caller the layout has no such variable.
        if (3 == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.dialog.TerminateAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.dialog.TerminateAppViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Worked case: after the constructor the flags are 0x2, and setting the view model
            // makes them 0x3. The next executeBindings sees bit 0x2 and attaches the listeners. A
            // later setViewModel sets only 0x1, and executeBindings then just clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any bits set while binding runs for the
            // next pass.
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation; they read mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.renewBtn.setOnClickListener(mCallback1);
            this.totpBtn.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click while no view model is set does nothing.
        com.lantalix.guardian.authenticator.presentation.view.dialog.TerminateAppViewModel viewModel = mViewModel;
        // Reading mViewModel once into a local means the null check and the call see the same
        // object, even if setViewModel runs meanwhile.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onCancel();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onTerminate();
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
