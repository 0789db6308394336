/*
 * Binds the deregister dialog layout to a DeregisterDialogViewModel and connects its two buttons
 * to the view model. The constructor maps the views of the inflated root, creates two click
 * callbacks with source ids 1 and 2, and marks the binding fully dirty. executeBindings takes and
 * clears the dirty bits under a lock, and it attaches the listeners only when the invalidate-all
 * bit 0x2 is set. A click goes through _internalCallbackOnClick, which reads the current view
 * model at that moment and ignores the click while the view model is null.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;

public class DialogDeregisterBindingImpl extends DialogDeregisterBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 of the bindings array are views found only by their id. Slots 0 to 2 are
        // the root and the two buttons, which mapBindings locates through the layout's binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_dark, 3);
        sViewsWithIds.put(R.id.offline_title, 4);
        sViewsWithIds.put(R.id.offline_exp, 5);
        sViewsWithIds.put(R.id.layout_button, 6);
    }
    private long mDirtyFlags = -1L;

    public DialogDeregisterBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 must cover slots 0 to 6, the highest index used by the map and the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogDeregisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange has
        // nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving the tags free
        // for other use.
        this.layoutMain.setTag(null);
        this.renewBtn.setTag(null);
        this.totpBtn.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback7 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        // This call must come after both callbacks exist, because the first binding pass hands
        // them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing leaves only the listener bit 0x2 set, and that bit
                // is what executeBindings tests.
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
        // Variable id 3 is the only id this binding maps to setViewModel. Any other id returns
        // false, which tells the caller the variable was not used.
        if (3 == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.deregister.DeregisterDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.deregister.DeregisterDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records a view model change. executeBindings does not test it, because the
            // click handlers read mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A change made while the pass
            // runs sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalix.guardian.authenticator.presentation.view.deregister.DeregisterDialogViewModel viewModel = mViewModel;
        // The listeners are attached only on an invalidate-all pass, so a later setViewModel does
        // not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.renewBtn.setOnClickListener(mCallback6);
            this.totpBtn.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback6;

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                com.lantalix.guardian.authenticator.presentation.view.deregister.DeregisterDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // If the view model is unset or null, the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCancel();
                }
                break;
            }
            case 2: {
                // viewModel
                com.lantalix.guardian.authenticator.presentation.view.deregister.DeregisterDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSuccess();
                }
                break;
            }
        }
    }
}
