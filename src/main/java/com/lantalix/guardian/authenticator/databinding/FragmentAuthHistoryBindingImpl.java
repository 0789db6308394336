/*
 * Connects the auth-history fragment layout to an AuthHistoryViewModel. The constructor maps the
 * layout's six views into typed fields, and setViewModel stores the model and marks it dirty.
 * executeBindings later reads the model's backPress value and hands it to
 * AppBindingAdapter.setBackPressListener for the toolbar. One long, mDirtyFlags, guarded by this
 * object's lock, records what changed between passes: bit 0x1 stands for the view model and bit
 * 0x2 for a full refresh.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter;

public class FragmentAuthHistoryBindingImpl extends FragmentAuthHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no binding expression, each mapped to its slot in the
        // array from mapBindings; slots 0 and 1 (the root layout and the toolbar) are found by
        // their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_wrapper, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.text_title_second, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public FragmentAuthHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 has to cover every slot index read in the next constructor, 0 through
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAuthHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The two tagged views have their marker tags cleared once they have been mapped, since
        // the tags only served to locate them.
        this.baseToolbar.setTag(null);
        this.layoutMain.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass binds the toolbar even before any view
        // model is set, passing it a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because bit 0x2 alone already passes the only mask
                // executeBindings tests (0x3).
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
        // Variable id 3 is the same id that notifyPropertyChanged(3) reports in setViewModel; any
        // other id returns false, which tells the caller this layout has no such variable.
        if (3 == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.authHistory.AuthHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.authHistory.AuthHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here (the super call passes a local field count of 0), so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock before any work, so a change made during
            // the pass sets fresh bits and is picked up by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick viewModelBackPress = null;
        // localize variables for thread safety
        com.lantalix.guardian.authenticator.presentation.view.authHistory.AuthHistoryViewModel viewModel = mViewModel;

        // Example: after setViewModel the local flags are 0x1, 0x1 & 0x3 is nonzero, and backPress
        // is read; a null view model leaves the listener null, and null is still passed on to the
        // adapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backPress
                    viewModelBackPress = viewModel.getBackPress();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            AppBindingAdapter.setBackPressListener(this.baseToolbar, viewModelBackPress, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
