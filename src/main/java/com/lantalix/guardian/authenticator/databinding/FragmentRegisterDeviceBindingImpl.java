/*
 * Binds the device-registration screen's views to a RegisterDeviceViewModel. It reads the view
 * model's LiveData for the user key, name, email, phone number, country code, OTP type, loading
 * state, validation results and helper texts, and turns them into text, end icons, colors and
 * visibilities. Each observed LiveData has a local slot from 0 to 17, and a change in slot n sets
 * bit 1<<n in mDirtyFlags through onFieldChange; bit 0x40000 marks a new view model and bit
 * 0x80000 a full rebind. executeBindings takes and clears these bits under the lock, recomputes
 * only the values whose masks overlap them, then applies those values to the views. Typing in the
 * four text inputs flows back into the view model through inverse listeners, and six click
 * callbacks reach it through _internalCallbackOnClick.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.domain.constants.Constants;
import com.lantalix.guardian.authenticator.generated.callback.OnClickListener;
import com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter;
import com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick;
import com.lantalix.guardian.authenticator.presentation.view.register.device.RegisterDeviceViewModel;

/**
 * Holds the screen's views, most of them stored by the parent binding, together with the two words
 * of pending-change bits. It is also the target of the six click wrappers, and each wrapper's
 * source id decides which view model method runs.
 */
