/*
 * Binds the TOTP screen's views to a TotpViewModel: six LiveData strings fill the six code text
 * views, a time LiveData fills textTime, the toolbar gets the view model's back-press handler, and
 * the cancel button calls onBackPress. Each observed LiveData has a local field id and its own
 * dirty bit in mDirtyFlags. setViewModel sets 0x80, invalidateAll sets 0x100, and a LiveData
 * change sets that field's bit. A rebind request leads to executeBindings, which takes a snapshot
 * of the bits, clears them, re-reads and re-registers only the dirty LiveData, and updates only
 * the views whose masks contain a set bit. Each LiveData-backed view's mask is 0x180 plus its
 * field's bit, so a new model or a full refresh touches all of them, while one code change touches
 * one view.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.R;

/**
 * Implements the callback listener interface so that the cancel button's click arrives in
 * _internalCallbackOnClick.
 */
public class FragmentTotpBindingImpl extends FragmentTotpBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 10 to 16. Slots 0 to 9 are the ten views whose tags the constructor
        // clears, which together make the 17 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_otp_message, 10);
        sViewsWithIds.put(R.id.text_title_second, 11);
        sViewsWithIds.put(R.id.layout_otp, 12);
        sViewsWithIds.put(R.id.appCompatImageView, 13);
        sViewsWithIds.put(R.id.layout_time, 14);
        sViewsWithIds.put(R.id.text_fail_message, 15);
        sViewsWithIds.put(R.id.otp_view, 16);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;

    public FragmentTotpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 17 views indexed by slot, and the private constructor casts them
        // into the base class's fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTotpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed LiveData fields, local ids 0 to 6. Slot order differs from
        // field order: for example, textTime is slot 2, edit1 to edit6 are slots 3 to 8 and
        // btnCancel is slot 9.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // The tags used to look up slots are cleared after mapping. setRootTag then ties the root
        // view to this binding.
        this.baseToolbar.setTag(null);
        this.btnCancel.setTag(null);
        this.edit1.setTag(null);
        this.edit2.setTag(null);
        this.edit3.setTag(null);
        this.edit4.setTag(null);
        this.edit5.setTag(null);
        this.edit6.setTag(null);
        this.layoutMain.setTag(null);
        this.textTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback67 is assigned, because the 0x100 bit it sets is what makes
        // executeBindings attach that callback to btnCancel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the initial all-ones value with only 0x100. Everything still
                // refreshes, because every mask in executeBindings contains 0x100, for example
                // 0x181 for textTime and 0x1a0 for edit1.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example after setViewModel and before the next
            // executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id that setViewModel also passes to notifyPropertyChanged. Any other
        // id returns false and changes nothing.
        if (3 == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.auth.totp.TotpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.auth.totp.TotpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 appears in every field mask and in 0x180. A new model therefore re-reads all
            // seven LiveData and the back-press handler, and re-registers the observers on the new
            // objects.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to LiveData as 0 time, 1 totpCode5, 2 totpCode6, 3 totpCode3, 4 totpCode4,
        // 5 totpCode1 and 6 totpCode2. This order has to match the ids passed to
        // updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTotpCode5((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTotpCode6((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTotpCode3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTotpCode4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTotpCode1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTotpCode2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 6 are not observed and report no change.
        return false;
    }
    private boolean onChangeViewModelTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelTime, int fieldId) {
        // Only fieldId 0 counts as a change. The bit set here, 0x1, appears only in mask 0x181
        // apart from the 0x1ff read guard, so only textTime is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotpCode5(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotpCode5, int fieldId) {
        // For example, a new totpCode5 value sets 0x2, which only mask 0x182 contains, so edit5 is
        // the only view updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotpCode6(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotpCode6, int fieldId) {
        // 0x4 is matched only by mask 0x184, which refreshes edit6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotpCode3(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotpCode3, int fieldId) {
        // 0x8 is matched only by mask 0x188, which refreshes edit3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotpCode4(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotpCode4, int fieldId) {
        // 0x10 is matched only by mask 0x190, which refreshes edit4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotpCode1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotpCode1, int fieldId) {
        // 0x20 is matched only by mask 0x1a0, which refreshes edit1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotpCode2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotpCode2, int fieldId) {
        // 0x40 is matched only by mask 0x1c0, which refreshes edit2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under the lock, so bits set by a change arriving
        // mid-pass survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotpCode5 = null;
        java.lang.String viewModelTotpCode5GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotpCode6 = null;
        java.lang.String viewModelTotpCode6GetValue = null;
        com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick viewModelBackPress = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTime = null;
        com.lantalix.guardian.authenticator.presentation.view.auth.totp.TotpViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotpCode3 = null;
        java.lang.String viewModelTotpCode3GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotpCode4 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotpCode1 = null;
        java.lang.String viewModelTotpCode4GetValue = null;
        java.lang.String viewModelTotpCode1GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotpCode2 = null;
        java.lang.String viewModelTotpCode2GetValue = null;

        // 0x1ff covers all nine bits, so the reads below are skipped only when no bit is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // The back-press handler depends only on the model, so a LiveData change (bits 0x1
                // to 0x40) does not re-read it.
                if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                    // read viewModel.backPress
                    viewModelBackPress = viewModel.getBackPress();
                }


                // Each block below follows the same steps. It fetches the LiveData from the
                // current model, re-registers it under its local id (with null when there is no
                // model), then reads its value, which stays null if the LiveData or its value is
                // absent.
                if ((dirtyFlags & 0x181L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.time
                            viewModelTime = viewModel.getTime();
                        }
                    // Registering under id 0 routes later changes of this LiveData to
                    // onChangeViewModelTime through onFieldChange.
                    updateLiveDataRegistration(0, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.getValue()
                        viewModelTimeGetValue = viewModelTime.getValue();
                    }
                }
                if ((dirtyFlags & 0x182L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.totpCode5
                            viewModelTotpCode5 = viewModel.getTotpCode5();
                        }
                    updateLiveDataRegistration(1, viewModelTotpCode5);


                    if (viewModelTotpCode5 != null) {
                        // read viewModel.totpCode5.getValue()
                        viewModelTotpCode5GetValue = viewModelTotpCode5.getValue();
                    }
                }
                if ((dirtyFlags & 0x184L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.totpCode6
                            viewModelTotpCode6 = viewModel.getTotpCode6();
                        }
                    updateLiveDataRegistration(2, viewModelTotpCode6);


                    if (viewModelTotpCode6 != null) {
                        // read viewModel.totpCode6.getValue()
                        viewModelTotpCode6GetValue = viewModelTotpCode6.getValue();
                    }
                }
                if ((dirtyFlags & 0x188L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.totpCode3
                            viewModelTotpCode3 = viewModel.getTotpCode3();
                        }
                    updateLiveDataRegistration(3, viewModelTotpCode3);


                    if (viewModelTotpCode3 != null) {
                        // read viewModel.totpCode3.getValue()
                        viewModelTotpCode3GetValue = viewModelTotpCode3.getValue();
                    }
                }
                if ((dirtyFlags & 0x190L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.totpCode4
                            viewModelTotpCode4 = viewModel.getTotpCode4();
                        }
                    updateLiveDataRegistration(4, viewModelTotpCode4);


                    if (viewModelTotpCode4 != null) {
                        // read viewModel.totpCode4.getValue()
                        viewModelTotpCode4GetValue = viewModelTotpCode4.getValue();
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.totpCode1
                            viewModelTotpCode1 = viewModel.getTotpCode1();
                        }
                    updateLiveDataRegistration(5, viewModelTotpCode1);


                    if (viewModelTotpCode1 != null) {
                        // read viewModel.totpCode1.getValue()
                        viewModelTotpCode1GetValue = viewModelTotpCode1.getValue();
                    }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.totpCode2
                            viewModelTotpCode2 = viewModel.getTotpCode2();
                        }
                    updateLiveDataRegistration(6, viewModelTotpCode2);


                    if (viewModelTotpCode2 != null) {
                        // read viewModel.totpCode2.getValue()
                        viewModelTotpCode2GetValue = viewModelTotpCode2.getValue();
                    }
                }
        }
        // When there is no view model, the toolbar receives a null handler.
        if ((dirtyFlags & 0x180L) != 0) {

            com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setBackPressListener(this.baseToolbar, viewModelBackPress, 0);
        }
        // The callback object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnCancel.setOnClickListener(mCallback67);
        }
        // Each text view is set only when its own bit or one of 0x80 and 0x100 is present. With no
        // model, the value passed is null.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit1, viewModelTotpCode1GetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit2, viewModelTotpCode2GetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit3, viewModelTotpCode3GetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit4, viewModelTotpCode4GetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit5, viewModelTotpCode5GetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit6, viewModelTotpCode6GetValue);
        }
        // textTime receives time's value as it stands. A null value, such as before a model is
        // set, is passed through unchanged.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, viewModelTimeGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lantalix.guardian.authenticator.presentation.view.auth.totp.TotpViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The null check and the onBackPress call use the same object read once from mViewModel.
        // With no model the click does nothing. sourceId is ignored because callback id 1 is the
        // only one this binding creates.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBackPress();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.totpCode5
        flag 2 (0x4L): viewModel.totpCode6
        flag 3 (0x8L): viewModel.totpCode3
        flag 4 (0x10L): viewModel.totpCode4
        flag 5 (0x20L): viewModel.totpCode1
        flag 6 (0x40L): viewModel.totpCode2
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
