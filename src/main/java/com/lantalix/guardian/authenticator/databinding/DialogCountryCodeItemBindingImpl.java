/*
 * Concrete binding for one country row. It turns the CountryCode in the parent's item field into
 * the row's texts, colors, typefaces, pin drawable and selection marker. setItem stores the item,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings then
 * snapshots and clears the flags under a lock; if either bit is set, it reads name, code and
 * checked from the item and writes every row view. onFieldChange reports no changes, so a row's
 * look changes only through a new setItem or invalidateAll.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;

public class DialogCountryCodeItemBindingImpl extends DialogCountryCodeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed here: all five views are found through their binding tags, which
        // fill slots 0 to 4 of the bindings array.
        sViewsWithIds = null;
    }

    public DialogCountryCodeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogCountryCodeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Each view was found by its tag, so the tags are cleared before setRootTag attaches this
        // binding to the root.
        this.imgPin.setTag(null);
        this.imgSelected.setTag(null);
        this.layoutMain.setTag(null);
        this.textCode.setTag(null);
        this.textCountry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the only variable this row accepts; any other id leaves the binding unchanged
        // and returns false.
        if (1 == variableId) {
            setItem((com.lantalix.guardian.authenticator.domain.model.register.CountryCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lantalix.guardian.authenticator.domain.model.register.CountryCode Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; executeBindings tests it together with the
            // invalidate bit 0x2 through the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding with id 1 before requesting the
        // rebind.
        notifyPropertyChanged(1);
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
            // Because the flags are copied and cleared inside the lock, a setItem arriving during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalix.guardian.authenticator.domain.model.register.CountryCode item = mItem;
        java.lang.String itemName = null;
        int itemChecked0View4Visi = 0;
        int itemCheckedTextCodeAC = 0;
        java.lang.String itemCode = null;
        int itemCheckedTextCodeA2 = 0;
        boolean itemChecked = false;
        java.lang.Boolean itemChecked1 = null;
        java.lang.String itemCheckedTextCodeB = null;
        java.lang.String itemCheckedTextCodeC = null;

        // Runs on a full invalidate (0x2) or a new item (0x1); with neither bit set, the views
        // keep their previous values.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves name, code and checked null, so both texts receive null.
                // safeUnbox turns the null Boolean into false, so the row is drawn unchecked.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.code
                    itemCode = item.getCode();
                    // read item.checked
                    itemChecked1 = item.getChecked();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.checked)
                itemChecked = androidx.databinding.ViewDataBinding.safeUnbox(itemChecked1);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemChecked) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemChecked) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // read item.checked ? View.VISIBLE : View.INVISIBLE
                itemChecked0View4Visi = ((itemChecked) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read (item.checked) ? (@color/colorBaseText) : (@color/colorInActiveTabText)
                itemCheckedTextCodeA2 = ((itemChecked) ? (androidx.databinding.ViewDataBinding.getColorFromResource(textCode, R.color.colorBaseText)) : (androidx.databinding.ViewDataBinding.getColorFromResource(textCode, R.color.colorInActiveTabText)));
                // read (item.checked) ? (@color/colorBaseText) : (@color/colorInActiveTabText)
                itemCheckedTextCodeAC = ((itemChecked) ? (androidx.databinding.ViewDataBinding.getColorFromResource(textCountry, R.color.colorBaseText)) : (androidx.databinding.ViewDataBinding.getColorFromResource(textCountry, R.color.colorInActiveTabText)));
                // read (item.checked) ? ("bold") : ("normal")
                itemCheckedTextCodeB = ((itemChecked) ? ("bold") : ("normal"));
                // read (item.checked) ? ("bold") : ("normal")
                itemCheckedTextCodeC = ((itemChecked) ? ("bold") : ("normal"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: checked true sets ic_pin_clicked as the pin background, shows imgSelected
            // and writes code and name in bold colorBaseText. Checked false or null sets
            // ic_pin_not_clicked, hides imgSelected and uses normal colorInActiveTabText.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgPin, ((itemChecked) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgPin.getContext(), R.drawable.ic_pin_clicked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgPin.getContext(), R.drawable.ic_pin_not_clicked))));
            this.imgSelected.setVisibility(itemChecked0View4Visi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCode, itemCode);
            this.textCode.setTextColor(itemCheckedTextCodeA2);
            com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setTypeface(this.textCode, itemCheckedTextCodeB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCountry, itemName);
            this.textCountry.setTextColor(itemCheckedTextCodeAC);
            com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setTypeface(this.textCountry, itemCheckedTextCodeC);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
