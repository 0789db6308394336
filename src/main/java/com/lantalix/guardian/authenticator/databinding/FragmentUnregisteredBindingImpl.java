/*
 * Connects the fragment_unregistered views to an UnregisteredViewModel. The constructor maps the
 * layout's seven indexed views into an array, passes them to the superclass and creates two click
 * callbacks with ids 1 and 2. Pending work is tracked as a bitmask in mDirtyFlags, guarded by
 * synchronized(this): 0x1 means a new view model and 0x2 means a full invalidation.
 * executeBindings attaches the click listeners only when 0x2 is set. Each click reads the current
 * model at that moment, so replacing the model does not require reattaching the listeners.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.R;

public class FragmentUnregisteredBindingImpl extends FragmentUnregisteredBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 6 of the bindings array. Slots 0 to 2 (the root, onSignUp
        // and onDevice) are not in this map, and their tags are cleared by the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.title_sub, 5);
        sViewsWithIds.put(R.id.web_text, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentUnregisteredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots; the size must exceed the highest slot used, which
        // is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUnregisteredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 3 logo, 2 onDevice, 1 onSignUp, 4 title, 5 titleSub, 6 webText. A local
        // field count of 0 matches onFieldChange, which reports no changes.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that located these views during mapping are cleared once the references are
        // held.
        this.mboundView0.setTag(null);
        this.onDevice.setTag(null);
        this.onSignUp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        // Forces a first executeBindings that attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits rather than OR-ing, leaving 0x2, the only bit
                // executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a lone 0x1 from the setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 selects the view model. Any other id returns false so the caller knows it
        // was not applied; a value of the wrong type fails the cast.
        if (2 == variableId) {
            setUnregisteredViewModel((com.lantalix.guardian.authenticator.presentation.view.unregistered.UnregisteredViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUnregisteredViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.unregistered.UnregisteredViewModel UnregisteredViewModel) {
        this.mUnregisteredViewModel = UnregisteredViewModel;
        synchronized(this) {
            // Marks the model as changed; executeBindings reads no model property, so this bit
            // alone changes no view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered here (local field count 0), so there is never a
        // field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving mid-bind set fresh bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalix.guardian.authenticator.presentation.view.unregistered.UnregisteredViewModel unregisteredViewModel = mUnregisteredViewModel;
        // Only a full invalidation (0x2) sets the listeners. With only 0x1 set, for example after
        // a new model, nothing needs redoing, because the listeners resolve the model on each
        // click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.onDevice.setOnClickListener(mCallback2);
            this.onSignUp.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // unregisteredViewModel
        com.lantalix.guardian.authenticator.presentation.view.unregistered.UnregisteredViewModel unregisteredViewModel = mUnregisteredViewModel;
        // unregisteredViewModel != null
        boolean unregisteredViewModelJavaLangObjectNull = false;



        // sourceId 1 comes from onSignUp and 2 from onDevice; any other id does nothing. If no
        // model is set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // unregisteredViewModel != null
                unregisteredViewModelJavaLangObjectNull = (unregisteredViewModel) != (null);
                if (unregisteredViewModelJavaLangObjectNull) {



                    unregisteredViewModel.onSignUp();
                }
                break;
            }
            case 2: {
                // unregisteredViewModel != null
                unregisteredViewModelJavaLangObjectNull = (unregisteredViewModel) != (null);
                if (unregisteredViewModelJavaLangObjectNull) {



                    unregisteredViewModel.onDeviceRegister();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
