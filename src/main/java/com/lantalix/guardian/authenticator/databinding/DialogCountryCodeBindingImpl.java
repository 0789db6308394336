/*
 * Concrete binding for the country code dialog. The constructor resolves the root and three
 * id-mapped views into the parent's fields, then schedules a first binding pass. A single
 * dirty-flag word, guarded by synchronizing on this, records whether a bind is pending:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it. No view in
 * this layout takes a value from the view model, so executeBindings only resets the flags.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;

public class DialogCountryCodeBindingImpl extends DialogCountryCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids fill
        // slots 1 to 3, matching the casts in the private constructor and the count of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_country_text, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.onSignUp, 3);
    }

    public DialogCountryCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogCountryCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.layoutMain.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass; the field's all-ones start value is replaced here
        // by 0x2.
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
        // Returns false for any id other than 3, telling the caller this layout has no such
        // variable.
        if (3 == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.register.dialog.CountryCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.register.dialog.CountryCodeViewModel ViewModel) {
        // Only stores the reference: nothing is marked dirty and no rebind is requested, because
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
