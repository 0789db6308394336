/*
 * Fills a notification row from a NotificationInfo: it sets the title, date and content texts, and
 * shows the content view only when the item reports itself visible. setItem stores the item, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes the
 * flags under this object's lock, reads all four values from the item in one block, then writes
 * them to the views. A null item therefore clears every text and hides the content.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.R;

public class FragmentNotificationItemBindingImpl extends FragmentNotificationItemBinding  {

    /**
     * This layout has no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids listed here go to slots 4 to 7. Slots 0 to 3 hold the row root, title, date and content
     * views, whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_notification_header, 4);
        sViewsWithIds.put(R.id.img_arrow, 5);
        sViewsWithIds.put(R.id.type_text, 6);
        sViewsWithIds.put(R.id.img_bar, 7);
    }

    public FragmentNotificationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as follows: 0 is layoutNotification, 1 titleText, 2 dateText, 3
        // descExpand, 4 the header, 5 imgArrow, 6 typeText and 7 imgBar. The argument order must
        // match the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.dateText.setTag(null);
        this.descExpand.setTag(null);
        this.layoutNotification.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The first pass runs with a null item, so a fresh row shows null texts and a hidden
        // content view until setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies the 0x3 test in executeBindings, so every view is
                // rewritten.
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
        // Only id 1 maps to the item; any other id returns false.
        if (1 == variableId) {
            setItem((com.lantalix.guardian.authenticator.domain.model.notification.NotificationInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lantalix.guardian.authenticator.domain.model.notification.NotificationInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks the item bit so the next pass reads all four item values again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is read once per pass and not observed. Changes made inside an already bound
        // NotificationInfo appear only after setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock: a setItem call made during the pass sets the bit again
        // and is handled in a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lantalix.guardian.authenticator.domain.model.notification.NotificationInfo item = mItem;
        // These defaults apply when the item is null: all texts stay null and itemIsVisible stays
        // false, which gives GONE.
        int itemIsVisibleViewVISIBLEViewGONE = 0;
        java.lang.String itemNotificationTitle = null;
        java.lang.String itemNotificationDate = null;
        boolean itemIsVisible = false;
        java.lang.String itemNotificationContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For example, an item whose isVisible() returns true makes descExpand VISIBLE,
                // and false makes it GONE. The three texts are set in both cases.
                if (item != null) {
                    // read item.notificationTitle
                    itemNotificationTitle = item.getNotificationTitle();
                    // read item.notificationDate
                    itemNotificationDate = item.getNotificationDate();
                    // read item.isVisible()
                    itemIsVisible = item.isVisible();
                    // read item.notificationContent
                    itemNotificationContent = item.getNotificationContent();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.isVisible() ? View.VISIBLE : View.GONE
                itemIsVisibleViewVISIBLEViewGONE = ((itemIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every view write sits behind the same 0x3 test, so the views are updated together or not
        // at all.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, itemNotificationDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descExpand, itemNotificationContent);
            this.descExpand.setVisibility(itemIsVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemNotificationTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isVisible() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.isVisible() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
