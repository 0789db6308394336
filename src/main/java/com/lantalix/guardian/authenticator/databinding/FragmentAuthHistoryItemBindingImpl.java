/*
 * Fills one auth-history list row from an AuthHistory. setItem stores the item and raises bit 0x1,
 * and executeBindings copies the item's authResult, authDate and clientName strings into three
 * text views. Bit 0x2 means refresh everything; the constructor sets it through invalidateAll, so
 * a new row is bound once even before an item arrives. No LiveData or observable field is tracked,
 * so the texts change only when setItem or invalidateAll is called again.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.R;

public class FragmentAuthHistoryItemBindingImpl extends FragmentAuthHistoryItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids mapped to slots 4 to 6 name views with no binding expression; slots 0 to 3 (row
        // root, client name, result and date) are located by binding tags, and 7 is the total slot
        // count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_text, 4);
        sViewsWithIds.put(R.id.history_result_box, 5);
        sViewsWithIds.put(R.id.auth_result_img, 6);
    }

    public FragmentAuthHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAuthHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Clears the marker tags of the four views that were found by tag; the three id-only views
        // are left alone.
        this.authResult.setTag(null);
        this.authResultDate.setTag(null);
        this.clientName.setTag(null);
        this.layoutAuthHistoryItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because the full-refresh bit alone satisfies the 0x3
                // test in executeBindings.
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
        // Id 1 matches notifyPropertyChanged(1) in setItem; any other id returns false.
        if (1 == variableId) {
            setItem((com.lantalix.guardian.authenticator.domain.model.user.AuthHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lantalix.guardian.authenticator.domain.model.user.AuthHistory Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it, so several setItem calls before the
        // next pass collapse into one update that uses the latest item.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, matching the local field count of 0 passed in the constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock first means a setItem during the pass
        // leaves a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String historyItemAuthResult = null;
        java.lang.String historyItemAuthDate = null;
        java.lang.String itemClientName = null;
        // localize variables for thread safety
        com.lantalix.guardian.authenticator.domain.model.user.AuthHistory historyItem = mItem;

        // Example: a row rebound with a new item has flags 0x1, and 0x1 & 0x3 = 1, so all three
        // getters are read; with a null item the three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (historyItem != null) {
                    // read historyItem.authResult
                    historyItemAuthResult = historyItem.getAuthResult();
                    // read historyItem.authDate
                    historyItemAuthDate = historyItem.getAuthDate();
                    // read historyItem.clientName
                    itemClientName = historyItem.getClientName();
                }
        }
        // Null strings are written as well, so a row rebound with a null item shows empty texts
        // instead of keeping the previous item's; authResultImg is never touched here.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authResult, historyItemAuthResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authResultDate, historyItemAuthDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientName, itemClientName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
