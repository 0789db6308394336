/*
 * Keeps the site search views in step with a SiteSearchViewModel. The text field shows the model's
 * clientName LiveData and writes edits back into it, the search icon calls goSearch, and the
 * toolbar gets the model's back press handler. Every change source only sets bits in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes just the views whose bits were set. The constructor must run invalidateAll so the
 * first pass attaches the listeners and fills every bound view.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;

public class FragmentSiteSearchBindingImpl extends FragmentSiteSearchBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed at these slots of the
        // bindings array. Slots 0 to 3 hold the root, toolbar, text field and search icon, which
        // are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_sub_main, 4);
        sViewsWithIds.put(R.id.text_title_second, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.btn_link, 8);
    }
    // variables
    @Nullable
    private final View.OnClickListener mCallback27;

    public FragmentSiteSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root, the three tagged views and the five id-mapped views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSiteSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves local field 0 for the observed clientName LiveData handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The tags only served to locate these views during mapBindings, so they are cleared once
        // the views are held in fields.
        this.baseToolbar.setTag(null);
        this.btnSearch.setTag(null);
        this.editSite.setTag(null);
        this.layoutMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2 is set, yet it matches every mask tested in executeBindings, so a
                // full pass runs: 0x4 & 0x7 = 4, 0x4 & 0x6 = 4 and 0x4 & 0x4 = 4.
                mDirtyFlags = 0x4L;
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
        // Id 3 is the viewModel variable. Any other id returns false so the caller can tell this
        // layout has no such variable, and a value of the wrong type fails the cast.
        if (3 == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.site.search.SiteSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.site.search.SiteSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 matches masks 0x7 and 0x6 but not 0x4. The next pass therefore rereads
            // clientName and backPress and resets the text, but leaves the click listener and text
            // watcher as they are.
            mDirtyFlags |= 0x2L;
        }
        // Announces property 3 to observers of this binding before the rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the clientName LiveData registered in executeBindings; every
                // other id reports no change.
                return onChangeViewModelClientName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClientName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelClientName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x1 only matches mask 0x7, so a new client name refreshes the text
                    // field and the LiveData registration without touching the toolbar.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that lands during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelClientNameGetValue = null;
        com.lantalix.guardian.authenticator.presentation.view.site.search.SiteSearchViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelClientName = null;
        com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick viewModelBackPress = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clientName
                    viewModelClientName = viewModel.getClientName();
                }
                // Moves the observer at local slot 0 to the current clientName LiveData, so a
                // newly set view model's data is watched in place of the old one's.
                updateLiveDataRegistration(0, viewModelClientName);

                if (viewModelClientName != null) {
                    // read viewModel.clientName.getValue()
                    viewModelClientNameGetValue = viewModelClientName.getValue();
                }
            // The back press handler is reread only for flags 0x2 or 0x4. A client name change
            // alone leaves viewModelBackPress null, and the matching toolbar update below is
            // skipped by the same mask.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backPress
                        viewModelBackPress = viewModel.getBackPress();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model, the handler passed to the toolbar is null.
            com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setBackPressListener(this.baseToolbar, viewModelBackPress, 0);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the full pass from invalidateAll; later passes keep the same listener
            // and watcher.
            this.btnSearch.setOnClickListener(mCallback27);
            // Only the after-change hook is set, and it points at editSiteandroidTextAttrChanged,
            // which writes each edit back to clientName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSite, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSiteandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or LiveData sets the text to null. The adapter leaves the field alone
            // when the text already matches, which ends the loop where an edit writes clientName,
            // the change sets flag 0x1, and this line would set the same text again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSite, viewModelClientNameGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lantalix.guardian.authenticator.presentation.view.site.search.SiteSearchViewModel viewModel = mViewModel;

        // With no view model, a tap on the search icon does nothing. sourceId and the clicked view
        // are not consulted because mCallback27 is the only callback here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.goSearch();
        }
    }
    /**
     * Runs after each edit of editSite. It reads the text as a String and stores it with setValue,
     * and skips silently when the view model or its clientName is null.
     */
    private InverseBindingListener editSiteandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.clientName.getValue()
            //         is viewModel.clientName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSite);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.clientName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelClientName = null;
            // viewModel
            com.lantalix.guardian.authenticator.presentation.view.site.search.SiteSearchViewModel viewModel = mViewModel;
            // viewModel.clientName != null
            boolean viewModelClientNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelClientName = viewModel.getClientName();

                viewModelClientNameJavaLangObjectNull = (viewModelClientName) != (null);
                if (viewModelClientNameJavaLangObjectNull) {

                    viewModelClientName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.clientName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
