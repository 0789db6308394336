/*
 * Connects the offline screen's two buttons to an OfflineViewModel. The constructor builds two
 * click listeners that report back to this object with source ids 1 and 2, and the binding pass
 * attaches them to renewBtn and totpBtn. A click arrives in _internalCallbackOnClick, which reads
 * the current view model and calls onRefresh for id 1 or onTotpAuth for id 2. Because the view
 * model is read on each click, replacing it needs no re-attachment.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.R;

public class FragmentOfflineBindingImpl extends FragmentOfflineBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids listed here go to slots 3 to 7. Slots 0, 1 and 2 are the root layout and the two
     * buttons, whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_dark, 3);
        sViewsWithIds.put(R.id.offline, 4);
        sViewsWithIds.put(R.id.offline_title, 5);
        sViewsWithIds.put(R.id.offline_exp, 6);
        sViewsWithIds.put(R.id.layout_button, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * mCallback18 carries source id 1 and this listener carries id 2. Both are final and built
     * once, so the same instances stay attached across passes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public FragmentOfflineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOfflineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as follows: 0 is layoutMain, 1 renewBtn, 2 totpBtn, 3 layoutDark, 4
        // offline, 5 offlineTitle, 6 offlineExp and 7 layoutButton.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.layoutMain.setTag(null);
        this.renewBtn.setTag(null);
        this.totpBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        // Both listeners are assigned before invalidateAll, so the pass it schedules attaches
        // these instances rather than null.
        mCallback19 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so only invalidation attaches the
                // listeners.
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
        // Only id 3 maps to the view model; any other id returns false.
        if (3 == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.offline.OfflineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.offline.OfflineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so a new view model triggers a pass that
            // changes no views. Clicks still pick it up through mViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so returning false never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lantalix.guardian.authenticator.presentation.view.offline.OfflineViewModel viewModel = mViewModel;
        // Attaching happens only when 0x2 is set, which first occurs through the invalidateAll
        // call in the constructor.
        if ((dirtyFlags & 0x2L) != 0) {

            this.renewBtn.setOnClickListener(mCallback18);
            this.totpBtn.setOnClickListener(mCallback19);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener that fired: 1 from renewBtn, 2 from totpBtn. Any other
        // id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.lantalix.guardian.authenticator.presentation.view.offline.OfflineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // If no view model is bound at click time, the click is ignored.
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRefresh();
                }
                break;
            }
            // Source id 2 goes through the same null check and calls onTotpAuth.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.lantalix.guardian.authenticator.presentation.view.offline.OfflineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTotpAuth();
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
