/*
 * Binds the notification screen to a NotificationViewModel by passing the view model's back-press
 * handler to the toolbar. The constructor maps the inflated view tree into a slot array, hands the
 * views to the base class, and calls invalidateAll, which marks the binding dirty and schedules a
 * binding pass. Each setter or invalidation sets a bit in mDirtyFlags under this object's lock.
 * executeBindings later takes and clears those bits and applies only the expressions they cover.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.R;

public class FragmentNotificationBindingImpl extends FragmentNotificationBinding  {

    /**
     * This layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots: the horizontal bar goes to slot 2 and the recycler to slot
     * 3. Slots 0 and 1 are not listed here; they are the ConstraintLayout and toolbar whose tags
     * the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_horizontal_bar, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public FragmentNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots, indices 0 to 3, so every index the private
        // constructor reads must stay below 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type and passed by position. If a layout change alters a
        // view's type or slot, this cast throws ClassCastException. The 0 is the number of
        // observable fields this binding watches.
        super(bindingComponent, root, 0
            , (com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the tags of the bound views, then tags the root so the binding can be found from
        // it.
        this.baseToolbar.setTag(null);
        this.layoutMain.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // pass, so the toolbar call runs even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the 0x2 bit. executeBindings tests 0x3, so this bit alone re-runs every
        // expression.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; this layout has no included bindings that also
            // need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 maps to the view model, and any other id returns false. For id 3, a value that
        // is not a NotificationViewModel throws ClassCastException.
        if (3 == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.notification.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.notification.NotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view-model bit so the next pass reads getBackPress again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With an observable field count of 0, nothing is observed, so no field change can trigger
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter called during this pass
        // sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lantalix.guardian.authenticator.presentation.view.notification.NotificationViewModel viewModel = mViewModel;
        com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick viewModelBackPress = null;

        // This runs on either bit: 0x1 after setViewModel, 0x2 after invalidateAll. If the view
        // model is null, null is passed on as the listener.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backPress
                    viewModelBackPress = viewModel.getBackPress();
                }


                com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setBackPressListener(baseToolbar, viewModelBackPress, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
