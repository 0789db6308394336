/*
 * Binds the OTP verify layout to a BiometricOtpVerifyViewModel by observing two of its LiveData
 * values: time (local field 0, dirty bit 0x1) and isOtpProgress (field 1, bit 0x2). Bit 0x4 marks
 * a new model and 0x8 a full invalidation. executeBindings takes the bits under a lock and tests
 * three masks: 0xd refreshes the time text, 0xc the toolbar back-press handler, and 0xe switches
 * between the timer views and the failure views. Because 0x4 and 0x8 fall in every mask, either
 * one refreshes everything.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.R;

/**
 * Has no click callbacks, so unlike the change-detect binding it implements no listener interface.
 */
public class FragmentBiometricOtpVerifyBindingImpl extends FragmentBiometricOtpVerifyBinding {

    /**
     * Views that have an id but no binding expression go to slots 7–15. Slots 0–6 hold the bound
     * views and the root, so mapBindings is asked for 16 slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 7);
        sViewsWithIds.put(R.id.text_otp_message, 8);
        sViewsWithIds.put(R.id.text_title_second, 9);
        sViewsWithIds.put(R.id.layout_otp, 10);
        sViewsWithIds.put(R.id.appCompatImageView2, 11);
        sViewsWithIds.put(R.id.remaining_time_message, 12);
        sViewsWithIds.put(R.id.otp_view, 13);
        sViewsWithIds.put(R.id.text_otp_resend_message, 14);
        sViewsWithIds.put(R.id.btn_next, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Collects the views under root into a 16-slot array, then hands it to the private
     * constructor.
     */
    public FragmentBiometricOtpVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentBiometricOtpVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to super is the number of observed fields, the time and isOtpProgress
        // LiveData, registered as local fields 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (in.aabhasjindal.otptextview.OtpTextView) bindings[13]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.baseToolbar.setTag(null);
        this.imgFailed.setTag(null);
        this.layoutTime.setTag(null);
        // The root NestedScrollView in slot 0 is not among the parent's public fields, so this
        // class keeps it privately and clears its tag like the others.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressTimer.setTag(null);
        this.textFailMessage.setTag(null);
        this.textTime.setTag(null);
        setRootTag(root);
        // Comes after every field is assigned, so the first rebind can touch all of the bound
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches all three masks in executeBindings (0xd, 0xc, 0xe), so one bit
                // redoes every update.
                mDirtyFlags = 0x8L;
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
        // Only variable id 3 reaches setViewModel. Other ids return false.
        if (3 == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.biometric.BiometricOtpVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.biometric.BiometricOtpVerifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is also part of all three masks, so a new model, or null, refreshes time,
            // back-press and progress together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the indexes passed to updateLiveDataRegistration: 0 for time, 1 for
        // isOtpProgress.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOtpProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOtpProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOtpProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed inside the lock, so a LiveData change during this pass sets
        // new bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeGetValue = null;
        int viewModelIsOtpProgressInt0Int4 = 0;
        int viewModelIsOtpProgressInt4Int0 = 0;
        com.lantalix.guardian.authenticator.presentation.view.biometric.BiometricOtpVerifyViewModel viewModel = mViewModel;
        com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick viewModelBackPress = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTime = null;
        boolean viewModelIsOtpProgressSafeUnboxViewModelIsOtpProgressGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsOtpProgress = null;
        boolean viewModelIsOtpProgressBoolean0 = false;
        java.lang.Boolean viewModelIsOtpProgressGetValue = null;

        // Worked example: if only the time value changed, the flags are 0x1. Mask 0xd matches,
        // while 0xc and 0xe do not, so only textTime is updated and the isOtpProgress registration
        // is left as it was.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                    }
                    // Re-registers local field 0 on the current model's time LiveData, or clears
                    // it when there is no model, so later changes reach onChangeViewModelTime.
                    updateLiveDataRegistration(0, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.getValue()
                        viewModelTimeGetValue = viewModelTime.getValue();
                    }
            }
            // backPress is read only on a new model or a full invalidation. It is not observed, so
            // a later change inside the model is not picked up until one of those happens.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backPress
                        viewModelBackPress = viewModel.getBackPress();
                    }
            }
            // Runs when isOtpProgress changed, or on a new model or full invalidation. It
            // re-registers field 1 before reading the current value.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isOtpProgress
                        viewModelIsOtpProgress = viewModel.isOtpProgress();
                    }
                    updateLiveDataRegistration(1, viewModelIsOtpProgress);


                    if (viewModelIsOtpProgress != null) {
                        // read viewModel.isOtpProgress.getValue()
                        viewModelIsOtpProgressGetValue = viewModelIsOtpProgress.getValue();
                    }


                    // read viewModel.isOtpProgress.getValue() ? 0 : 4
                    viewModelIsOtpProgressBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOtpProgressGetValue);
                    // read viewModel.isOtpProgress.getValue() ? 4 : 0
                    viewModelIsOtpProgressSafeUnboxViewModelIsOtpProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOtpProgressGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsOtpProgressBoolean0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsOtpProgressSafeUnboxViewModelIsOtpProgressGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // Worked example: if isOtpProgress is true, the time layout and progress bar
                // become VISIBLE and the failure image and text INVISIBLE. False, or null (which
                // safeUnbox turns into false), does the reverse. INVISIBLE keeps each view's space
                // in the layout.
                viewModelIsOtpProgressInt0Int4 = ((viewModelIsOtpProgressBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                viewModelIsOtpProgressInt4Int0 = ((viewModelIsOtpProgressSafeUnboxViewModelIsOtpProgressGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes the model's backPress handler, null when there is no model, to the app's
            // toolbar adapter, together with 0.
            com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setBackPressListener(this.baseToolbar, viewModelBackPress, 0);
        }
        // Both visibility values come from the same unboxed isOtpProgress, so exactly one of the
        // two view groups is visible after each pass.
        if ((dirtyFlags & 0xeL) != 0) {

            this.imgFailed.setVisibility(viewModelIsOtpProgressInt4Int0);
            this.layoutTime.setVisibility(viewModelIsOtpProgressInt0Int4);
            this.progressTimer.setVisibility(viewModelIsOtpProgressInt0Int4);
            this.textFailMessage.setVisibility(viewModelIsOtpProgressInt4Int0);
        }
        // Sets textTime through TextViewBindingAdapter. A null value, from a missing model or an
        // empty LiveData, goes through the adapter as is.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, viewModelTimeGetValue);
        }
    }
}
