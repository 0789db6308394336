/*
 * Keeps the QR scan toolbar's back action in step with the current QrScanViewModel. Two dirty bits
 * drive this: 0x1 is set by setViewModel and 0x2 by invalidateAll, which the constructor calls.
 * setViewModel stores the model, sets its bit, announces the property and requests a rebind.
 * executeBindings takes and clears the bits, then, if either was set, reads backPress from the
 * model and passes it to AppBindingAdapter.setBackPressListener for the toolbar.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.R;

/**
 * Hands the view model's backPress handler to the toolbar. The scanner view is configured by the
 * fragment.
 */
public class FragmentQrScanBindingImpl extends FragmentQrScanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the toolbar (binding tags); the scanner is found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scanner_view, 2);
    }

    public FragmentQrScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, toolbar and scanner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentQrScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.budiyev.android.codescanner.CodeScannerView) bindings[2]
            );
        // The toolbar carried a binding tag during mapping just like the root, so both tags are
        // cleared here.
        this.baseToolbar.setTag(null);
        this.layoutMain.setTag(null);
        // Registers this binding on the root, so a later bind on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough to pass the 0x3 test in executeBindings, so after a full
                // invalidate the handler is applied again even if the model is unchanged.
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
        // Id 3 is also the property id that setViewModel announces. Any other id returns false. A
        // value of the wrong type fails the cast.
        if (3 == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.auth.qr.QrScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.auth.qr.QrScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from the constructor. For example, 0x2 | 0x1 gives 0x3, and
            // one pass then handles both.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that the viewModel property changed.
        notifyPropertyChanged(3);
        // Schedules a pass rather than running one, so several changes made before it runs are
        // applied only once.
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
            // Copying and clearing under the lock means a setViewModel during the pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick viewModelBackPress = null;
        com.lantalix.guardian.authenticator.presentation.view.auth.qr.QrScanViewModel viewModel = mViewModel;

        // Either bit triggers the read. After construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2,
        // so the handler is read even before a model is set.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no model, viewModelBackPress stays null.
                if (viewModel != null) {
                    // read viewModel.backPress
                    viewModelBackPress = viewModel.getBackPress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same condition as the read above, so the toolbar always gets the
            // value just read, including null when there is no model or when backPress returns
            // null.
            com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setBackPressListener(this.baseToolbar, viewModelBackPress, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
