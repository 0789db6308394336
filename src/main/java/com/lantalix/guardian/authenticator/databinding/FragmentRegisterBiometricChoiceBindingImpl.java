/*
 * Drives the biometric choice screen from its view model. One Integer LiveData, the auth type,
 * decides whether the biometric tab or the password tab is drawn as active, and the toolbar gets
 * the view model's back-press handler. Clicks on the biometric tab, the password tab and the next
 * button reach _internalCallbackOnClick with source ids 1, 2 and 3, which call selectedBiometric
 * with 3 or 4, or onNext. Changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings then copies and clears the bits under the lock and rewrites only the views whose
 * group is dirty.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick;
import com.lantalix.guardian.authenticator.presentation.view.register.biometric.RegisterBiometricChoiceViewModel;

/**
 * Implementing Listener lets the three click wrappers call back with their source ids.
 */
public class FragmentRegisterBiometricChoiceBindingImpl extends FragmentRegisterBiometricChoiceBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id. Each number is the
        // view's slot in the bindings array, after the tagged slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 9);
        sViewsWithIds.put(R.id.text_title_second, 10);
        sViewsWithIds.put(R.id.layout_biometric_start, 11);
        sViewsWithIds.put(R.id.img_face_finger, 12);
        sViewsWithIds.put(R.id.layout_password_start, 13);
        sViewsWithIds.put(R.id.img_password_pattern, 14);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * The three click wrappers, one per source id, are attached together on the first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public FragmentRegisterBiometricChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: slots 0 to 8 come from tags and 9 to 14 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBiometricChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, the authType LiveData in slot 0. The casts map array slots
        // to constructor parameters; for example slot 2 becomes layoutBiometric and slot 5 becomes
        // layoutPassword.
        super(bindingComponent, root, 1
            , (com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Only views located by tag appear here; the six views from sViewsWithIds are left alone.
        this.baseToolbar.setTag(null);
        this.btnNext.setTag(null);
        this.layoutBiometric.setTag(null);
        this.layoutMain.setTag(null);
        this.layoutPassword.setTag(null);
        this.textBiometricContent.setTag(null);
        this.textBiometricTitle.setTag(null);
        this.textPasswordContent.setTag(null);
        this.textPasswordTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 2);
        // Source ids must match the cases in _internalCallbackOnClick: 1 for the biometric tab, 2
        // for the password tab and 3 for the next button.
        mCallback53 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 3);
        mCallback51 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit 0x4 for the first pass.
        invalidateAll();
    }

    /**
     * Bit 0x4 lies in both masks, 0x7 and 0x6, so this one bit makes the tabs, the back-press
     * handler and the click listeners all be set again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work from this binding's own flags, read under the shared lock.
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
     * Id 3 is the only variable this layout uses, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: viewModel
        if (3 == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.register.biometric.RegisterBiometricChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.register.biometric.RegisterBiometricChoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reruns the auth-type group and also the back-press group (mask 0x6), because
            // the handler comes from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered field, so a change reported for any other slot causes no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthType((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only bit 0x1 is set, so an auth type change redraws the tabs but leaves the toolbar handler
     * and the click listeners as they are.
     */
    private boolean onChangeViewModelAuthType(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAuthType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when a scheduled rebind executes. Copying and clearing the flags inside the lock means
     * a change during the view writes sets new bits and gets its own pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnBackPressClick viewModelBackPress = null;
        Drawable layoutBiometricBackground = null;
        Drawable layoutPasswordBackground = null;
        RegisterBiometricChoiceViewModel viewModel = mViewModel;
        int textBiometricContentColor = 0;
        int textBiometricTitleColor = 0;
        int textPasswordContentColor = 0;
        int textPasswordTitleColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Integer> viewModelAuthType = null;
            if (viewModel != null) {
                // read viewModel.authType
                viewModelAuthType = viewModel.getAuthType();
            }
            // Registering on every pass follows the LiveData of the current view model, and null
            // drops the old observer.
            updateLiveDataRegistration(0, viewModelAuthType);
            // A missing view model, LiveData or value unboxes to 0, which matches neither code, so
            // both tabs are drawn inactive.
            int authType = ViewDataBinding.safeUnbox(viewModelAuthType != null ? viewModelAuthType.getValue() : null);
            // auth type 4 selects the password tab, 3 the biometric tab
            boolean isAuthTypePassword = authType == 4;
            boolean isAuthTypeBiometric = authType == 3;

            // Each tab is decided on its own test. authType 4 makes the password tab active and
            // the biometric tab inactive, 3 does the reverse, and no single value can make both
            // tabs active.
            if (isAuthTypePassword) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
            }
            if (isAuthTypeBiometric) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
            }

            // Colors and drawables are looked up from resources again on every pass through this
            // block, and each drawable uses its own container's context.
            textPasswordTitleColor = isAuthTypePassword ? getColorFromResource(this.textPasswordTitle, R.color.colorActiveTabText) : getColorFromResource(this.textPasswordTitle, R.color.colorBaseTextSecond);
            layoutPasswordBackground = isAuthTypePassword ? AppCompatResources.getDrawable(layoutPassword.getContext(), R.drawable.layer_tab_active) : AppCompatResources.getDrawable(layoutPassword.getContext(), R.drawable.layer_tab_inactive);
            textPasswordContentColor = isAuthTypePassword ? getColorFromResource(this.textPasswordContent, R.color.colorAuthLevelBoxSelectedText) : getColorFromResource(this.textPasswordContent, R.color.colorAuthLevelBoxText);
            textBiometricContentColor = isAuthTypeBiometric ? getColorFromResource(this.textBiometricContent, R.color.colorAuthLevelBoxSelectedText) : getColorFromResource(this.textBiometricContent, R.color.colorAuthLevelBoxText);
            textBiometricTitleColor = isAuthTypeBiometric ? getColorFromResource(this.textBiometricTitle, R.color.colorActiveTabText) : getColorFromResource(this.textBiometricTitle, R.color.colorBaseTextSecond);
            layoutBiometricBackground = isAuthTypeBiometric ? AppCompatResources.getDrawable(layoutBiometric.getContext(), R.drawable.layer_tab_active) : AppCompatResources.getDrawable(layoutBiometric.getContext(), R.drawable.layer_tab_inactive);

                // backPress is not LiveData, so it is read only when the view model changed or on
                // a full rebind, never on an auth type change alone.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.backPress
                            viewModelBackPress = viewModel.getBackPress();
                        }
                }
        }
        // A null view model passes a null handler to the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {
            com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setBackPressListener(this.baseToolbar, viewModelBackPress, 0);
        }
        // The listeners are fixed wrapper objects, so they are attached only on the full bind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnNext.setOnClickListener(mCallback53);
            this.layoutBiometric.setOnClickListener(mCallback51);
            this.layoutPassword.setOnClickListener(mCallback52);
        }
        // These six writes share mask 0x7, the same condition under which their values were
        // computed above, so they are written only after being computed.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.layoutBiometric, layoutBiometricBackground);
            ViewBindingAdapter.setBackground(this.layoutPassword, layoutPasswordBackground);
            this.textBiometricContent.setTextColor(textBiometricContentColor);
            this.textBiometricTitle.setTextColor(textBiometricTitleColor);
            this.textPasswordContent.setTextColor(textPasswordContentColor);
            this.textPasswordTitle.setTextColor(textPasswordTitleColor);
        }
    }

    /**
     * The switch maps the source ids given in the constructor to view model calls, and an unknown
     * id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // This is the biometric tab, which passes 3, the value that executeBindings treats as
            // the active biometric tab.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lantalix.guardian.authenticator.presentation.view.register.biometric.RegisterBiometricChoiceViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // 3: biometric
                    viewModel.selectedBiometric(3);
                }
                break;
            }
            // This is the password tab, which passes 4, the value that makes the password tab
            // active in executeBindings.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.lantalix.guardian.authenticator.presentation.view.register.biometric.RegisterBiometricChoiceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // 4: password
                    viewModel.selectedBiometric(4);
                }
                break;
            }
            // This is the next button; as in the other cases, a click with no view model set does
            // nothing.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lantalix.guardian.authenticator.presentation.view.register.biometric.RegisterBiometricChoiceViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNext();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.authType
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
