/*
 * Drives the fragment_verify_otp views from a VerifyOtpViewModel. The model's three LiveData
 * values (time, isOtpProgress and isLoading) are observed through local field slots 0, 1 and 2.
 * Each value change, or a new model, sets bits in mDirtyFlags under synchronized(this) and leads
 * to a rebind. executeBindings snapshots and clears the flags, re-reads only the properties whose
 * bits are set and re-registers their observers. It then applies the text, the visibilities and
 * the toolbar back-press listener. Bits: 0x1 time, 0x2 isOtpProgress, 0x4 isLoading, 0x8 view
 * model, 0x10 full invalidation.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.register.otp.VerifyOtpViewModel;

public class FragmentVerifyOtpBindingImpl extends FragmentVerifyOtpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 16 are found by id. Slot 0 (the root) and slots 1 to 7 (toolbar, imgFailed,
        // progressTimer, textFailMessage, layoutTime, textTime, progressLoading) are absent, and
        // the constructor clears their tags.
        sViewsWithIds.put(R.id.layout_main, 8);
        sViewsWithIds.put(R.id.text_otp_message, 9);
        sViewsWithIds.put(R.id.text_title_second, 10);
        sViewsWithIds.put(R.id.layout_otp, 11);
        sViewsWithIds.put(R.id.appCompatImageView3, 12);
        sViewsWithIds.put(R.id.remaining_time_message, 13);
        sViewsWithIds.put(R.id.otp_view, 14);
        sViewsWithIds.put(R.id.text_otp_resend_message, 15);
        sViewsWithIds.put(R.id.btn_next, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentVerifyOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 17 slots, one more than the highest slot used, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observer slots 0 to 2, which
        // updateLiveDataRegistration and onFieldChange both use.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (in.aabhasjindal.otptextview.OtpTextView) bindings[14]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tags that were used to locate the views bound below, now that references are
        // held.
        this.baseToolbar.setTag(null);
        this.imgFailed.setTag(null);
        this.layoutTime.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressLoading.setTag(null);
        this.progressTimer.setTag(null);
        this.textFailMessage.setTag(null);
        this.textTime.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass reads every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x19, 0x18, 0x1a, 0x1c), so a
                // full invalidation recomputes all bindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 selects the view model; any other id returns false, and a value of the
        // wrong type fails the cast.
        if (3 == variableId) {
            setViewModel((VerifyOtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VerifyOtpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in every mask, so a new model re-reads all properties and moves the
            // observers to its LiveData objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 time, 1
        // isOtpProgress, 2 isLoading. Returning true signals that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOtpProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelTime, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; other ids mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOtpProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOtpProgress, int fieldId) {
        // Marks only isOtpProgress, so the next pass recomputes just the four views under mask
        // 0x1a.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Marks only isLoading, which is read solely under mask 0x1c.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a LiveData change during binding sets bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsOtpProgress = null;
        com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick viewModelBackPress = null;
        com.lantalix.guardian.authenticator.presentation.view.register.otp.VerifyOtpViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsOtpProgressGetValue = null;
        int viewModelIsOtpProgressViewINVISIBLEViewVISIBLE = 0;
        int viewModelIsOtpProgressViewVISIBLEViewINVISIBLE = 0;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsOtpProgressGetValueUnboxed = false;

        // 0x1f is the union of all five stored bits, so this block is skipped when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is time, model and invalidation. For example, flags of 0x1 from a time update
            // re-read only the time.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                    }
                    // Runs even when the model or its LiveData is null, so slot 0 stops following
                    // a previous model's time.
                    updateLiveDataRegistration(0, viewModelTime);

                if (viewModelTime != null) {
                    // read viewModel.time.getValue()
                    viewModelTimeValue = viewModelTime.getValue();
                }
            }
            // backPress is not LiveData, so only a new model or invalidation (0x18) re-reads it.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backPress
                        viewModelBackPress = viewModel.getBackPress();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOtpProgress
                        viewModelIsOtpProgress = viewModel.isOtpProgress();
                    }
                    // Keeps slot 1 attached to the current model's isOtpProgress, or detaches it
                    // when there is none.
                    updateLiveDataRegistration(1, viewModelIsOtpProgress);


                    if (viewModelIsOtpProgress != null) {
                        // read viewModel.isOtpProgress.getValue()
                        viewModelIsOtpProgressGetValue = viewModelIsOtpProgress.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so an unset value counts as not
                    // in progress.
                    viewModelIsOtpProgressGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOtpProgressGetValue);
                // Records in the local copy only which branch was taken; these bits are never
                // written back to mDirtyFlags.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsOtpProgressGetValueUnboxed) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isOtpProgress.getValue() ? View.INVISIBLE : View.VISIBLE
                    viewModelIsOtpProgressViewINVISIBLEViewVISIBLE = (viewModelIsOtpProgressGetValueUnboxed) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                    // read viewModel.isOtpProgress.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsOtpProgressViewVISIBLEViewINVISIBLE = (viewModelIsOtpProgressGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Keeps slot 2 attached to the current model's isLoading, or detaches it when
                    // there is none.
                    updateLiveDataRegistration(2, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    // Null unboxes to false, giving GONE, which removes progressLoading from
                    // layout, unlike the INVISIBLE used for the OTP group.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue)) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Applied only for a new model or a full invalidation; with no model, null is passed as
        // the listener.
        if ((dirtyFlags & 0x18L) != 0) {

            com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setBackPressListener(this.baseToolbar, viewModelBackPress, 0);
        }
        // Example: isOtpProgress true makes imgFailed and textFailMessage INVISIBLE and layoutTime
        // and progressTimer VISIBLE; false or null gives the reverse.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.imgFailed.setVisibility(viewModelIsOtpProgressViewINVISIBLEViewVISIBLE);
            this.layoutTime.setVisibility(viewModelIsOtpProgressViewVISIBLEViewINVISIBLE);
            this.progressTimer.setVisibility(viewModelIsOtpProgressViewVISIBLEViewINVISIBLE);
            this.textFailMessage.setVisibility(viewModelIsOtpProgressViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.progressLoading.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // With no model or no value yet, null is passed as the text.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, viewModelTimeValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
