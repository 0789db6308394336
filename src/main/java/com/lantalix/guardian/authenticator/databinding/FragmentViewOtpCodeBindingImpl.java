/*
 * Keeps the OTP screen in step with a ViewOtpCodeViewModel. setViewModel, invalidateAll and
 * onFieldChange only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock and re-reads only the LiveData whose bits are set. It then
 * re-registers observation of that LiveData in slots 0 to 7 and pushes the values into the digit
 * views, the countdown text and the visibilities. Observed LiveData changes come back through
 * onFieldChange, which sets the matching bit. Clicks bypass the flags and reach
 * _internalCallbackOnClick, which reads the view model current at click time.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.R;

/**
 * Shows the one-time code digits, the countdown and the progress state from a ViewOtpCodeViewModel.
 * The toolbar's back press and the cancel button (source id 1) end in the view model's back-press
 * handling; the resend button (source id 2) asks for a new code.
 */
public class FragmentViewOtpCodeBindingImpl extends FragmentViewOtpCodeBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slot indexes in the array passed to the private
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 12 are found by their binding tags, 13 to 15 by id, which makes 16 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_otp, 13);
        sViewsWithIds.put(R.id.text_otp_message, 14);
        sViewsWithIds.put(R.id.text_title_second, 15);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both listeners are final and made once. Each carries a source id and hands its clicks back
     * to this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentViewOtpCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots cover the root, twelve tagged views and three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The casts pair array slots with views: 1 toolbar, 2 cancel, 3 resend, 4 to 9 edit1 to edit6,
     * 0 layoutMain, 13 layoutOtp, 10 layoutTime, 11 textFailMessage, 14 textOtpMessage, 12
     * textTime, 15 textTitleSecond.
     */
    private FragmentViewOtpCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observed LiveData fields: 0 time, 1 to 6 otpCode1 to otpCode6, 7 isOtpProgress.
        super(bindingComponent, root, 8
            , (com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Only the views found by tag have their tags cleared after mapping. The three id-mapped
        // views are left alone.
        this.baseToolbar.setTag(null);
        this.btnCancel.setTag(null);
        this.btnResend.setTag(null);
        this.edit1.setTag(null);
        this.edit2.setTag(null);
        this.edit3.setTag(null);
        this.edit4.setTag(null);
        this.edit5.setTag(null);
        this.edit6.setTag(null);
        this.layoutMain.setTag(null);
        this.layoutTime.setTag(null);
        this.textFailMessage.setTag(null);
        this.textTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        // Both callbacks must exist before invalidateAll, because the full rebind it schedules
        // attaches them to the buttons.
        mCallback2 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 (flag 9) is in every mask tested in executeBindings, so this forces a full
                // rebind.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it immediately.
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
        // Id 3 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false and leaves the binding unchanged.
        if (3 == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.auth.otp.ViewOtpCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.auth.otp.ViewOtpCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 8 is in every mask except the listener-only 0x200. A new model therefore
            // re-reads all LiveData and the back-press handler but does not reattach the click
            // listeners, which read mViewModel at click time anyway.
            mDirtyFlags |= 0x100L;
        }
        // Tells any property-change callbacks registered on this binding that the viewModel
        // property changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed slot N sets flag 1 << N when its value changes (fieldId 0).
        if (localFieldId >= 0 && localFieldId <= 7 && fieldId == 0) {
            synchronized(this) {
                    // Example: localFieldId 3 (otpCode3) sets 1 << 3 = 0x8. The 0x308 tests in
                    // executeBindings catch that bit and refresh edit3 only.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Changes from any other slot, or reported under another field id, are not handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one view model for the whole pass, even if setViewModel runs
        // meanwhile.
        com.lantalix.guardian.authenticator.presentation.view.auth.otp.ViewOtpCodeViewModel viewModel = mViewModel;
        com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick viewModelBackPress = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTime = null;
        java.lang.String viewModelTimeGetValue = null;
        // Seven entries so that index N holds otpCodeN. Index 0 is never written.
        java.lang.String[] viewModelOtpCodeGetValue = new java.lang.String[7];
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsOtpProgress = null;
        // These defaults apply when the view model or its LiveData is null. Progress then reads
        // false, so the countdown hides and the fail message and resend button show.
        boolean viewModelIsOtpProgressGetValue = false;
        int viewModelIsOtpProgressViewVISIBLEViewINVISIBLE = 0;
        int viewModelIsOtpProgressViewINVISIBLEViewVISIBLE = 0;

        // 0x3ff covers all ten flags, bits 0 to 9.
        if ((dirtyFlags & 0x3ffL) != 0) {

                // backPress is read directly, not as LiveData. It is refreshed only when the view
                // model is replaced or everything is rebound.
                if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                    // read viewModel.backPress
                    viewModelBackPress = viewModel.getBackPress();
                }
                if ((dirtyFlags & 0x301L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.time
                            viewModelTime = viewModel.getTime();
                        }
                    // Runs even when viewModelTime is null. This moves slot 0's observation to the
                    // current LiveData or drops the old one, so a replaced model no longer drives
                    // this view.
                    updateLiveDataRegistration(0, viewModelTime);

                    // With no LiveData the value stays null, and textTime is set to null below.
                    if (viewModelTime != null) {
                        viewModelTimeGetValue = viewModelTime.getValue();
                    }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpCode1 = null;
                        if (viewModel != null) {
                            // read viewModel.otpCode1
                            viewModelOtpCode1 = viewModel.getOtpCode1();
                        }
                    // Same pattern as slot 0: slot 1 tracks otpCode1, and its value lands in index
                    // 1 of the array.
                    updateLiveDataRegistration(1, viewModelOtpCode1);

                    if (viewModelOtpCode1 != null) {
                        viewModelOtpCodeGetValue[1] = viewModelOtpCode1.getValue();
                    }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpCode2 = null;
                        if (viewModel != null) {
                            // read viewModel.otpCode2
                            viewModelOtpCode2 = viewModel.getOtpCode2();
                        }
                    updateLiveDataRegistration(2, viewModelOtpCode2);

                    if (viewModelOtpCode2 != null) {
                        viewModelOtpCodeGetValue[2] = viewModelOtpCode2.getValue();
                    }
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpCode3 = null;
                        if (viewModel != null) {
                            // read viewModel.otpCode3
                            viewModelOtpCode3 = viewModel.getOtpCode3();
                        }
                    updateLiveDataRegistration(3, viewModelOtpCode3);

                    if (viewModelOtpCode3 != null) {
                        viewModelOtpCodeGetValue[3] = viewModelOtpCode3.getValue();
                    }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpCode4 = null;
                        if (viewModel != null) {
                            // read viewModel.otpCode4
                            viewModelOtpCode4 = viewModel.getOtpCode4();
                        }
                    updateLiveDataRegistration(4, viewModelOtpCode4);

                    if (viewModelOtpCode4 != null) {
                        viewModelOtpCodeGetValue[4] = viewModelOtpCode4.getValue();
                    }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpCode5 = null;
                        if (viewModel != null) {
                            // read viewModel.otpCode5
                            viewModelOtpCode5 = viewModel.getOtpCode5();
                        }
                    updateLiveDataRegistration(5, viewModelOtpCode5);

                    if (viewModelOtpCode5 != null) {
                        viewModelOtpCodeGetValue[5] = viewModelOtpCode5.getValue();
                    }
                }
                if ((dirtyFlags & 0x340L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpCode6 = null;
                        if (viewModel != null) {
                            // read viewModel.otpCode6
                            viewModelOtpCode6 = viewModel.getOtpCode6();
                        }
                    updateLiveDataRegistration(6, viewModelOtpCode6);

                    if (viewModelOtpCode6 != null) {
                        viewModelOtpCodeGetValue[6] = viewModelOtpCode6.getValue();
                    }
                }
                // Flag 7 or a model change recomputes both visibility values from one progress
                // reading, so the two always stay opposite.
                if ((dirtyFlags & 0x380L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isOtpProgress
                            viewModelIsOtpProgress = viewModel.isOtpProgress();
                        }
                    updateLiveDataRegistration(7, viewModelIsOtpProgress);

                    // safeUnbox turns a null Boolean into false, whether the LiveData or its value
                    // is null.
                    viewModelIsOtpProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOtpProgress != null ? viewModelIsOtpProgress.getValue() : null);
                    // While the code is live the countdown shows; once it has run out the fail
                    // message and the resend button show instead.
                    viewModelIsOtpProgressViewVISIBLEViewINVISIBLE = (viewModelIsOtpProgressGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                    // Example: progress true gives VISIBLE for the countdown and INVISIBLE for the
                    // other two views. False or null reverses both.
                    viewModelIsOtpProgressViewINVISIBLEViewVISIBLE = (viewModelIsOtpProgressGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                }
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The 0 goes unchanged to AppBindingAdapter.setBackPressListener. When no view model
            // is set, a null handler is passed.
            com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setBackPressListener(this.baseToolbar, viewModelBackPress, 0);
        }
        // Flag 9 is set only by invalidateAll and by the initial all-ones state, so the fixed
        // listeners are attached then and not on every model change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnCancel.setOnClickListener(mCallback1);
            this.btnResend.setOnClickListener(mCallback2);
        }
        // Each digit view is touched only when its own flag, the model flag or the full flag is
        // set. A single changed digit therefore rewrites one view.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit1, viewModelOtpCodeGetValue[1]);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit2, viewModelOtpCodeGetValue[2]);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit3, viewModelOtpCodeGetValue[3]);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit4, viewModelOtpCodeGetValue[4]);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit5, viewModelOtpCodeGetValue[5]);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit6, viewModelOtpCodeGetValue[6]);
        }
        // Uses the value read under the same 0x301 mask, so the read and the write always agree on
        // whether to run.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, viewModelTimeGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.layoutTime.setVisibility(viewModelIsOtpProgressViewVISIBLEViewINVISIBLE);
            this.textFailMessage.setVisibility(viewModelIsOtpProgressViewINVISIBLEViewVISIBLE);
            // The resend button shares the fail message's visibility, so it appears only when
            // progress is false or unknown.
            this.btnResend.setVisibility(viewModelIsOtpProgressViewINVISIBLEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click made while no view model is set is ignored.
        com.lantalix.guardian.authenticator.presentation.view.auth.otp.ViewOtpCodeViewModel viewModel = mViewModel;
        // sourceId is the number each callback was built with: 1 for cancel, 2 for resend. Any
        // other value does nothing.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onBackPress();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.resendOtpNumber();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 to 6 (0x2L to 0x40L): viewModel.otpCode1 to viewModel.otpCode6
        flag 7 (0x80L): viewModel.isOtpProgress
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