public class FragmentRegisterDeviceBindingImpl extends FragmentRegisterDeviceBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 25–44 of the bindings array, so these views are found by
        // id; the views in slots 0–24 are the ones whose tags the private constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 25);
        sViewsWithIds.put(R.id.layout_sub_main, 26);
        sViewsWithIds.put(R.id.layout_top, 27);
        sViewsWithIds.put(R.id.scrollView, 28);
        sViewsWithIds.put(R.id.layout_content, 29);
        sViewsWithIds.put(R.id.text_title, 30);
        sViewsWithIds.put(R.id.text_title_second, 31);
        sViewsWithIds.put(R.id.text_otp_send, 32);
        sViewsWithIds.put(R.id.title_user_id, 33);
        sViewsWithIds.put(R.id.inform_user_key, 34);
        sViewsWithIds.put(R.id.user_key_left_triangle, 35);
        sViewsWithIds.put(R.id.inform_user_key_detail, 36);
        sViewsWithIds.put(R.id.title_name, 37);
        sViewsWithIds.put(R.id.inform_name, 38);
        sViewsWithIds.put(R.id.left_triangle, 39);
        sViewsWithIds.put(R.id.inform_name_detail, 40);
        sViewsWithIds.put(R.id.title_email, 41);
        sViewsWithIds.put(R.id.title_phone_number, 42);
        sViewsWithIds.put(R.id.text_country_code, 43);
        // Slot 44 is the highest used, which is why mapBindings is asked for an array of 45
        // entries.
        sViewsWithIds.put(R.id.layout_button, 44);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    /**
     * Filled from viewModel.countryCode in one direction only, because no text watcher writes it
     * back. A click on it runs onCountryCode through source id 5.
     */
    @NonNull
    private final com.google.android.material.textfield.MaterialAutoCompleteTextView countryCodeInput;
    /**
     * Only a click callback is attached here (source id 6, onNext); none of the button's state
     * comes from the view model.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton nextButton;
    // Inverse Binding Event Handlers

    private InverseBindingListener editEmailTextAttrChanged = new InverseBindingListener() {
        // Runs when editEmail's text changes, through the watcher installed on a full rebind, and
        // copies the text into viewModel.email. If the view model or its email LiveData is null,
        // the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editEmail);
            // mViewModel is read at the moment of the edit, so text typed before a view model is
            // set is stored nowhere.
            RegisterDeviceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    // setValue notifies the observer registered as slot 1. That sets bit 0x2 and
                    // schedules a pass that writes the same text back to editEmail, which the text
                    // adapter leaves unchanged because it already matches.
                    viewModelEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip for editName: its text goes into viewModel.name, whose observer is slot 14
     * with bit 0x4000.
     */
    private InverseBindingListener editNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editName);
            RegisterDeviceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelName = viewModel.getName();
                if (viewModelName != null) {
                    viewModelName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip for editPhoneNumber: its text goes into viewModel.phoneNumber, whose
     * observer is slot 15 with bit 0x8000.
     */
    private InverseBindingListener editPhoneNumberTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.getValue()
            //         is viewModel.phoneNumber.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editPhoneNumber);
            RegisterDeviceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPhoneNumber = viewModel.getPhoneNumber();
                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumber.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * editUserId writes into the view model's userKey LiveData, whose observer is slot 2 with bit
     * 0x4, so user id on the view side and user key on the model side are the same value.
     */
    private InverseBindingListener editUserIdTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userKey.getValue()
            //         is viewModel.userKey.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editUserId);
            RegisterDeviceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelUserKey = viewModel.getUserKey();
                if (viewModelUserKey != null) {
                    viewModelUserKey.setValue(callbackArg_0);
                }
            }
        }
    };
    // Listeners
    private final OnClickListener mCallback5;
    /**
     * The field name numbers do not match the source ids. mCallback5 carries id 1 and sits on
     * tabBarEmail, mCallback4 carries id 2 on tabBarSms, mCallback1 carries id 3 on
     * informUserKeyFrame, mCallback2 carries id 4 on informNameFrame, mCallback3 carries id 5 on
     * countryCodeInput, and mCallback6 carries id 6 on nextButton.
     */
    private final OnClickListener mCallback3;
    private final OnClickListener mCallback1;
    private final OnClickListener mCallback6;
    private final OnClickListener mCallback2;
    private final OnClickListener mCallback4;
    /**
     * Bits 0x1–0x20000 mirror LiveData slots 0–17, 0x40000 means the view model was replaced, and
     * 0x80000 means everything must be rebound. Higher bits here, and all bits of mDirtyFlags_1,
     * are set inside executeBindings to record which branch of a derived value was taken. The
     * all-ones start value is replaced by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * A second word for branch bits that do not fit in the first; invalidateAll clears it and
     * executeBindings works on a local copy.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;

    /**
     * mapBindings collects the 45 views of the inflated root into an array, using sViewsWithIds
     * for slots 25–44, and the private constructor then takes the typed views from that array.
     */
    public FragmentRegisterDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of LiveData slots the parent tracks, matching slots 0–17 in
        // onFieldChange. The casts that follow follow the parent's field order, which is unrelated
        // to the slot numbers in the bindings array.
        super(bindingComponent, root, 18
            , (com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (android.widget.ProgressBar) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            );
        // Once each view has been captured, the tag it carried for lookup is cleared.
        this.baseToolbar.setTag(null);
        this.editEmail.setTag(null);
        this.editName.setTag(null);
        this.editPhoneNumber.setTag(null);
        this.editUserId.setTag(null);
        this.informNameBox.setTag(null);
        this.informNameFrame.setTag(null);
        this.informUserKeyBox.setTag(null);
        this.informUserKeyFrame.setTag(null);
        this.layoutEditEmail.setTag(null);
        this.layoutEditName.setTag(null);
        this.layoutEditPhoneNumber.setTag(null);
        this.layoutEditUserId.setTag(null);
        this.layoutEmail.setTag(null);
        this.layoutPhoneNumber.setTag(null);
        // The root, the country code input and the next button are kept in this class, taken from
        // slots 0, 19 and 23, because the parent does not store them.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.countryCodeInput = (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[19];
        this.countryCodeInput.setTag(null);
        this.nextButton = (com.google.android.material.button.MaterialButton) bindings[23];
        this.nextButton.setTag(null);
        this.progressLoading.setTag(null);
        this.tabBarEmail.setTag(null);
        this.tabBarSms.setTag(null);
        this.textHelperEmail.setTag(null);
        this.textHelperName.setTag(null);
        this.textHelperPhoneNumber.setTag(null);
        this.textHelperUserId.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 4);
        mCallback4 = new OnClickListener(this, 2);
        // Starts with a full rebind so the first executeBindings reads every LiveData, registers
        // its observers and installs the listeners.
        invalidateAll();
    }

    /**
     * Sets only the 0x80000 bit and clears the second word. Every top-level mask in
     * executeBindings includes 0x80000, for example 0xc0001 = 0x80000 | 0x40000 | 0x1, so the next
     * pass recomputes and applies every value and also installs the watchers and click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings instead of running it at once, so several changes can be
        // handled in one pass.
        requestRebind();
    }

    /**
     * Reports whether any bit waits in either word; this stays true from construction until the
     * first executeBindings clears both.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 3, the view model. Any other id leaves the binding unchanged and
     * returns false, so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.register.device.RegisterDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null: every LiveData read then yields null, booleans fall to false, text is cleared
     * and both OTP sections become GONE.
     */
    @Override
    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.register.device.RegisterDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40000 is part of every top-level mask, so the next pass re-reads all eighteen
            // LiveData from the new view model and re-registers their observers.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration in executeBindings, so these cases must stay in step with those
     * slot numbers. A true result means a bit was set and a rebind is wanted. For example, a
     * change to phoneNumber arrives as slot 15, sets 0x8000, and in the next pass only the blocks
     * whose masks contain 0x8000 run.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountryCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHelperTextEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsCorrectName((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelHelperTextUserKey((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsEndIconVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelOtpType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelToggleUserKeyHint((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsCorrectUserKey((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelIsCorrectEmail((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelToggleNameHint((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelHelperTextPhoneNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelIsCorrectPhoneNumber((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelHelperTextName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot marks nothing and asks for no rebind.
        return false;
    }
    /**
     * Slot 0 (countryCode) sets bit 0x1 when fieldId is 0, the id used for a change of the whole
     * value; any other fieldId is ignored and false is returned.
     */
    private boolean onChangeViewModelCountryCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (email) sets bit 0x2, which re-reads the email and writes it into editEmail.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (userKey) sets bit 0x4, which refreshes editUserId.
     */
    private boolean onChangeViewModelUserKey(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (helperTextEmail) sets bit 0x8, which refreshes the email helper text and its
     * visibility.
     */
    private boolean onChangeViewModelHelperTextEmail(androidx.lifecycle.LiveData<java.lang.String> ViewModelHelperTextEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (isCorrectName) sets bit 0x10, which refreshes the name end icon, its tint and the
     * name helper color. Through mask 0xc2650 it also re-reads isEndIconVisible.
     */
    private boolean onChangeViewModelIsCorrectName(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCorrectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 (helperTextUserKey) sets bit 0x20, which refreshes the user key helper text and its
     * visibility.
     */
    private boolean onChangeViewModelHelperTextUserKey(androidx.lifecycle.LiveData<java.lang.String> ViewModelHelperTextUserKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 (isEndIconVisible) sets bit 0x40, which recomputes the end icon visibility of all
     * four input layouts.
     */
    private boolean onChangeViewModelIsEndIconVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEndIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 (otpType) sets bit 0x80, which restyles both tabs and switches the email and phone
     * sections.
     */
    private boolean onChangeViewModelOtpType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtpType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 (toggleUserKeyHint) sets bit 0x100, which shows or hides the user key hint box.
     */
    private boolean onChangeViewModelToggleUserKeyHint(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelToggleUserKeyHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 (isCorrectUserKey) sets bit 0x200, which refreshes the user key end icon, its tint
     * and the helper color.
     */
    private boolean onChangeViewModelIsCorrectUserKey(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCorrectUserKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 (isCorrectEmail) sets bit 0x400, which refreshes the email end icon, its tint and
     * the helper color.
     */
    private boolean onChangeViewModelIsCorrectEmail(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCorrectEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 (toggleNameHint) sets bit 0x800, which shows or hides the name hint box.
     */
    private boolean onChangeViewModelToggleNameHint(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelToggleNameHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 (helperTextPhoneNumber) sets bit 0x1000, which refreshes the phone helper text and
     * its visibility.
     */
    private boolean onChangeViewModelHelperTextPhoneNumber(androidx.lifecycle.LiveData<java.lang.String> ViewModelHelperTextPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 (isCorrectPhoneNumber) sets bit 0x2000, which refreshes the phone end icon, its tint
     * and the helper color.
     */
    private boolean onChangeViewModelIsCorrectPhoneNumber(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCorrectPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 (name) sets bit 0x4000, which writes the name into editName.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 (phoneNumber) sets bit 0x8000, which writes the number into editPhoneNumber.
     */
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 (isLoading) sets bit 0x10000, which toggles the progress bar.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 (helperTextName) sets bit 0x20000, which refreshes the name helper text and its
     * visibility.
     */
    private boolean onChangeViewModelHelperTextName(androidx.lifecycle.LiveData<java.lang.String> ViewModelHelperTextName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it computes each value whose mask overlaps the pending bits,
     * reading each LiveData and registering it so later changes come back through onFieldChange.
     * Then it applies values to views under those same masks. A value that was not recomputed
     * keeps its default of null, 0 or false, but it is not applied either, because the apply step
     * checks the mask it was computed under.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags1;
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0L;
        }
        RegisterDeviceViewModel viewModel = mViewModel;
        // The defaults matter: 0 equals View.VISIBLE, so a visibility that is computed but never
        // set to another value shows its view.
        String countryCodeValue = null;
        String emailValue = null;
        String userKeyValue = null;
        String helperTextEmail = null;
        boolean helperTextEmailIsNull = false;
        LiveData<Boolean> viewModelIsCorrectName = null;
        Boolean isCorrectNameValue = null;
        int nameEndIconTint = 0;
        int textHelperNameColor = 0;
        Drawable nameEndIcon = null;
        String helperTextUserKey = null;
        boolean helperTextUserKeyIsNull = false;
        boolean endIconVisible = false;
        int tabBarEmailBackgroundColor = 0;
        int tabBarEmailTextColor = 0;
        Drawable tabBarEmailIcon = null;
        int tabBarEmailIconColor = 0;
        int layoutEmailVisibility = 0;
        int tabBarSmsBackgroundColor = 0;
        int tabBarSmsTextColor = 0;
        Drawable tabBarSmsIcon = null;
        int tabBarSmsIconColor = 0;
        int layoutPhoneNumberVisibility = 0;
        int informUserKeyBoxVisibility = 0;
        LiveData<Boolean> viewModelIsCorrectUserKey = null;
        Boolean isCorrectUserKeyValue = null;
        int userIdEndIconTint = 0;
        int textHelperUserIdColor = 0;
        Drawable userIdEndIcon = null;
        LiveData<Boolean> viewModelIsCorrectEmail = null;
        Boolean isCorrectEmailValue = null;
        int emailEndIconTint = 0;
        int textHelperEmailColor = 0;
        Drawable emailEndIcon = null;
        int informNameBoxVisibility = 0;
        String helperTextPhoneNumber = null;
        boolean helperTextPhoneNumberIsNull = false;
        LiveData<Boolean> viewModelIsCorrectPhoneNumber = null;
        Boolean isCorrectPhoneNumberValue = null;
        int phoneNumberEndIconTint = 0;
        int textHelperPhoneNumberColor = 0;
        Drawable phoneNumberEndIcon = null;
        String nameValue = null;
        String phoneNumberValue = null;
        OnBackPressClick backPress = null;
        int progressLoadingVisibility = 0;
        String helperTextName = null;
        boolean helperTextNameIsNull = false;

        // 0xfffff covers bits 0–19, that is the eighteen LiveData slots plus the view model and
        // full-rebind bits; if none is set, nothing is read from the view model.
        if ((dirtyFlags & 0xfffffL) != 0L) {
            // Each read is guarded by 0xc0000 (new view model or full rebind) plus the slot's own
            // bit, here 0x1 for countryCode.
            if ((dirtyFlags & 0xc0001L) != 0L) {
                // read viewModel.countryCode
                MutableLiveData<String> viewModelCountryCode = viewModel != null ? viewModel.getCountryCode() : null;
                // Registering slot 0 with the current LiveData replaces any instance observed
                // before, and passing null stops observing, which is how a replaced view model
                // drops the old observers.
                updateLiveDataRegistration(0, viewModelCountryCode);
                countryCodeValue = viewModelCountryCode != null ? viewModelCountryCode.getValue() : null;
            }
            if ((dirtyFlags & 0xc0002L) != 0L) {
                // read viewModel.email
                MutableLiveData<String> viewModelEmail = viewModel != null ? viewModel.getEmail() : null;
                updateLiveDataRegistration(1, viewModelEmail);
                emailValue = viewModelEmail != null ? viewModelEmail.getValue() : null;
            }
            if ((dirtyFlags & 0xc0004L) != 0L) {
                // read viewModel.userKey
                MutableLiveData<String> viewModelUserKey = viewModel != null ? viewModel.getUserKey() : null;
                updateLiveDataRegistration(2, viewModelUserKey);
                userKeyValue = viewModelUserKey != null ? viewModelUserKey.getValue() : null;
            }
            if ((dirtyFlags & 0xc0008L) != 0L) {
                // read viewModel.helperTextEmail
                LiveData<String> viewModelHelperTextEmail = viewModel != null ? viewModel.getHelperTextEmail() : null;
                updateLiveDataRegistration(3, viewModelHelperTextEmail);
                helperTextEmail = viewModelHelperTextEmail != null ? viewModelHelperTextEmail.getValue() : null;
                helperTextEmailIsNull = helperTextEmail == null;
                // The second word records whether the email helper text was null (0x8) or not
                // (0x4); the 0x4 bit later gates the empty test.
                dirtyFlags1 |= helperTextEmailIsNull ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0xc0010L) != 0L) {
                // read viewModel.isCorrectName
                viewModelIsCorrectName = viewModel != null ? viewModel.isCorrectName() : null;
                updateLiveDataRegistration(4, viewModelIsCorrectName);
                isCorrectNameValue = viewModelIsCorrectName != null ? viewModelIsCorrectName.getValue() : null;
                // safeUnbox turns a null Boolean into false, so a validation result that has not
                // been set yet gives the error drawable and the error color.
                boolean isCorrectName = ViewDataBinding.safeUnbox(isCorrectNameValue);
                if (isCorrectName) {
                    dirtyFlags1 |= 0x2L | 0x200L | 0x80000L;
                } else {
                    dirtyFlags1 |= 0x1L | 0x100L | 0x40000L;
                }
                // The tint is kept as a color resource id because AppBindingAdapter.setEndIconTint
                // takes one, while textHelperNameColor is resolved to a color value for
                // setTextColor.
                nameEndIconTint = isCorrectName ? R.color.colorHelperTextSuccess : R.color.colorHelperTextError;
                textHelperNameColor = getColorFromResource(textHelperName,
                        isCorrectName ? R.color.colorHelperTextSuccess : R.color.colorHelperTextError);
                nameEndIcon = AppCompatResources.getDrawable(layoutEditName.getContext(),
                        isCorrectName ? R.drawable.ic_tab_check : R.drawable.ic_tab_error);
            }
            if ((dirtyFlags & 0xc0020L) != 0L) {
                // read viewModel.helperTextUserKey
                LiveData<String> viewModelHelperTextUserKey = viewModel != null ? viewModel.getHelperTextUserKey() : null;
                updateLiveDataRegistration(5, viewModelHelperTextUserKey);
                helperTextUserKey = viewModelHelperTextUserKey != null ? viewModelHelperTextUserKey.getValue() : null;
                helperTextUserKeyIsNull = helperTextUserKey == null;
                dirtyFlags1 |= helperTextUserKeyIsNull ? 0x200000L : 0x100000L;
            }
            // 0xc2650 joins isEndIconVisible (0x40) with the four validation bits 0x10, 0x200,
            // 0x400 and 0x2000, since each end icon's visibility depends on both. For example, a
            // change to isCorrectEmail alone (0x400) still re-reads isEndIconVisible.
            if ((dirtyFlags & 0xc2650L) != 0L) {
                // read viewModel.isEndIconVisible
                LiveData<Boolean> viewModelIsEndIconVisible = viewModel != null ? viewModel.isEndIconVisible() : null;
                updateLiveDataRegistration(6, viewModelIsEndIconVisible);
                endIconVisible = ViewDataBinding.safeUnbox(
                        viewModelIsEndIconVisible != null ? viewModelIsEndIconVisible.getValue() : null);
                // For each field whose inputs changed, a visible or hidden bit is recorded. The
                // visible bits (0x800000 for name, 0x200000000000 for user key, 0x8000000000000
                // for phone, and 0x2000 in the second word for email) later decide whether that
                // field's correctness is read again.
                if ((dirtyFlags & 0xc0050L) != 0L) {
                    dirtyFlags |= endIconVisible ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0xc0240L) != 0L) {
                    dirtyFlags |= endIconVisible ? 0x200000000000L : 0x100000000000L;
                }
                if ((dirtyFlags & 0xc2040L) != 0L) {
                    dirtyFlags |= endIconVisible ? 0x8000000000000L : 0x4000000000000L;
                }
                if ((dirtyFlags & 0xc0440L) != 0L) {
                    dirtyFlags1 |= endIconVisible ? 0x2000L : 0x1000L;
                }
            }
            if ((dirtyFlags & 0xc0080L) != 0L) {
                // read viewModel.otpType
                MutableLiveData<String> viewModelOtpType = viewModel != null ? viewModel.getOtpType() : null;
                updateLiveDataRegistration(7, viewModelOtpType);
                String otpTypeValue = viewModelOtpType != null ? viewModelOtpType.getValue() : null;
                // The OTP type string is compared with the text of the two constants. A null
                // value, or any other value, leaves both flags false, so both tabs look inactive
                // and both input sections become GONE.
                boolean isEmailTab = Constants.OtpType.CMMDUP001.toString().equals(otpTypeValue);
                boolean isSmsTab = Constants.OtpType.CMMDUP002.toString().equals(otpTypeValue);
                if (isEmailTab) {
                    dirtyFlags |= 0x200000L | 0x8000000L | 0x20000000000L;
                    dirtyFlags1 |= 0x80L | 0x2000000L;
                } else {
                    dirtyFlags |= 0x100000L | 0x4000000L | 0x10000000000L;
                    dirtyFlags1 |= 0x40L | 0x1000000L;
                }
                if ((dirtyFlags & 0xc0080L) != 0L) {
                    if (isSmsTab) {
                        dirtyFlags |= 0x2000000L | 0x20000000L | 0x80000000000000L | 0x800000000000000L;
                        dirtyFlags1 |= 0x800L;
                    } else {
                        dirtyFlags |= 0x1000000L | 0x10000000L | 0x40000000000000L | 0x400000000000000L;
                        dirtyFlags1 |= 0x400L;
                    }
                }
                // Each tab takes active or inactive background, text and icon colors from its own
                // flag. Only the active tab gets the check drawable; the other gets null, so its
                // icon is removed.
                tabBarEmailBackgroundColor = getColorFromResource(tabBarEmail,
                        isEmailTab ? R.color.colorActiveTabBackground : R.color.colorInActiveTabBackground);
                tabBarEmailTextColor = getColorFromResource(tabBarEmail,
                        isEmailTab ? R.color.colorActiveTabText : R.color.colorInActiveTabText);
                tabBarEmailIcon = isEmailTab
                        ? AppCompatResources.getDrawable(tabBarEmail.getContext(), R.drawable.ic_tab_check) : null;
                tabBarEmailIconColor = getColorFromResource(tabBarEmail,
                        isEmailTab ? R.color.colorActiveTab : R.color.colorInActiveTab);
                // GONE rather than INVISIBLE, so the hidden input section takes no space. For
                // example, if otpType matches CMMDUP002's text, layoutPhoneNumber is shown and
                // layoutEmail is removed.
                layoutEmailVisibility = isEmailTab ? View.VISIBLE : View.GONE;
                tabBarSmsIconColor = getColorFromResource(tabBarSms,
                        isSmsTab ? R.color.colorActiveTab : R.color.colorInActiveTab);
                layoutPhoneNumberVisibility = isSmsTab ? View.VISIBLE : View.GONE;
                tabBarSmsBackgroundColor = getColorFromResource(tabBarSms,
                        isSmsTab ? R.color.colorActiveTabBackground : R.color.colorInActiveTabBackground);
                tabBarSmsTextColor = getColorFromResource(tabBarSms,
                        isSmsTab ? R.color.colorActiveTabText : R.color.colorInActiveTabText);
                tabBarSmsIcon = isSmsTab
                        ? AppCompatResources.getDrawable(tabBarSms.getContext(), R.drawable.ic_tab_check) : null;
            }
            if ((dirtyFlags & 0xc0100L) != 0L) {
                // read viewModel.toggleUserKeyHint
                LiveData<Boolean> viewModelToggleUserKeyHint = viewModel != null ? viewModel.getToggleUserKeyHint() : null;
                updateLiveDataRegistration(8, viewModelToggleUserKeyHint);
                boolean toggleUserKeyHint = ViewDataBinding.safeUnbox(
                        viewModelToggleUserKeyHint != null ? viewModelToggleUserKeyHint.getValue() : null);
                // A null toggle counts as false, so the user key hint box starts hidden until the
                // view model sets it to true.
                dirtyFlags1 |= toggleUserKeyHint ? 0x8000000L : 0x4000000L;
                informUserKeyBoxVisibility = toggleUserKeyHint ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc0200L) != 0L) {
                // read viewModel.isCorrectUserKey
                viewModelIsCorrectUserKey = viewModel != null ? viewModel.isCorrectUserKey() : null;
                updateLiveDataRegistration(9, viewModelIsCorrectUserKey);
                isCorrectUserKeyValue = viewModelIsCorrectUserKey != null ? viewModelIsCorrectUserKey.getValue() : null;
                // Same scheme as the name field: false or null gives the error drawable, the error
                // tint and the error helper color for the user key.
                boolean isCorrectUserKey = ViewDataBinding.safeUnbox(isCorrectUserKeyValue);
                if (isCorrectUserKey) {
                    dirtyFlags |= 0x80000000L | 0x20000000000000L | 0x2000000000000000L;
                } else {
                    dirtyFlags |= 0x40000000L | 0x10000000000000L | 0x1000000000000000L;
                }
                userIdEndIcon = AppCompatResources.getDrawable(layoutEditUserId.getContext(),
                        isCorrectUserKey ? R.drawable.ic_tab_check : R.drawable.ic_tab_error);
                textHelperUserIdColor = getColorFromResource(textHelperUserId,
                        isCorrectUserKey ? R.color.colorHelperTextSuccess : R.color.colorHelperTextError);
                userIdEndIconTint = isCorrectUserKey ? R.color.colorHelperTextSuccess : R.color.colorHelperTextError;
            }
            if ((dirtyFlags & 0xc0400L) != 0L) {
                // read viewModel.isCorrectEmail
                viewModelIsCorrectEmail = viewModel != null ? viewModel.isCorrectEmail() : null;
                updateLiveDataRegistration(10, viewModelIsCorrectEmail);
                isCorrectEmailValue = viewModelIsCorrectEmail != null ? viewModelIsCorrectEmail.getValue() : null;
                // Same scheme for the email field: false or null gives the error drawable, the
                // error tint and the error helper color.
                boolean isCorrectEmail = ViewDataBinding.safeUnbox(isCorrectEmailValue);
                if (isCorrectEmail) {
                    dirtyFlags |= 0x8000000000L | 0x8000000000000000L;
                    dirtyFlags1 |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x4000000000L | 0x4000000000000000L;
                    dirtyFlags1 |= 0x10000000L;
                }
                emailEndIconTint = isCorrectEmail ? R.color.colorHelperTextSuccess : R.color.colorHelperTextError;
                emailEndIcon = AppCompatResources.getDrawable(layoutEditEmail.getContext(),
                        isCorrectEmail ? R.drawable.ic_tab_check : R.drawable.ic_tab_error);
                textHelperEmailColor = getColorFromResource(textHelperEmail,
                        isCorrectEmail ? R.color.colorHelperTextSuccess : R.color.colorHelperTextError);
            }
            if ((dirtyFlags & 0xc0800L) != 0L) {
                // read viewModel.toggleNameHint
                LiveData<Boolean> viewModelToggleNameHint = viewModel != null ? viewModel.getToggleNameHint() : null;
                updateLiveDataRegistration(11, viewModelToggleNameHint);
                // The name hint box is VISIBLE only while toggleNameHint is true, and GONE for
                // false or null.
                boolean toggleNameHint = ViewDataBinding.safeUnbox(
                        viewModelToggleNameHint != null ? viewModelToggleNameHint.getValue() : null);
                dirtyFlags |= toggleNameHint ? 0x2000000000L : 0x1000000000L;
                informNameBoxVisibility = toggleNameHint ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc1000L) != 0L) {
                // read viewModel.helperTextPhoneNumber
                LiveData<String> viewModelHelperTextPhoneNumber = viewModel != null ? viewModel.getHelperTextPhoneNumber() : null;
                updateLiveDataRegistration(12, viewModelHelperTextPhoneNumber);
                helperTextPhoneNumber = viewModelHelperTextPhoneNumber != null ? viewModelHelperTextPhoneNumber.getValue() : null;
                helperTextPhoneNumberIsNull = helperTextPhoneNumber == null;
                // Unlike the other helper texts, the phone number's null or non-null bit goes into
                // the first word (0x2000000000000 or 0x1000000000000).
                dirtyFlags |= helperTextPhoneNumberIsNull ? 0x2000000000000L : 0x1000000000000L;
            }
            if ((dirtyFlags & 0xc2000L) != 0L) {
                // read viewModel.isCorrectPhoneNumber
                viewModelIsCorrectPhoneNumber = viewModel != null ? viewModel.isCorrectPhoneNumber() : null;
                updateLiveDataRegistration(13, viewModelIsCorrectPhoneNumber);
                isCorrectPhoneNumberValue = viewModelIsCorrectPhoneNumber != null ? viewModelIsCorrectPhoneNumber.getValue() : null;
                // Same scheme for the phone field: false or null gives the error drawable, the
                // error tint and the error helper color.
                boolean isCorrectPhoneNumber = ViewDataBinding.safeUnbox(isCorrectPhoneNumberValue);
                if (isCorrectPhoneNumber) {
                    dirtyFlags |= 0x800000000L | 0x800000000000L | 0x200000000000000L;
                } else {
                    dirtyFlags |= 0x400000000L | 0x400000000000L | 0x100000000000000L;
                }
                textHelperPhoneNumberColor = getColorFromResource(textHelperPhoneNumber,
                        isCorrectPhoneNumber ? R.color.colorHelperTextSuccess : R.color.colorHelperTextError);
                phoneNumberEndIconTint = isCorrectPhoneNumber ? R.color.colorHelperTextSuccess : R.color.colorHelperTextError;
                phoneNumberEndIcon = AppCompatResources.getDrawable(layoutEditPhoneNumber.getContext(),
                        isCorrectPhoneNumber ? R.drawable.ic_tab_check : R.drawable.ic_tab_error);
            }
            if ((dirtyFlags & 0xc4000L) != 0L) {
                // read viewModel.name
                MutableLiveData<String> viewModelName = viewModel != null ? viewModel.getName() : null;
                updateLiveDataRegistration(14, viewModelName);
                nameValue = viewModelName != null ? viewModelName.getValue() : null;
            }
            if ((dirtyFlags & 0xc8000L) != 0L) {
                // read viewModel.phoneNumber
                MutableLiveData<String> viewModelPhoneNumber = viewModel != null ? viewModel.getPhoneNumber() : null;
                updateLiveDataRegistration(15, viewModelPhoneNumber);
                phoneNumberValue = viewModelPhoneNumber != null ? viewModelPhoneNumber.getValue() : null;
            }
            // backPress comes from a plain getter, not from LiveData, so it is refreshed only when
            // the view model is replaced or everything is rebound, not when the view model changes
            // it later.
            if ((dirtyFlags & 0xc0000L) != 0L && viewModel != null) {
                backPress = viewModel.getBackPress();
            }
            // 0xd0000 is the view model and full-rebind bits plus isLoading's 0x10000; a null
            // value hides the progress bar.
            if ((dirtyFlags & 0xd0000L) != 0L) {
                // read viewModel.isLoading
                MutableLiveData<Boolean> viewModelIsLoading = viewModel != null ? viewModel.isLoading() : null;
                updateLiveDataRegistration(16, viewModelIsLoading);
                boolean isLoading = ViewDataBinding.safeUnbox(
                        viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                dirtyFlags1 |= isLoading ? 0x8000L : 0x4000L;
                progressLoadingVisibility = isLoading ? View.VISIBLE : View.GONE;
            }
            // 0xe0000 is the view model and full-rebind bits plus helperTextName's 0x20000.
            if ((dirtyFlags & 0xe0000L) != 0L) {
                // read viewModel.helperTextName
                LiveData<String> viewModelHelperTextName = viewModel != null ? viewModel.getHelperTextName() : null;
                updateLiveDataRegistration(17, viewModelHelperTextName);
                helperTextName = viewModelHelperTextName != null ? viewModelHelperTextName.getValue() : null;
                helperTextNameIsNull = helperTextName == null;
                dirtyFlags1 |= helperTextNameIsNull ? 0x20000L : 0x10000L;
            }
        }

        // The empty test is done only when the user key helper text was non-null (bit 0x100000 of
        // the second word); a null text is treated as empty further down.
        boolean helperTextUserKeyIsEmpty = (dirtyFlags1 & 0x100000L) != 0L && helperTextUserKey == "";

        // the end icon is only shown while the entered value is not yet correct
        boolean nameIsIncorrect = false;
        // Bit 0x800000 is set only when end icons are enabled and the name's inputs changed, so
        // correctness is read again only when it can affect the result. It registers slot 4 once
        // more and falls back to the value read above when there is no view model.
        if ((dirtyFlags & 0x800000L) != 0L) {
            LiveData<Boolean> data = viewModel != null ? viewModel.isCorrectName() : viewModelIsCorrectName;
            updateLiveDataRegistration(4, data);
            boolean isCorrectName = ViewDataBinding.safeUnbox(data != null ? data.getValue() : isCorrectNameValue);
            // Repeats the branch bookkeeping of the first isCorrectName read for this second read.
            if ((dirtyFlags & 0xc0010L) != 0L) {
                if (isCorrectName) {
                    dirtyFlags1 |= 0x2L | 0x200L | 0x80000L;
                } else {
                    dirtyFlags1 |= 0x1L | 0x100L | 0x40000L;
                }
            }
            // Example: with isEndIconVisible true and isCorrectName false, nameIsIncorrect becomes
            // true and the name end icon is shown; with isCorrectName true, it is hidden.
            nameIsIncorrect = !isCorrectName;
        }
        boolean userKeyIsIncorrect = false;
        // Gate for the user key is bit 0x200000000000, set above only while end icons are visible.
        if ((dirtyFlags & 0x200000000000L) != 0L) {
            LiveData<Boolean> data = viewModel != null ? viewModel.isCorrectUserKey() : viewModelIsCorrectUserKey;
            updateLiveDataRegistration(9, data);
            boolean isCorrectUserKey = ViewDataBinding.safeUnbox(data != null ? data.getValue() : isCorrectUserKeyValue);
            if ((dirtyFlags & 0xc0200L) != 0L) {
                if (isCorrectUserKey) {
                    dirtyFlags |= 0x80000000L | 0x20000000000000L | 0x2000000000000000L;
                } else {
                    dirtyFlags |= 0x40000000L | 0x10000000000000L | 0x1000000000000000L;
                }
            }
            // userKeyIsIncorrect stays false unless the gate bit is set, so with end icons
            // disabled the user key icon is never shown.
            userKeyIsIncorrect = !isCorrectUserKey;
        }
        // Tested only when the email helper text was non-null (bit 0x4 of the second word).
        boolean helperTextEmailIsEmpty = (dirtyFlags1 & 0x4L) != 0L && helperTextEmail == "";
        boolean emailIsIncorrect = false;
        // The email gate lives in the second word (0x2000), unlike the other three gates.
        if ((dirtyFlags1 & 0x2000L) != 0L) {
            LiveData<Boolean> data = viewModel != null ? viewModel.isCorrectEmail() : viewModelIsCorrectEmail;
            updateLiveDataRegistration(10, data);
            boolean isCorrectEmail = ViewDataBinding.safeUnbox(data != null ? data.getValue() : isCorrectEmailValue);
            if ((dirtyFlags & 0xc0400L) != 0L) {
                if (isCorrectEmail) {
                    dirtyFlags |= 0x8000000000L | 0x8000000000000000L;
                    dirtyFlags1 |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x4000000000L | 0x4000000000000000L;
                    dirtyFlags1 |= 0x10000000L;
                }
            }
            emailIsIncorrect = !isCorrectEmail;
        }
        boolean phoneNumberIsIncorrect = false;
        // Gate for the phone number is bit 0x8000000000000, set above only while end icons are
        // visible.
        if ((dirtyFlags & 0x8000000000000L) != 0L) {
            LiveData<Boolean> data = viewModel != null ? viewModel.isCorrectPhoneNumber() : viewModelIsCorrectPhoneNumber;
            updateLiveDataRegistration(13, data);
            boolean isCorrectPhoneNumber = ViewDataBinding.safeUnbox(data != null ? data.getValue() : isCorrectPhoneNumberValue);
            if ((dirtyFlags & 0xc2000L) != 0L) {
                if (isCorrectPhoneNumber) {
                    dirtyFlags |= 0x800000000L | 0x800000000000L | 0x200000000000000L;
                } else {
                    dirtyFlags |= 0x400000000L | 0x400000000000L | 0x100000000000000L;
                }
            }
            phoneNumberIsIncorrect = !isCorrectPhoneNumber;
        }
        // The name text's non-null bit is 0x10000 in the second word, and the phone text's
        // non-null bit is 0x1000000000000 in the first word.
        boolean helperTextNameIsEmpty = (dirtyFlags1 & 0x10000L) != 0L && helperTextName == "";
        boolean helperTextPhoneNumberIsEmpty = (dirtyFlags & 0x1000000000000L) != 0L && helperTextPhoneNumber == "";

        // An end icon is visible only when its mask matched in this pass, end icons are enabled,
        // and the value is incorrect; when the mask does not match, the false result is not
        // applied either.
        boolean nameEndIconVisible = (dirtyFlags & 0xc0050L) != 0L && endIconVisible && nameIsIncorrect;
        boolean userIdEndIconVisible = (dirtyFlags & 0xc0240L) != 0L && endIconVisible && userKeyIsIncorrect;
        int textHelperPhoneNumberVisibility = 0;
        if ((dirtyFlags & 0xc1000L) != 0L) {
            // The phone helper uses INVISIBLE, so it keeps its space, while the name and user key
            // helpers use GONE.
            textHelperPhoneNumberVisibility = (helperTextPhoneNumberIsNull || helperTextPhoneNumberIsEmpty) ? View.INVISIBLE : View.VISIBLE;
        }
        boolean phoneNumberEndIconVisible = (dirtyFlags & 0xc2040L) != 0L && endIconVisible && phoneNumberIsIncorrect;
        int textHelperEmailVisibility = 0;
        if ((dirtyFlags & 0xc0008L) != 0L) {
            // A null email helper text counts as empty and makes the helper INVISIBLE; otherwise
            // it is VISIBLE unless the == "" test held.
            if (helperTextEmailIsNull) {
                helperTextEmailIsEmpty = true;
            }
            dirtyFlags |= helperTextEmailIsEmpty ? 0x80000000000L : 0x40000000000L;
            textHelperEmailVisibility = helperTextEmailIsEmpty ? View.INVISIBLE : View.VISIBLE;
        }
        boolean emailEndIconVisible = (dirtyFlags & 0xc0440L) != 0L && endIconVisible && emailIsIncorrect;
        int textHelperNameVisibility = 0;
        // The name helper becomes GONE when its text is null or the == "" test held; otherwise the
        // default 0 leaves it VISIBLE.
        if ((dirtyFlags & 0xe0000L) != 0L && (helperTextNameIsNull || helperTextNameIsEmpty)) {
            textHelperNameVisibility = View.GONE;
        }
        int textHelperUserIdVisibility = 0;
        if ((dirtyFlags & 0xc0020L) != 0L) {
            // A null user key helper text counts as empty, so the helper is GONE.
            if (helperTextUserKeyIsNull) {
                helperTextUserKeyIsEmpty = true;
            }
            dirtyFlags |= helperTextUserKeyIsEmpty ? 0x200000000L : 0x100000000L;
            textHelperUserIdVisibility = helperTextUserKeyIsEmpty ? View.GONE : View.VISIBLE;
        }

        // batch finished
        if ((dirtyFlags & 0xc0000L) != 0L) {
            // Hands the view model's back-press handler to the toolbar through AppBindingAdapter
            // whenever the view model is set or everything is rebound.
            AppBindingAdapter.setBackPressListener(baseToolbar, backPress, 0);
        }
        if ((dirtyFlags & 0xc0002L) != 0L) {
            // The text adapter skips text that already matches the field, so the round trip
            // started by the inverse listener neither resets the field nor loops.
            TextViewBindingAdapter.setText(editEmail, emailValue);
        }
        // Runs only on a full rebind (bit 0x80000 from invalidateAll), so watchers and click
        // listeners are attached once rather than on every change. The null arguments leave out
        // before, on and after callbacks, so only the inverse listener is attached.
        if ((dirtyFlags & 0x80000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(editEmail, null, null, null, editEmailTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(editName, null, null, null, editNameTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(editPhoneNumber, null, null, null, editPhoneNumberTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(editUserId, null, null, null, editUserIdTextAttrChanged);
            // The name hint frame runs onNameHintClick (id 4), and the user key hint frame runs
            // onUserKeyHintClick (id 3).
            informNameFrame.setOnClickListener(mCallback2);
            informUserKeyFrame.setOnClickListener(mCallback1);
            countryCodeInput.setOnClickListener(mCallback3);
            nextButton.setOnClickListener(mCallback6);
            // The email tab sends CMMDUP001 (id 1), and the SMS tab sends CMMDUP002 (id 2).
            tabBarEmail.setOnClickListener(mCallback5);
            tabBarSms.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xc4000L) != 0L) {
            TextViewBindingAdapter.setText(editName, nameValue);
        }
        if ((dirtyFlags & 0xc8000L) != 0L) {
            TextViewBindingAdapter.setText(editPhoneNumber, phoneNumberValue);
        }
        if ((dirtyFlags & 0xc0004L) != 0L) {
            TextViewBindingAdapter.setText(editUserId, userKeyValue);
        }
        if ((dirtyFlags & 0xc0800L) != 0L) {
            // Hint box visibilities are applied under the same masks as their toggles were read.
            informNameBox.setVisibility(informNameBoxVisibility);
        }
        if ((dirtyFlags & 0xc0100L) != 0L) {
            informUserKeyBox.setVisibility(informUserKeyBoxVisibility);
        }
        if ((dirtyFlags & 0xc0400L) != 0L) {
            // The drawable, its tint and the helper color are refreshed together whenever
            // isCorrectEmail, the view model or everything changes, so they never show different
            // states.
            layoutEditEmail.setEndIconDrawable(emailEndIcon);
            AppBindingAdapter.setEndIconTint(layoutEditEmail, emailEndIconTint);
            textHelperEmail.setTextColor(textHelperEmailColor);
        }
        if ((dirtyFlags & 0xc0440L) != 0L) {
            // End icon visibility has its own mask, 0xc0440, because it depends on
            // isEndIconVisible as well as isCorrectEmail.
            layoutEditEmail.setEndIconVisible(emailEndIconVisible);
        }
        // The name end icon visibility is applied under 0xc0050, its name and end icon inputs.
        if ((dirtyFlags & 0xc0050L) != 0L) {
            layoutEditName.setEndIconVisible(nameEndIconVisible);
        }
        if ((dirtyFlags & 0xc0010L) != 0L) {
            AppBindingAdapter.setEndIconTint(layoutEditName, nameEndIconTint);
            layoutEditName.setEndIconDrawable(nameEndIcon);
            textHelperName.setTextColor(textHelperNameColor);
        }
        if ((dirtyFlags & 0xc2000L) != 0L) {
            layoutEditPhoneNumber.setEndIconDrawable(phoneNumberEndIcon);
            AppBindingAdapter.setEndIconTint(layoutEditPhoneNumber, phoneNumberEndIconTint);
            textHelperPhoneNumber.setTextColor(textHelperPhoneNumberColor);
        }
        if ((dirtyFlags & 0xc2040L) != 0L) {
            // The phone end icon visibility is applied under 0xc2040, isCorrectPhoneNumber plus
            // isEndIconVisible.
            layoutEditPhoneNumber.setEndIconVisible(phoneNumberEndIconVisible);
        }
        if ((dirtyFlags & 0xc0240L) != 0L) {
            // The user key end icon visibility is applied under 0xc0240, isCorrectUserKey plus
            // isEndIconVisible.
            layoutEditUserId.setEndIconVisible(userIdEndIconVisible);
        }
        if ((dirtyFlags & 0xc0200L) != 0L) {
            AppBindingAdapter.setEndIconTint(layoutEditUserId, userIdEndIconTint);
            layoutEditUserId.setEndIconDrawable(userIdEndIcon);
            textHelperUserId.setTextColor(textHelperUserIdColor);
        }
        // Both tabs are restyled in the same pass so they always reflect the same otpType. The
        // stroke reuses the icon color, so the active tab's outline and check icon match.
        if ((dirtyFlags & 0xc0080L) != 0L) {
            layoutEmail.setVisibility(layoutEmailVisibility);
            layoutPhoneNumber.setVisibility(layoutPhoneNumberVisibility);
            tabBarEmail.setTextColor(tabBarEmailTextColor);
            tabBarEmail.setIconTint(Converters.convertColorToColorStateList(tabBarEmailIconColor));
            tabBarEmail.setIcon(tabBarEmailIcon);
            tabBarEmail.setStrokeColor(Converters.convertColorToColorStateList(tabBarEmailIconColor));
            tabBarSms.setTextColor(tabBarSmsTextColor);
            tabBarSms.setIconTint(Converters.convertColorToColorStateList(tabBarSmsIconColor));
            tabBarSms.setIcon(tabBarSmsIcon);
            tabBarSms.setStrokeColor(Converters.convertColorToColorStateList(tabBarSmsIconColor));
            // The background tint is applied only on API level 21 and above; on older builds the
            // tabs keep their layout background.
            if (getBuildSdkInt() >= 21) {
                tabBarEmail.setBackgroundTintList(Converters.convertColorToColorStateList(tabBarEmailBackgroundColor));
                tabBarSms.setBackgroundTintList(Converters.convertColorToColorStateList(tabBarSmsBackgroundColor));
            }
        }
        if ((dirtyFlags & 0xc0001L) != 0L) {
            // The country code is written to the field only in this direction, from the view
            // model.
            TextViewBindingAdapter.setText(countryCodeInput, countryCodeValue);
        }
        if ((dirtyFlags & 0xd0000L) != 0L) {
            // The progress bar visibility is applied under 0xd0000, the same mask isLoading was
            // read under.
            progressLoading.setVisibility(progressLoadingVisibility);
        }
        if ((dirtyFlags & 0xc0008L) != 0L) {
            // Each helper text and its visibility are set together, so an empty helper disappears
            // in the same pass that clears its text.
            TextViewBindingAdapter.setText(textHelperEmail, helperTextEmail);
            textHelperEmail.setVisibility(textHelperEmailVisibility);
        }
        if ((dirtyFlags & 0xe0000L) != 0L) {
            TextViewBindingAdapter.setText(textHelperName, helperTextName);
            textHelperName.setVisibility(textHelperNameVisibility);
        }
        if ((dirtyFlags & 0xc1000L) != 0L) {
            TextViewBindingAdapter.setText(textHelperPhoneNumber, helperTextPhoneNumber);
            textHelperPhoneNumber.setVisibility(textHelperPhoneNumberVisibility);
        }
        if ((dirtyFlags & 0xc0020L) != 0L) {
            TextViewBindingAdapter.setText(textHelperUserId, helperTextUserKey);
            textHelperUserId.setVisibility(textHelperUserIdVisibility);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Dispatches a click by the source id its wrapper was created with. mViewModel is read at
        // click time, so with no view model set every click does nothing.
        RegisterDeviceViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 1: {
                // Ids 1 and 2 pass the text of CMMDUP001 or CMMDUP002 to changeOtpType; these are
                // the same strings executeBindings compares otpType against when styling the tabs.
                if (viewModel != null && Constants.OtpType.CMMDUP001 != null) {
                    Constants.OtpType.CMMDUP001.toString();
                    viewModel.changeOtpType(Constants.OtpType.CMMDUP001.toString());
                }
                break;
            }
            case 2: {
                if (viewModel != null && Constants.OtpType.CMMDUP002 != null) {
                    Constants.OtpType.CMMDUP002.toString();
                    viewModel.changeOtpType(Constants.OtpType.CMMDUP002.toString());
                }
                break;
            }
            case 3: {
                // Id 3 comes from informUserKeyFrame.
                if (viewModel != null) {
                    viewModel.onUserKeyHintClick();
                }
                break;
            }
            case 4: {
                // Id 4 comes from informNameFrame.
                if (viewModel != null) {
                    viewModel.onNameHintClick();
                }
                break;
            }
            case 5: {
                // Id 5 comes from countryCodeInput.
                if (viewModel != null) {
                    viewModel.onCountryCode();
                }
                break;
            }
            case 6: {
                // Id 6 comes from nextButton.
                if (viewModel != null) {
                    viewModel.onNext();
                }
                break;
            }
            // Any other id is ignored.
            default:
                break;
        }
    }
}
