/*
 * Binds the terms-of-service screen's views to a TermsOfServiceViewModel: the progress bar shows
 * or hides with the view model's isLoading LiveData, the toolbar gets the view model's back-press
 * handler, and the button's click goes to the view model's onClose. setViewModel, invalidateAll
 * and the LiveData change callback record changes as bits in mDirtyFlags. A rebind request leads
 * to executeBindings, which takes a snapshot of those bits, clears them and updates only the views
 * the bits affect. The constructor maps the inflated view tree into the binding array, clears the
 * views' tags, creates the click callback and marks everything dirty, so the first pass binds
 * every view.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.R;

/**
 * Implements the callback listener interface so that clicks on the single callback made in the
 * constructor reach _internalCallbackOnClick below.
 */
public class FragmentTermsOfServiceBindingImpl extends FragmentTermsOfServiceBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 4 to 14. Slots 0 to 3 are the views whose tags the constructor
        // clears, so the two ranges together cover all 15 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.text_title_second, 5);
        sViewsWithIds.put(R.id.layout_wrapper, 6);
        sViewsWithIds.put(R.id.layout_service_wrapper, 7);
        sViewsWithIds.put(R.id.text_service, 8);
        sViewsWithIds.put(R.id.layout_service, 9);
        sViewsWithIds.put(R.id.service_web_view, 10);
        sViewsWithIds.put(R.id.layout_my_info_wrapper, 11);
        sViewsWithIds.put(R.id.text_my_info, 12);
        sViewsWithIds.put(R.id.layout_my_info, 13);
        sViewsWithIds.put(R.id.my_info_web_view, 14);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentTermsOfServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 15 views indexed by slot. The
        // private constructor then casts each slot to the type of its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTermsOfServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only the isLoading LiveData is observed,
        // as local field 0.
        super(bindingComponent, root, 1
            , (com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.webkit.WebView) bindings[14]
            , (android.widget.ProgressBar) bindings[3]
            , (android.webkit.WebView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The tags used to look up slots are cleared once mapping is done. setRootTag then ties
        // the root view to this binding.
        this.baseToolbar.setTag(null);
        this.layoutMain.setTag(null);
        this.materialButton.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback3 is assigned, because the 0x4 bit it sets is what makes
        // executeBindings attach that callback to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the initial all-ones value with only 0x4. Every binding still
                // refreshes, because each mask in executeBindings (0x7, 0x6 and 0x4) contains 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by setViewModel before
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the same variable id that setViewModel passes to notifyPropertyChanged. Any other
        // id returns false and changes nothing.
        if (3 == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.terms.TermsOfServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.terms.TermsOfServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in mask 0x7 (the isLoading read) and in mask 0x6 (the back-press rebind),
            // so a new model means both a re-read of its LiveData and a new handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isLoading LiveData registered in executeBindings. Other ids
                // are not observed, so they return false.
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only fieldId 0 marks isLoading dirty. The 0x1 bit falls in mask 0x7 but not in 0x6 or
        // 0x4, so only the progress bar's visibility is updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        com.lantalix.guardian.authenticator.presentation.view.terms.TermsOfServiceViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick viewModelBackPress = null;
        boolean viewModelIsLoadingGetValueBoxed = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Re-registers local field 0 on the current LiveData, or on null when there is no
                // view model, so the isLoading of a replaced model no longer drives this binding.
                updateLiveDataRegistration(0, viewModelIsLoading);


                // If the LiveData is absent, its value stays null. safeUnbox below turns null into
                // false, so a missing model, a missing LiveData or an unset value all give
                // View.GONE.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read ViewModel.isLoading.getValue()
                viewModelIsLoadingGetValueBoxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsLoadingGetValueBoxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ViewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGetValueBoxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for a new view model or a full refresh, but not for an isLoading change. With no
        // view model the toolbar is handed a null handler.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read ViewModel::getBackPress
                    viewModelBackPress = viewModel.getBackPress();
                }


                // read BackPress(ViewModel::getBackPress)
                com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setBackPressListener(this.baseToolbar, viewModelBackPress, 0);
        }
        // The click callback object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.materialButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, isLoading holding true gives View.VISIBLE, while false or null gives
            // View.GONE.
            this.progressLoading.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lantalix.guardian.authenticator.presentation.view.terms.TermsOfServiceViewModel viewModel = mViewModel;


        // The null check and the onClose call use the same object read once from mViewModel. With
        // no view model the click does nothing. sourceId is not checked because this binding
        // creates only callback id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClose();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isLoading().getValue() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isLoading().getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
