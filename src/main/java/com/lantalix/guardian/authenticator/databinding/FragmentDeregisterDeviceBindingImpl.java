/*
 * Binds the deregister layout to a DeregisterViewModel by taking the toolbar's back-press handler
 * from the model and sending deregister-button clicks to the model's toDialog. Pending work is
 * kept in mDirtyFlags, where 0x1 means a new model and 0x2 means a full pass. setViewModel and
 * invalidateAll set these bits and request a rebind, and executeBindings later consumes them. A
 * single listener, created in the constructor, calls back into _internalCallbackOnClick, so each
 * click uses whatever model is current at that moment.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.R;

public class FragmentDeregisterDeviceBindingImpl extends FragmentDeregisterDeviceBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views found by id, with their slots in the bindings array; slots 0 to 2 are
        // absent because they are the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_deregister, 3);
        sViewsWithIds.put(R.id.deregister_text, 4);
        sViewsWithIds.put(R.id.deregister_exp_text, 5);
    }
    private final android.view.View.OnClickListener mCallback0;

    public FragmentDeregisterDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDeregisterDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is watched. Slot order is fixed by
        // sViewsWithIds and the tags, so a layout change that moves or retypes a view makes one of
        // these casts fail.
        super(bindingComponent, root, 0
            , (com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.baseToolbar.setTag(null);
        this.btnDeregister.setTag(null);
        this.layoutMain.setTag(null);
        setRootTag(root);
        mCallback0 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        // Called last so the first pass runs with 0x2 set and attaches the button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops a pending 0x1; 0x2 alone still passes the
                // 0x3 mask, so a full pass redoes both the back-press handler and the click
                // listener.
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
        // 3 is the id this binding uses for the view model. Any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (3 == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.deregister.DeregisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.deregister.DeregisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from the constructor, so a model set before the first pass
            // still gets the button listener attached.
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
            // Copies and clears under the lock, so bits set by a concurrent setViewModel land in
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalix.guardian.authenticator.presentation.view.deregister.DeregisterViewModel viewModel = mViewModel;
        com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick viewModelBackPress = null;

        // Example: the constructor plus setViewModel leave 0x3, so both blocks below run. A later
        // setViewModel alone leaves 0x1, which updates the back-press handler but does not
        // reassign the button listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, viewModelBackPress stays null and is still passed on below.
                if (viewModel != null) {
                    // read viewModel.backPress
                    viewModelBackPress = viewModel.getBackPress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setBackPressListener(this.baseToolbar, viewModelBackPress, 0);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Tied to 0x2 only, since the listener reads mViewModel at click time and need not
            // change with the model.
            this.btnDeregister.setOnClickListener(mCallback0);
        }
    }
    /**
     * Reads mViewModel once into a local so the null check and toDialog use the same model. A
     * click with no model does nothing, and sourceId is ignored because only one callback exists.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lantalix.guardian.authenticator.presentation.view.deregister.DeregisterViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.toDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
