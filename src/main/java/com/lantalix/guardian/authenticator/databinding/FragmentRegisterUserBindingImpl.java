/*
 * Binds a registration screen's views to a RegisterUserViewModel. LiveData values from the view
 * model drive texts, helper-text visibility and colors, end icons, tab styling and a progress bar,
 * while text edits and clicks flow back into the view model. Changes are recorded as bits in
 * mDirtyFlags: onFieldChange sets one bit per observed LiveData, setViewModel sets 0x400 and
 * invalidateAll sets 0x800. requestRebind leads to executeBindings, which snapshots and clears
 * those bits, re-reads only the affected values and pushes them onto the views. Every path reads
 * mViewModel once into a local and skips its work when that or the needed LiveData is null.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.R;

/**
 * Implements the Listener interface so the OnClickListener objects built in the constructor can
 * call back into _internalCallbackOnClick with their source id.
 */
public class FragmentRegisterUserBindingImpl extends FragmentRegisterUserBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    /**
     * Null here means mapBindings receives no included-layout description for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no bound expression are located by id and stored at the slot
        // given here, so the bindings array fills slots 13 to 19 from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with R.id.layout_main lands in bindings[13], which the private
        // constructor passes on to the superclass.
        sViewsWithIds.put(R.id.layout_main, 13);
        sViewsWithIds.put(R.id.text_title, 14);
        sViewsWithIds.put(R.id.text_title_second, 15);
        sViewsWithIds.put(R.id.text_otp_send, 16);
        sViewsWithIds.put(R.id.title_email, 17);
        sViewsWithIds.put(R.id.text_phone_number, 18);
        sViewsWithIds.put(R.id.text_country_code, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Button taken from bindings[11]; executeBindings gives it mCallback26, so its clicks end in
     * viewModel.onNext().
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView11;
    /**
     * Text view taken from bindings[7]; it shows the country code value and its clicks reach
     * viewModel.onCountryCode() through mCallback25.
     */
    @NonNull
    private final com.google.android.material.textfield.MaterialAutoCompleteTextView mboundView7;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Like the other three listeners, this is built once in the constructor and attached only in
     * the 0x800 block of executeBindings.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback26;
    @NonNull
    private final android.view.View.OnClickListener mCallback23;
    @NonNull
    private final android.view.View.OnClickListener mCallback24;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when editEmail's text changes, copying the text back into viewModel.email so the
        // view model sees user edits.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editEmail);
            // localize variables for thread safety
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lantalix.guardian.authenticator.presentation.view.register.user.RegisterUserViewModel viewModel = mViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;

            // mViewModel is read once into a local so a concurrent setViewModel cannot swap it
            // between the null check and the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // If the view model returns no email LiveData, the typed text is dropped and
                // nothing else happens.
                viewModelEmail = viewModel.getEmail();
                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    // Writing here marks the email LiveData changed, which reaches onFieldChange
                    // with id 3 and schedules the editEmail text to be rebound.
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the email listener, but reads editPhoneNumber and writes
     * viewModel.phoneNumber; a null view model or null LiveData drops the edit.
     */
    private androidx.databinding.InverseBindingListener editPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.getValue()
            //         is viewModel.phoneNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhoneNumber);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lantalix.guardian.authenticator.presentation.view.register.user.RegisterUserViewModel viewModel = mViewModel;
            // viewModel.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;

            // Guard against a binding that has no view model set yet.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhoneNumber = viewModel.getPhoneNumber();
                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {

                    // This write feeds back as local field id 7, setting bit 0x80 for the next
                    // executeBindings.
                    viewModelPhoneNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set so hasPendingBindings is true from the first moment; the
     * constructor's invalidateAll then replaces it with 0x800.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root layout and fills a 20-slot array, indices 0 to 19, that the
     * private constructor reads by position.
     */
    public FragmentRegisterUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the bindings array into the superclass fields and the three private view fields,
     * then wires listeners and requests the first bind.
     */
    private FragmentRegisterUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 matches the ten local field ids 0 to 9 that onFieldChange switches on and
        // executeBindings registers with updateLiveDataRegistration.
        super(bindingComponent, root, 10
            , (com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // The tag is cleared on each bound view once it has been stored in its field.
        this.baseToolbar.setTag(null);
        this.editEmail.setTag(null);
        this.editPhoneNumber.setTag(null);
        this.layoutEditEmail.setTag(null);
        this.layoutEditPhoneNumber.setTag(null);
        // Slot 0 holds the root scroll view of the layout.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.google.android.material.button.MaterialButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.progressLoading.setTag(null);
        this.tabBarEmail.setTag(null);
        this.tabBarSms.setTag(null);
        this.textHelperEmail.setTag(null);
        this.textHelperPhoneNumber.setTag(null);
        // Marks the root view so the binding can be found again from it.
        setRootTag(root);
        // listeners
        mCallback25 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 3);
        // Source ids map to clicks as follows: 1 from tabBarEmail, 2 from tabBarSms, 3 from
        // mboundView7, 4 from mboundView11; _internalCallbackOnClick switches on these ids.
        mCallback26 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 4);
        mCallback23 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 2);
        // Called last so the first executeBindings sees 0x800 and sets every view value and every
        // listener at once.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, since 0x800 is part of every mask checked in executeBindings and so
     * already forces a full recompute, including the listener block that only 0x800 enables.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit, from a field change, a new view model or a full
     * invalidation, is still unconsumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3, the view model, is accepted; any other id returns false and leaves the
     * binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.register.user.RegisterUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 appears in every field mask (0xc01 to 0xe00, and 0xc00 for the back press), so a
     * new view model makes the next bind re-read every LiveData and move every observer to the new
     * instances.
     */
    @Override
    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.register.user.RegisterUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Announces property id 3, the same id setVariable accepts for the view model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Routes a change from an observed LiveData to the handler for its local field id; ids outside
     * 0 to 9 return false so nothing is marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHelperTextPhoneNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCorrectPhoneNumber((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCountryCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHelperTextEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsEndIconVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelOtpType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsCorrectEmail((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 shifted left by its local field id, here id 0 gives 0x1, and only
     * when fieldId is 0; any other fieldId returns false and leaves mDirtyFlags as it was.
     */
    private boolean onChangeViewModelHelperTextPhoneNumber(androidx.lifecycle.LiveData<java.lang.String> ViewModelHelperTextPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 gives bit 0x2, which executeBindings tests through mask 0xc02.
     */
    private boolean onChangeViewModelIsCorrectPhoneNumber(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCorrectPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 gives 0x4; the country code text is rebound under mask 0xc04.
     */
    private boolean onChangeViewModelCountryCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 gives 0x8; the email text is rebound under mask 0xc08.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 gives 0x10, driving the email helper text and its visibility.
     */
    private boolean onChangeViewModelHelperTextEmail(androidx.lifecycle.LiveData<java.lang.String> ViewModelHelperTextEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 gives 0x20; one value controls the end icon of both input layouts.
     */
    private boolean onChangeViewModelIsEndIconVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEndIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 gives 0x40, which restyles both tab buttons under mask 0xc40.
     */
    private boolean onChangeViewModelOtpType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtpType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 gives 0x80, the phone number text.
     */
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 gives 0x100; mask 0xd00 then updates the progress bar.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 gives 0x200, the highest field bit; the next bit, 0x400, belongs to the view model
     * variable.
     */
    private boolean onChangeViewModelIsCorrectEmail(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCorrectEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads every value whose mask overlaps the captured flags, then
     * it writes those values to views under the same masks, so a view is only touched when one of
     * its inputs changed.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change arriving while views are
        // updated sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelHelperTextPhoneNumber = null;
        java.lang.String viewModelHelperTextPhoneNumberGetValue = null;
        boolean viewModelHelperTextPhoneNumberJavaLangObjectNull = false;
        int viewModelHelperTextPhoneNumberVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCorrectPhoneNumber = null;
        boolean viewModelIsCorrectPhoneNumberGetValue = false;
        android.graphics.drawable.Drawable layoutEditPhoneNumberEndIconDrawable = null;
        int textHelperPhoneNumberTextColor = 0;
        int layoutEditPhoneNumberEndIconTint = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryCode = null;
        java.lang.String viewModelCountryCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHelperTextEmail = null;
        java.lang.String viewModelHelperTextEmailGetValue = null;
        boolean viewModelHelperTextEmailJavaLangObjectNull = false;
        int viewModelHelperTextEmailVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEndIconVisible = null;
        boolean viewModelIsEndIconVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpType = null;
        java.lang.String viewModelOtpTypeGetValue = null;
        boolean isOtpTypeSms = false;
        boolean isOtpTypeEmail = false;
        int tabBarSmsTextColor = 0;
        int tabBarSmsTabColor = 0;
        android.graphics.drawable.Drawable tabBarSmsIcon = null;
        int tabBarSmsBackgroundColor = 0;
        int tabBarEmailTextColor = 0;
        int tabBarEmailTabColor = 0;
        android.graphics.drawable.Drawable tabBarEmailIcon = null;
        int tabBarEmailBackgroundColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        java.lang.String viewModelPhoneNumberGetValue = null;
        com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick viewModelBackPress = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingGetValue = false;
        int viewModelIsLoadingVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCorrectEmail = null;
        boolean viewModelIsCorrectEmailGetValue = false;
        android.graphics.drawable.Drawable layoutEditEmailEndIconDrawable = null;
        int textHelperEmailTextColor = 0;
        int layoutEditEmailEndIconTint = 0;
        // All reads below use this one snapshot of the view model; when it is null every value
        // keeps its default, such as null text, false flags and 0 colors.
        com.lantalix.guardian.authenticator.presentation.view.register.user.RegisterUserViewModel viewModel = mViewModel;

        // 0xfff covers the ten field bits plus 0x400 and 0x800; with none of them set only the
        // apply phase runs, and it finds no mask matching either.
        if ((dirtyFlags & 0xfffL) != 0) {


                // 0xc01 is 0x800 or 0x400 or 0x1, so this block runs on a full invalidation, a new
                // view model, or a change to local field 0; each block below follows the same
                // form.
                if ((dirtyFlags & 0xc01L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getHelperTextPhoneNumber()
                            viewModelHelperTextPhoneNumber = viewModel.getHelperTextPhoneNumber();
                        }
                        // Points observer slot 0 at the current LiveData, so after a view model
                        // swap changes come from the new instance; with a null view model a null
                        // is passed.
                        updateLiveDataRegistration(0, viewModelHelperTextPhoneNumber);


                        // A missing LiveData leaves the helper text null, which the next step
                        // turns into View.GONE.
                        if (viewModelHelperTextPhoneNumber != null) {
                            // read viewModel.getHelperTextPhoneNumber().getValue()
                            viewModelHelperTextPhoneNumberGetValue = viewModelHelperTextPhoneNumber.getValue();
                        }


                        // read viewModel.getHelperTextPhoneNumber().getValue() == null
                        viewModelHelperTextPhoneNumberJavaLangObjectNull = ((viewModelHelperTextPhoneNumberGetValue) == (null));
                    if((dirtyFlags & 0xc01L) != 0) {
                        if(viewModelHelperTextPhoneNumberJavaLangObjectNull) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }


                        // read viewModel.getHelperTextPhoneNumber().getValue() == null ? View.GONE : View.VISIBLE
                        viewModelHelperTextPhoneNumberVisibility = ((viewModelHelperTextPhoneNumberJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // safeUnbox turns a missing LiveData or a null value into false, so an unknown
                // state shows the error icon and error colors.
                if ((dirtyFlags & 0xc02L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isCorrectPhoneNumber()
                            viewModelIsCorrectPhoneNumber = viewModel.isCorrectPhoneNumber();
                        }
                        updateLiveDataRegistration(1, viewModelIsCorrectPhoneNumber);


                        // read viewModel.isCorrectPhoneNumber().getValue()
                        viewModelIsCorrectPhoneNumberGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCorrectPhoneNumber != null ? viewModelIsCorrectPhoneNumber.getValue() : null);
                    if((dirtyFlags & 0xc02L) != 0) {
                        if(viewModelIsCorrectPhoneNumberGetValue) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000000L;
                                        dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000000L;
                                        dirtyFlags |= 0x10000000000L;
                        }
                    }


                        // read viewModel.isCorrectPhoneNumber().getValue() ? @drawable/ic_tab_check : @drawable/ic_tab_error
                        layoutEditPhoneNumberEndIconDrawable = (viewModelIsCorrectPhoneNumberGetValue ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutEditPhoneNumber.getContext(), R.drawable.ic_tab_check)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutEditPhoneNumber.getContext(), R.drawable.ic_tab_error)));


                        // read viewModel.isCorrectPhoneNumber().getValue() ? @color/colorHelperTextSuccess : @color/colorHelperTextError
                        textHelperPhoneNumberTextColor = ((viewModelIsCorrectPhoneNumberGetValue) ? (getColorFromResource(textHelperPhoneNumber, R.color.colorHelperTextSuccess)) : (getColorFromResource(textHelperPhoneNumber, R.color.colorHelperTextError)));
                        // read viewModel.isCorrectPhoneNumber().getValue() ? R.color.colorHelperTextSuccess : R.color.colorHelperTextError
                        layoutEditPhoneNumberEndIconTint = ((viewModelIsCorrectPhoneNumberGetValue) ? (R.color.colorHelperTextSuccess) : (R.color.colorHelperTextError));
                }
                // The country code is read but not transformed; it is written to mboundView7 as
                // plain text.
                if ((dirtyFlags & 0xc04L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getCountryCode()
                            viewModelCountryCode = viewModel.getCountryCode();
                        }
                        updateLiveDataRegistration(2, viewModelCountryCode);


                        if (viewModelCountryCode != null) {
                            // read viewModel.getCountryCode().getValue()
                            viewModelCountryCodeGetValue = viewModelCountryCode.getValue();
                        }
                }
                // Mask 0xc08 here and in the apply phase keeps the email field rebound only when
                // its own value, the view model, or everything changed.
                if ((dirtyFlags & 0xc08L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getEmail()
                            viewModelEmail = viewModel.getEmail();
                        }
                        updateLiveDataRegistration(3, viewModelEmail);


                        if (viewModelEmail != null) {
                            // read viewModel.getEmail().getValue()
                            viewModelEmailGetValue = viewModelEmail.getValue();
                        }
                }
                // Example: a non-null helper text shows the view with View.VISIBLE, a null one
                // hides it with View.GONE.
                if ((dirtyFlags & 0xc10L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getHelperTextEmail()
                            viewModelHelperTextEmail = viewModel.getHelperTextEmail();
                        }
                        updateLiveDataRegistration(4, viewModelHelperTextEmail);


                        if (viewModelHelperTextEmail != null) {
                            // read viewModel.getHelperTextEmail().getValue()
                            viewModelHelperTextEmailGetValue = viewModelHelperTextEmail.getValue();
                        }


                        // read viewModel.getHelperTextEmail().getValue() == null
                        viewModelHelperTextEmailJavaLangObjectNull = ((viewModelHelperTextEmailGetValue) == (null));
                    if((dirtyFlags & 0xc10L) != 0) {
                        if(viewModelHelperTextEmailJavaLangObjectNull) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }


                        // read viewModel.getHelperTextEmail().getValue() == null ? View.GONE : View.VISIBLE
                        viewModelHelperTextEmailVisibility = ((viewModelHelperTextEmailJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // A null or false value gives false, which hides the end icon on both layouts.
                if ((dirtyFlags & 0xc20L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isEndIconVisible()
                            viewModelIsEndIconVisible = viewModel.isEndIconVisible();
                        }
                        updateLiveDataRegistration(5, viewModelIsEndIconVisible);


                        // read viewModel.isEndIconVisible().getValue()
                        viewModelIsEndIconVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEndIconVisible != null ? viewModelIsEndIconVisible.getValue() : null);
                }
                // Each tab is active only when the otp type value equals its constant's
                // toString(); a null value matches neither, so both tabs take inactive colors and
                // a null icon. Text and stroke colors use the active/inactive pair, the icon is
                // ic_tab_check or null, and the background color is resolved from one of two
                // resource ids.
                if ((dirtyFlags & 0xc40L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getOtpType()
                            viewModelOtpType = viewModel.getOtpType();
                        }
                        updateLiveDataRegistration(6, viewModelOtpType);


                        if (viewModelOtpType != null) {
                            // read viewModel.getOtpType().getValue()
                            viewModelOtpTypeGetValue = viewModelOtpType.getValue();
                        }


                        // read viewModel.getOtpType().getValue() == Constants.OtpType.CMMDUP002.toString()
                        isOtpTypeSms = com.lantalix.guardian.authenticator.domain.constants.Constants.OtpType.CMMDUP002.toString().equals(viewModelOtpTypeGetValue);
                        // read viewModel.getOtpType().getValue() == Constants.OtpType.CMMDUP001.toString()
                        isOtpTypeEmail = com.lantalix.guardian.authenticator.domain.constants.Constants.OtpType.CMMDUP001.toString().equals(viewModelOtpTypeGetValue);
                    if((dirtyFlags & 0xc40L) != 0) {
                        if(isOtpTypeSms) {
                                dirtyFlags |= 0x20000L;
                                        dirtyFlags |= 0x80000L;
                                                dirtyFlags |= 0x800000000L;
                                                        dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                        dirtyFlags |= 0x40000L;
                                                dirtyFlags |= 0x400000000L;
                                                        dirtyFlags |= 0x40000000000L;
                        }
                    }
                    if((dirtyFlags & 0xc40L) != 0) {
                        if(isOtpTypeEmail) {
                                dirtyFlags |= 0x8000L;
                                        dirtyFlags |= 0x800000L;
                                                dirtyFlags |= 0x8000000L;
                                                        dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                        dirtyFlags |= 0x400000L;
                                                dirtyFlags |= 0x4000000L;
                                                        dirtyFlags |= 0x100000000L;
                        }
                    }


                        // read isOtpTypeSms ? @color/colorActiveTabText : @color/colorInActiveTabText
                        tabBarSmsTextColor = ((isOtpTypeSms) ? (getColorFromResource(tabBarSms, R.color.colorActiveTabText)) : (getColorFromResource(tabBarSms, R.color.colorInActiveTabText)));
                        // read isOtpTypeSms ? @color/colorActiveTab : @color/colorInActiveTab
                        tabBarSmsTabColor = ((isOtpTypeSms) ? (getColorFromResource(tabBarSms, R.color.colorActiveTab)) : (getColorFromResource(tabBarSms, R.color.colorInActiveTab)));
                        // read isOtpTypeSms ? @drawable/ic_tab_check : null
                        tabBarSmsIcon = ((isOtpTypeSms) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tabBarSms.getContext(), R.drawable.ic_tab_check)) : (null));
                        // read isOtpTypeSms ? @color/colorActiveTabBackground : @color/colorInActiveTabBackground
                        tabBarSmsBackgroundColor = getColorFromResource(tabBarSms, (isOtpTypeSms) ? (R.color.colorActiveTabBackground) : (R.color.colorInActiveTabBackground));
                        // read isOtpTypeEmail ? @color/colorActiveTabBackground : @color/colorInActiveTabBackground
                        tabBarEmailBackgroundColor = getColorFromResource(tabBarEmail, (isOtpTypeEmail) ? (R.color.colorActiveTabBackground) : (R.color.colorInActiveTabBackground));
                        // read isOtpTypeEmail ? @color/colorActiveTabText : @color/colorInActiveTabText
                        tabBarEmailTextColor = ((isOtpTypeEmail) ? (getColorFromResource(tabBarEmail, R.color.colorActiveTabText)) : (getColorFromResource(tabBarEmail, R.color.colorInActiveTabText)));
                        // read isOtpTypeEmail ? @color/colorActiveTab : @color/colorInActiveTab
                        tabBarEmailTabColor = ((isOtpTypeEmail) ? (getColorFromResource(tabBarEmail, R.color.colorActiveTab)) : (getColorFromResource(tabBarEmail, R.color.colorInActiveTab)));
                        // read isOtpTypeEmail ? @drawable/ic_tab_check : null
                        tabBarEmailIcon = ((isOtpTypeEmail) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tabBarEmail.getContext(), R.drawable.ic_tab_check)) : (null));
                }
                // The phone number is read without conversion and written back to editPhoneNumber
                // under mask 0xc80.
                if ((dirtyFlags & 0xc80L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getPhoneNumber()
                            viewModelPhoneNumber = viewModel.getPhoneNumber();
                        }
                        updateLiveDataRegistration(7, viewModelPhoneNumber);


                        if (viewModelPhoneNumber != null) {
                            // read viewModel.getPhoneNumber().getValue()
                            viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                        }
                }
                // The back press handler is not a LiveData, so it has no observer slot and is only
                // re-read on a full invalidation or a new view model.
                if ((dirtyFlags & 0xc00L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.getBackPress()
                            viewModelBackPress = viewModel.getBackPress();
                        }
                }
                // 0xd00 is 0x800 or 0x400 or 0x100; true shows the progress bar, false or null
                // hides it with View.GONE.
                if ((dirtyFlags & 0xd00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLoading()
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        updateLiveDataRegistration(8, viewModelIsLoading);


                        // read viewModel.isLoading().getValue()
                        viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                    if((dirtyFlags & 0xd00L) != 0) {
                        if(viewModelIsLoadingGetValue) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }


                        // read viewModel.isLoading().getValue() ? View.VISIBLE : View.GONE
                        viewModelIsLoadingVisibility = ((viewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Same shape as the phone check: a null or false value chooses ic_tab_error and
                // the error color, true chooses ic_tab_check and the success color.
                if ((dirtyFlags & 0xe00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isCorrectEmail()
                            viewModelIsCorrectEmail = viewModel.isCorrectEmail();
                        }
                        updateLiveDataRegistration(9, viewModelIsCorrectEmail);


                        // read viewModel.isCorrectEmail().getValue()
                        viewModelIsCorrectEmailGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCorrectEmail != null ? viewModelIsCorrectEmail.getValue() : null);
                    if((dirtyFlags & 0xe00L) != 0) {
                        if(viewModelIsCorrectEmailGetValue) {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x80000000L;
                                        dirtyFlags |= 0x200000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x40000000L;
                                        dirtyFlags |= 0x100000000000L;
                        }
                    }


                        // read viewModel.isCorrectEmail().getValue() ? @drawable/ic_tab_check : @drawable/ic_tab_error
                        layoutEditEmailEndIconDrawable = (viewModelIsCorrectEmailGetValue ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutEditEmail.getContext(), R.drawable.ic_tab_check)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutEditEmail.getContext(), R.drawable.ic_tab_error)));
                        // read viewModel.isCorrectEmail().getValue() ? R.color.colorHelperTextSuccess : R.color.colorHelperTextError
                        layoutEditEmailEndIconTint = ((viewModelIsCorrectEmailGetValue) ? (R.color.colorHelperTextSuccess) : (R.color.colorHelperTextError));
                        // read viewModel.isCorrectEmail().getValue() ? @color/colorHelperTextSuccess : @color/colorHelperTextError
                        textHelperEmailTextColor = ((viewModelIsCorrectEmailGetValue) ? (getColorFromResource(textHelperEmail, R.color.colorHelperTextSuccess)) : (getColorFromResource(textHelperEmail, R.color.colorHelperTextError)));
                }
        }
        // The apply phase starts here and reuses each value computed above under the identical
        // mask.
        if ((dirtyFlags & 0xc00L) != 0) {

            // Passes the toolbar, the handler read from the view model (null when there is none),
            // and 0 to AppBindingAdapter.setBackPressListener.
            com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setBackPressListener(this.baseToolbar, viewModelBackPress, 0);
        }
        // Setting the text can fire the inverse listener, which writes the same value back into
        // viewModel.email.
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEmail, viewModelEmailGetValue);
        }
        // Only invalidateAll sets 0x800, so text watchers and click listeners are attached once; a
        // later setViewModel does not reattach them, as they read mViewModel when they fire.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneNumberandroidTextAttrChanged);
            // mboundView11 gets source id 4 and mboundView7 source id 3; tabBarEmail and tabBarSms
            // get 1 and 2.
            this.mboundView11.setOnClickListener(mCallback26);
            this.mboundView7.setOnClickListener(mCallback25);
            this.tabBarEmail.setOnClickListener(mCallback23);
            this.tabBarSms.setOnClickListener(mCallback24);
        }
        // Mirrors the email text binding for the phone number field.
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhoneNumber, viewModelPhoneNumberGetValue);
        }
        // One boolean drives both inputs, so their end icons always show or hide together.
        if ((dirtyFlags & 0xc20L) != 0) {

            layoutEditEmail.setEndIconVisible(viewModelIsEndIconVisibleGetValue);
            layoutEditPhoneNumber.setEndIconVisible(viewModelIsEndIconVisibleGetValue);
        }
        // Unlike the helper text color, the tint is passed as a color resource id, not a resolved
        // color, to AppBindingAdapter.setEndIconTint.
        if ((dirtyFlags & 0xe00L) != 0) {

            com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setEndIconTint(this.layoutEditEmail, layoutEditEmailEndIconTint);
            this.layoutEditEmail.setEndIconDrawable(layoutEditEmailEndIconDrawable);
            this.textHelperEmail.setTextColor(textHelperEmailTextColor);
        }
        // Applies the phone check result: resource-id tint, check or error drawable, and a
        // resolved text color for the helper text.
        if ((dirtyFlags & 0xc02L) != 0) {

            com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setEndIconTint(this.layoutEditPhoneNumber, layoutEditPhoneNumberEndIconTint);
            this.layoutEditPhoneNumber.setEndIconDrawable(layoutEditPhoneNumberEndIconDrawable);
            this.textHelperPhoneNumber.setTextColor(textHelperPhoneNumberTextColor);
        }
        // The country code text goes to mboundView7 whenever field 2, the view model, or
        // everything changed.
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCountryCodeGetValue);
        }
        // Only the visibility of the progress bar is bound; its other state is left as the layout
        // defines it.
        if ((dirtyFlags & 0xd00L) != 0) {

            this.progressLoading.setVisibility(viewModelIsLoadingVisibility);
        }
        // The same tab color drives both icon tint and stroke, each wrapped into a ColorStateList.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.tabBarEmail.setTextColor(tabBarEmailTextColor);
            this.tabBarEmail.setIconTint(androidx.databinding.adapters.Converters.convertColorToColorStateList(tabBarEmailTabColor));
            this.tabBarEmail.setIcon(tabBarEmailIcon);
            this.tabBarEmail.setStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(tabBarEmailTabColor));
            this.tabBarSms.setTextColor(tabBarSmsTextColor);
            this.tabBarSms.setIconTint(androidx.databinding.adapters.Converters.convertColorToColorStateList(tabBarSmsTabColor));
            this.tabBarSms.setIcon(tabBarSmsIcon);
            this.tabBarSms.setStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(tabBarSmsTabColor));
        // setBackgroundTintList on a View exists from API level 21, so older builds keep the
        // layout's background color for both tabs.
        if(getBuildSdkInt() >= 21) {

            this.tabBarEmail.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tabBarEmailBackgroundColor));
            this.tabBarSms.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tabBarSmsBackgroundColor));
        }
        }
        // Text and visibility are set together so a hidden helper view and its null text stay in
        // step.
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHelperEmail, viewModelHelperTextEmailGetValue);
            this.textHelperEmail.setVisibility(viewModelHelperTextEmailVisibility);
        }
        // Same pairing for the phone helper text; a null value both clears the text and hides the
        // view.
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHelperPhoneNumber, viewModelHelperTextPhoneNumberGetValue);
            this.textHelperPhoneNumber.setVisibility(viewModelHelperTextPhoneNumberVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number passed when each OnClickListener was built in the constructor; an
        // unknown id falls through and does nothing.
        switch(sourceId) {
            // Source id 3, from mboundView7; the click is ignored while no view model is set.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.lantalix.guardian.authenticator.presentation.view.register.user.RegisterUserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCountryCode();
                }
                break;
            }
            // Source id 4, from mboundView11; calls onNext on the view model when one is present.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.lantalix.guardian.authenticator.presentation.view.register.user.RegisterUserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onNext();
                }
                break;
            }
            // Source id 1, from tabBarEmail; passes CMMDUP001's string form to changeOtpType, the
            // same string executeBindings compares to mark that tab active.
            case 1: {
                // localize variables for thread safety
                // com.lantalix.guardian.authenticator.domain.constants.Constants.OtpType.CMMDUP001
                com.lantalix.guardian.authenticator.domain.constants.Constants.OtpType constantsOtpTypeCMMDUP001 = com.lantalix.guardian.authenticator.domain.constants.Constants.OtpType.CMMDUP001;
                // com.lantalix.guardian.authenticator.domain.constants.Constants.OtpType.CMMDUP001.toString()
                java.lang.String constantsOtpTypeCMMDUP001ToString = null;
                // viewModel
                com.lantalix.guardian.authenticator.presentation.view.register.user.RegisterUserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The enum constant is checked for null before toString(), and changeOtpType
                    // is called only when both it and the view model exist.
                    if((constantsOtpTypeCMMDUP001) != (null)) {

                        constantsOtpTypeCMMDUP001ToString = constantsOtpTypeCMMDUP001.toString();

                        viewModel.changeOtpType(constantsOtpTypeCMMDUP001ToString);
                    }
                }
                break;
            }
            // Source id 2, from tabBarSms; passes CMMDUP002's string form, matching the value the
            // isOtpTypeSms comparison tests.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.lantalix.guardian.authenticator.presentation.view.register.user.RegisterUserViewModel viewModel = mViewModel;
                // com.lantalix.guardian.authenticator.domain.constants.Constants.OtpType.CMMDUP002.toString()
                java.lang.String constantsOtpTypeCMMDUP002ToString = null;
                // com.lantalix.guardian.authenticator.domain.constants.Constants.OtpType.CMMDUP002
                com.lantalix.guardian.authenticator.domain.constants.Constants.OtpType constantsOtpTypeCMMDUP002 = com.lantalix.guardian.authenticator.domain.constants.Constants.OtpType.CMMDUP002;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // com.lantalix.guardian.authenticator.domain.constants.Constants.OtpType.CMMDUP002 != null
                    if((constantsOtpTypeCMMDUP002) != (null)) {
                        // com.lantalix.guardian.authenticator.domain.constants.Constants.OtpType.CMMDUP002.toString()
                        constantsOtpTypeCMMDUP002ToString = constantsOtpTypeCMMDUP002.toString();

                        // After changeOtpType updates the view model, a change to its otp type
                        // LiveData would set bit 0x40 and restyle both tabs on the next bind.
                        viewModel.changeOtpType(constantsOtpTypeCMMDUP002ToString);
                    }
                }
                break;
            }
        }
    }
}
