/*
 * Binds the biometric change screen to a BiometricChangeDetectViewModel. The view model's authType
 * LiveData decides which of two option boxes is drawn as selected: the email box when the value is
 * 1, the SMS box when it is 2. Four click listeners pass taps back to the view model. Setting a
 * view model or a change in authType sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under a lock and applies only the updates they
 * cover: 0x1 is an authType value change, 0x2 a new view model, and 0x4 the full setup that also
 * wires the listeners.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;

/**
 * Implements the click-callback Listener interface so each callback object built in the
 * constructor can route its tap into _internalCallbackOnClick together with the numeric id it was
 * created with.
 */
public class FragmentBiometricChangeDetectBindingImpl extends FragmentBiometricChangeDetectBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have an id but no binding expression to slots 12–16 of the bindings
     * array. They follow slots 0–11, which hold the bound views, which is why the constructor asks
     * mapBindings for 17 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_wrapper, 12);
        sViewsWithIds.put(R.id.text_title, 13);
        sViewsWithIds.put(R.id.text_title_second, 14);
        sViewsWithIds.put(R.id.layout_content, 15);
        sViewsWithIds.put(R.id.layout_button, 16);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * The callbacks are created with ids mCallback36→1 (email box), mCallback37→2 (SMS box),
     * mCallback38→3 (cancel button) and mCallback39→4 (auth button). These are the ids
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Collects the views under root into a 17-slot array using the tags in the layout and the id
     * table above, then hands the array to the private constructor.
     */
    public FragmentBiometricChangeDetectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the view type the parent expects, in the parent constructor's
     * argument order. The 1 passed to super is the number of observed fields: only the authType
     * LiveData, tracked as local field 0.
     */
    private FragmentBiometricChangeDetectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Clears the tags on the bound views after mapBindings has used them, and setRootTag links
        // the root view to this binding.
        this.authBtn.setTag(null);
        this.baseToolbar.setTag(null);
        this.cancelBtn.setTag(null);
        this.emailExpText.setTag(null);
        this.emailText.setTag(null);
        this.imageEmail.setTag(null);
        this.imageSms.setTag(null);
        this.layoutEmail.setTag(null);
        this.layoutMain.setTag(null);
        this.layoutSms.setTag(null);
        this.smsExpText.setTag(null);
        this.smsText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 4);
        mCallback36 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        mCallback37 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 2);
        mCallback38 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 3);
        // Runs last, so the first rebind finds the views and all four callbacks already assigned.
        // It can then attach the listeners in the 0x4 block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x4 alone. executeBindings tests 0x7 for the
                // authType work and 0x4 for the listener wiring, so this single bit redoes every
                // update.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the -1 that mDirtyFlags holds before the
        // constructor's invalidateAll.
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
        // Only variable id 3 is routed to setViewModel. Any other id returns false, which tells
        // the caller this binding does not hold that variable.
        if (3 == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.biometric.BiometricChangeDetectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.biometric.BiometricChangeDetectViewModel ViewModel) {
        // The reference is stored before bit 0x2 is set, so the rebind reads the new model. A null
        // model is accepted: executeBindings then finds no authType, unboxes its value to 0 and
        // shows both boxes unselected.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the authType LiveData registered by updateLiveDataRegistration(0, ...)
        // in executeBindings. Changes on any other local id are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAuthType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAuthType, int fieldId) {
        // Only a fieldId of 0 marks authType dirty. Returning true tells the caller a rebind is
        // needed.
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
        // Copying and zeroing the flags inside the lock means a change arriving while bindings run
        // sets fresh bits and leads to another pass, instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals hold the chosen drawables and colours, so each lookup is done once and
        // applied in the block at the end.
        android.graphics.drawable.Drawable viewModelAuthTypeBoolean0ViewModelAuthTypeBoolean1ImageEmailAndroidDrawableIcEmailViewModelAuthTypeBoolean0ImageEmailAndroidDrawableIcEmailSelectedImageSmsAndroidDrawableIcSmsViewModelAuthTypeBoolean1ImageSmsAndroidDrawableIcSmsSelected = null;
        int viewModelAuthTypeBoolean0EmailExpTextColorColorAuthLevelBoxSelectedTextColorColorAuthLevelBoxTextEmailExpTextColorColorAuthLevelBoxText = 0;
        int viewModelAuthTypeBoolean0EmailTextEmailTextColorColorAuthLevelBoxSelectedOutlineEmailTextColorColorAuthLevelBoxText = 0;
        android.graphics.drawable.Drawable viewModelAuthTypeBoolean0LayoutEmailAndroidDrawableAuthTypeBoxSelectedViewModelAuthTypeBoolean0LayoutEmailAndroidDrawableAuthTypeBoxNotSelected = null;
        android.graphics.drawable.Drawable viewModelAuthTypeBoolean0LayoutSmsAndroidDrawableAuthTypeBoxSelectedViewModelAuthTypeBoolean0LayoutSmsAndroidDrawableAuthTypeBoxNotSelected = null;
        android.graphics.drawable.Drawable viewModelAuthTypeBoolean0ImageSmsAndroidDrawableIcSmsSelectedViewModelAuthTypeBoolean0ImageSmsAndroidDrawableIcSms = null;
        int viewModelAuthTypeBoolean0SmsTextSmsTextColorColorAuthLevelBoxSelectedOutlineSmsTextColorColorAuthLevelBoxText = 0;
        int viewModelAuthTypeBoolean0SmsExpTextColorColorAuthLevelBoxSelectedTextColorColorAuthLevelBoxTextSmsExpTextColorColorAuthLevelBoxText = 0;
        com.lantalix.guardian.authenticator.presentation.view.biometric.BiometricChangeDetectViewModel viewModel = mViewModel;
        boolean viewModelAuthTypeBoolean1 = false;
        boolean viewModelAuthTypeBoolean2 = false;
        java.lang.Integer viewModelAuthTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAuthType = null;

        // Any of the three bits causes authType to be read again from the current model. The
        // registration below moves observation to that model's LiveData, or drops it when there is
        // no model.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.authType
                    viewModelAuthType = viewModel.getAuthType();
                }
                updateLiveDataRegistration(0, viewModelAuthType);


                if (viewModelAuthType != null) {
                    // read viewModel.authType.getValue()
                    viewModelAuthTypeGetValue = viewModelAuthType.getValue();
                }


                // read viewModel.authType.getValue() == 1
                viewModelAuthTypeBoolean1 = (ViewDataBinding.safeUnbox(viewModelAuthTypeGetValue)) == (1);
                // read viewModel.authType.getValue() == 2
                viewModelAuthTypeBoolean2 = (ViewDataBinding.safeUnbox(viewModelAuthTypeGetValue)) == (2);
            // Worked example: with authType 1, viewModelAuthTypeBoolean1 is true and Boolean2
            // false, so the email icon, both email texts and the email box take their selected
            // resources and the SMS views take the plain ones. A value of 2 flips this. Null
            // (unboxed to 0), 0 or any other value leaves both boxes unselected.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelAuthTypeBoolean1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelAuthTypeBoolean2) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }


                // read viewModel.authType.getValue() == 1 ? @drawable/ic_email_selected : @drawable/ic_email
                viewModelAuthTypeBoolean0ViewModelAuthTypeBoolean1ImageEmailAndroidDrawableIcEmailViewModelAuthTypeBoolean0ImageEmailAndroidDrawableIcEmailSelectedImageSmsAndroidDrawableIcSmsViewModelAuthTypeBoolean1ImageSmsAndroidDrawableIcSmsSelected = viewModelAuthTypeBoolean1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imageEmail.getContext(), R.drawable.ic_email_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imageEmail.getContext(), R.drawable.ic_email);
                // read viewModel.authType.getValue() == 1 ? @color/colorAuthLevelBoxSelectedOutline : @color/colorAuthLevelBoxText
                viewModelAuthTypeBoolean0EmailTextEmailTextColorColorAuthLevelBoxSelectedOutlineEmailTextColorColorAuthLevelBoxText = viewModelAuthTypeBoolean1 ? getColorFromResource(emailText, R.color.colorAuthLevelBoxSelectedOutline) : getColorFromResource(emailText, R.color.colorAuthLevelBoxText);
                // read viewModel.authType.getValue() == 1 ? @color/colorAuthLevelBoxSelectedText : @color/colorAuthLevelBoxText
                viewModelAuthTypeBoolean0EmailExpTextColorColorAuthLevelBoxSelectedTextColorColorAuthLevelBoxTextEmailExpTextColorColorAuthLevelBoxText = viewModelAuthTypeBoolean1 ? getColorFromResource(emailExpText, R.color.colorAuthLevelBoxSelectedText) : getColorFromResource(emailExpText, R.color.colorAuthLevelBoxText);
                // read viewModel.authType.getValue() == 1 ? @drawable/auth_type_box_selected : @drawable/auth_type_box_not_selected
                viewModelAuthTypeBoolean0LayoutEmailAndroidDrawableAuthTypeBoxSelectedViewModelAuthTypeBoolean0LayoutEmailAndroidDrawableAuthTypeBoxNotSelected = viewModelAuthTypeBoolean1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutEmail.getContext(), R.drawable.auth_type_box_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutEmail.getContext(), R.drawable.auth_type_box_not_selected);
                // read viewModel.authType.getValue() == 2 ? @drawable/auth_type_box_selected : @drawable/auth_type_box_not_selected
                viewModelAuthTypeBoolean0LayoutSmsAndroidDrawableAuthTypeBoxSelectedViewModelAuthTypeBoolean0LayoutSmsAndroidDrawableAuthTypeBoxNotSelected = viewModelAuthTypeBoolean2 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutSms.getContext(), R.drawable.auth_type_box_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutSms.getContext(), R.drawable.auth_type_box_not_selected);
                // read viewModel.authType.getValue() == 2 ? @color/colorAuthLevelBoxSelectedOutline : @color/colorAuthLevelBoxText
                viewModelAuthTypeBoolean0SmsTextSmsTextColorColorAuthLevelBoxSelectedOutlineSmsTextColorColorAuthLevelBoxText = viewModelAuthTypeBoolean2 ? getColorFromResource(smsText, R.color.colorAuthLevelBoxSelectedOutline) : getColorFromResource(smsText, R.color.colorAuthLevelBoxText);
                // read viewModel.authType.getValue() == 2 ? @drawable/ic_sms_selected : @drawable/ic_sms
                viewModelAuthTypeBoolean0ImageSmsAndroidDrawableIcSmsSelectedViewModelAuthTypeBoolean0ImageSmsAndroidDrawableIcSms = viewModelAuthTypeBoolean2 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imageSms.getContext(), R.drawable.ic_sms_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imageSms.getContext(), R.drawable.ic_sms);
                // read viewModel.authType.getValue() == 2 ? @color/colorAuthLevelBoxSelectedText : @color/colorAuthLevelBoxText
                viewModelAuthTypeBoolean0SmsExpTextColorColorAuthLevelBoxSelectedTextColorColorAuthLevelBoxTextSmsExpTextColorColorAuthLevelBoxText = viewModelAuthTypeBoolean2 ? getColorFromResource(smsExpText, R.color.colorAuthLevelBoxSelectedText) : getColorFromResource(smsExpText, R.color.colorAuthLevelBoxText);
        }
        // Bit 0x4 is set only by invalidateAll, so the four click listeners and the toolbar
        // back-press adapter call are applied on a full invalidation, not on each authType change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.authBtn.setOnClickListener(mCallback39);
            com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setBackPressListener(this.baseToolbar, null, 8);
            this.cancelBtn.setOnClickListener(mCallback38);
            this.layoutEmail.setOnClickListener(mCallback36);
            this.layoutSms.setOnClickListener(mCallback37);
        }
        // Pushes the values chosen above onto the views whenever any of the three bits was set.
        // Colours go through setTextColor and drawables through ViewBindingAdapter.setBackground.
        if ((dirtyFlags & 0x7L) != 0) {

            this.emailExpText.setTextColor(viewModelAuthTypeBoolean0EmailExpTextColorColorAuthLevelBoxSelectedTextColorColorAuthLevelBoxTextEmailExpTextColorColorAuthLevelBoxText);
            this.emailText.setTextColor(viewModelAuthTypeBoolean0EmailTextEmailTextColorColorAuthLevelBoxSelectedOutlineEmailTextColorColorAuthLevelBoxText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageEmail, viewModelAuthTypeBoolean0ViewModelAuthTypeBoolean1ImageEmailAndroidDrawableIcEmailViewModelAuthTypeBoolean0ImageEmailAndroidDrawableIcEmailSelectedImageSmsAndroidDrawableIcSmsViewModelAuthTypeBoolean1ImageSmsAndroidDrawableIcSmsSelected);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageSms, viewModelAuthTypeBoolean0ImageSmsAndroidDrawableIcSmsSelectedViewModelAuthTypeBoolean0ImageSmsAndroidDrawableIcSms);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutEmail, viewModelAuthTypeBoolean0LayoutEmailAndroidDrawableAuthTypeBoxSelectedViewModelAuthTypeBoolean0LayoutEmailAndroidDrawableAuthTypeBoxNotSelected);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutSms, viewModelAuthTypeBoolean0LayoutSmsAndroidDrawableAuthTypeBoxSelectedViewModelAuthTypeBoolean0LayoutSmsAndroidDrawableAuthTypeBoxNotSelected);
            this.smsExpText.setTextColor(viewModelAuthTypeBoolean0SmsExpTextColorColorAuthLevelBoxSelectedTextColorColorAuthLevelBoxTextSmsExpTextColorColorAuthLevelBoxText);
            this.smsText.setTextColor(viewModelAuthTypeBoolean0SmsTextSmsTextColorColorAuthLevelBoxSelectedOutlineSmsTextColorColorAuthLevelBoxText);
        }
    }
    /**
     * Dispatches a tap by the id its callback was built with: 1 calls selectedType(1), 2 calls
     * selectedType(2), 3 calls toTerminate and 4 calls toAuth. The values 1 and 2 match the ones
     * executeBindings compares authType against.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            // Each case copies mViewModel into a local once and calls it only if it is non-null,
            // so a tap before setViewModel, or after a null model is set, does nothing.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lantalix.guardian.authenticator.presentation.view.biometric.BiometricChangeDetectViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectedType(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lantalix.guardian.authenticator.presentation.view.biometric.BiometricChangeDetectViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectedType(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lantalix.guardian.authenticator.presentation.view.biometric.BiometricChangeDetectViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toTerminate();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lantalix.guardian.authenticator.presentation.view.biometric.BiometricChangeDetectViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toAuth();
                }
                break;
            }
        }
    }
}
