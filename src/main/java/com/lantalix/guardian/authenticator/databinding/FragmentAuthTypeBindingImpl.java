/*
 * Drives the auth-type screen from its view model: three selectable boxes (normal, biometrics,
 * passcode) are coloured and given a background according to the integer in the view model's
 * authType LiveData, and clicks on them are sent back to the view model. State changes set bits in
 * mDirtyFlags: 0x1 when the LiveData value changes, 0x2 when a new view model is set, and 0x4 for
 * a full invalidation. requestRebind later runs executeBindings, which reads and clears those bits
 * and reapplies only the groups they cover. Four click listeners carry source ids 1 to 4, which
 * _internalCallbackOnClick maps to view-model calls.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter;
import com.lantalix.guardian.authenticator.presentation.view.authType.AuthTypeViewModel;
import com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick;

public class FragmentAuthTypeBindingImpl extends FragmentAuthTypeBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have no bound expression but still need a field get fixed slots 12 to 19 in
        // the bindings array that mapBindings fills, so the constructor can read them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_sub_main, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.layout_content, 14);
        sViewsWithIds.put(R.id.text_title, 15);
        sViewsWithIds.put(R.id.text_title_second, 16);
        sViewsWithIds.put(R.id.normal_image, 17);
        sViewsWithIds.put(R.id.fingerprint_image, 18);
        sViewsWithIds.put(R.id.lock_image, 19);
    }
    // views
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView11;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Like the other callbacks, this one is created once in the constructor and reads mViewModel
     * only when it is clicked, so it stays valid after the view model is replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    /**
     * mapBindings walks the inflated tree into a 20-slot array: slots 0 to 11 come from tagged
     * layout views and slots 12 to 19 come from sViewsWithIds.
     */
    public FragmentAuthTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentAuthTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0, which later tracks the authType
        // LiveData. The array indices must line up with the superclass constructor's parameter
        // order, or views would be cast to the wrong field.
        super(bindingComponent, root, 1
            , (com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Clears the tags that mapBindings used to find each bound view, so the views keep no
        // binding tags once they are mapped.
        this.baseToolbar.setTag(null);
        this.biometricExpText.setTag(null);
        this.biometricText.setTag(null);
        this.biometrics.setTag(null);
        this.layoutMain.setTag(null);
        // Slot 11 is a button with no public field in the superclass. It is kept here only so that
        // callback 4 can be attached to it.
        this.mboundView11 = (com.google.android.material.button.MaterialButton) bindings[11];
        this.mboundView11.setTag(null);
        this.normal.setTag(null);
        this.normalExpText.setTag(null);
        this.normalText.setTag(null);
        this.passcode.setTag(null);
        this.passcodeExpText.setTag(null);
        this.passcodeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 4);
        // Source ids: 1 is the normal box, 2 is biometrics, 3 is passcode, and 4 is the button in
        // slot 11. These must match the cases in _internalCallbackOnClick.
        mCallback44 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        mCallback45 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 3);
        // Forces the first binding pass to run every group, including the one-time click-listener
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but this still covers everything, because each group's
                // mask (0x7, 0x6, 0x4) includes bit 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is still set, including bits set after
            // executeBindings cleared the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the view model, the same id passed to notifyPropertyChanged below. Any
        // other id is rejected by returning false.
        if (3 == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.authType.AuthTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.authType.AuthTypeViewModel ViewModel) {
        // The field is assigned before the dirty bit is raised, so a rebind on another thread
        // already sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reruns the colour group (mask 0x7) and the back-press group (mask 0x6). It
            // does not rerun click-listener setup (0x4), because the callbacks read mViewModel
            // when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the authType LiveData registered through updateLiveDataRegistration(0,
        // ...). Other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAuthType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAuthType, int fieldId) {
        // A value change marks only bit 0x1, so just the colour and background group is
        // recomputed, not the listeners.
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
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Integer> viewModelAuthType = null;
        AuthTypeViewModel viewModel = mViewModel;
        int viewModelAuthTypeValue = 0;
        boolean authTypeNormal = false;
        boolean authTypeBiometric = false;
        boolean authTypePasscode = false;
        int passcodeTextColor = 0;
        int passcodeExpTextColor = 0;
        Drawable passcodeBackground = null;
        int biometricExpTextColor = 0;
        int biometricTextColor = 0;
        Drawable biometricsBackground = null;
        Drawable normalBackground = null;
        int normalExpTextColor = 0;
        int normalTextColor = 0;
        OnBackPressClick viewModelBackPress = null;

        // Runs on any of the three bits, because a value change, a model swap or a full
        // invalidation can each alter the selected box.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.authType
                    viewModelAuthType = viewModel.getAuthType();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when there is no
                // view model. A later setValue therefore reaches onChangeViewModelAuthType.
                updateLiveDataRegistration(0, viewModelAuthType);

                // When the LiveData or its value is null, the value stays 0, all three flags end
                // up false and every box is drawn unselected.
                if (viewModelAuthType != null) {
                    // read viewModel.authType.getValue()
                    viewModelAuthTypeValue = ViewDataBinding.safeUnbox(viewModelAuthType.getValue());
                }

                // read viewModel.authType.getValue() == 4
                authTypePasscode = viewModelAuthTypeValue == 4;
                // read viewModel.authType.getValue() == 3
                authTypeBiometric = viewModelAuthTypeValue == 3;
                // read viewModel.authType.getValue() == 2
                authTypeNormal = viewModelAuthTypeValue == 2;
            if((dirtyFlags & 0x7L) != 0) {
                if(authTypePasscode) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(authTypeBiometric) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(authTypeNormal) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
            }

                // The three flags test distinct values, so at most one box is selected. For
                // example, with authType 4 the passcode title gets the selected outline colour,
                // its explanation gets the selected text colour and its box gets
                // auth_type_box_selected. Normal and biometrics fall to colorAuthLevelBoxText and
                // auth_type_box_not_selected.
                if (authTypePasscode) {
                    // read @color/colorAuthLevelBoxSelectedOutline
                    passcodeTextColor = getColorFromResource(passcodeText, R.color.colorAuthLevelBoxSelectedOutline);
                }
                else {
                    // read @color/colorAuthLevelBoxText
                    passcodeTextColor = getColorFromResource(passcodeText, R.color.colorAuthLevelBoxText);
                }
                if (authTypePasscode) {
                    // read @color/colorAuthLevelBoxSelectedText
                    passcodeExpTextColor = getColorFromResource(passcodeExpText, R.color.colorAuthLevelBoxSelectedText);
                }
                else {
                    // read @color/colorAuthLevelBoxText
                    passcodeExpTextColor = getColorFromResource(passcodeExpText, R.color.colorAuthLevelBoxText);
                }
                if (authTypePasscode) {
                    // read @drawable/auth_type_box_selected
                    passcodeBackground = AppCompatResources.getDrawable(passcode.getContext(), R.drawable.auth_type_box_selected);
                }
                else {
                    // read @drawable/auth_type_box_not_selected
                    passcodeBackground = AppCompatResources.getDrawable(passcode.getContext(), R.drawable.auth_type_box_not_selected);
                }
                if (authTypeBiometric) {
                    // read @color/colorAuthLevelBoxSelectedText
                    biometricExpTextColor = getColorFromResource(biometricExpText, R.color.colorAuthLevelBoxSelectedText);
                }
                else {
                    // read @color/colorAuthLevelBoxText
                    biometricExpTextColor = getColorFromResource(biometricExpText, R.color.colorAuthLevelBoxText);
                }
                if (authTypeBiometric) {
                    // read @color/colorAuthLevelBoxSelectedOutline
                    biometricTextColor = getColorFromResource(biometricText, R.color.colorAuthLevelBoxSelectedOutline);
                }
                else {
                    // read @color/colorAuthLevelBoxText
                    biometricTextColor = getColorFromResource(biometricText, R.color.colorAuthLevelBoxText);
                }
                if (authTypeBiometric) {
                    // read @drawable/auth_type_box_selected
                    biometricsBackground = AppCompatResources.getDrawable(biometrics.getContext(),
                            R.drawable.auth_type_box_selected);
                } else {
                    // read @drawable/auth_type_box_not_selected
                    biometricsBackground = AppCompatResources.getDrawable(biometrics.getContext(),
                            R.drawable.auth_type_box_not_selected);
                }
                if (authTypeNormal) {
                    // read @drawable/auth_type_box_selected
                    normalBackground = AppCompatResources.getDrawable(normal.getContext(), R.drawable.auth_type_box_selected);
                }
                else {
                    // read @drawable/auth_type_box_not_selected
                    normalBackground = AppCompatResources.getDrawable(normal.getContext(), R.drawable.auth_type_box_not_selected);
                }
                if (authTypeNormal) {
                    // read @color/colorAuthLevelBoxSelectedText
                    normalExpTextColor = getColorFromResource(normalExpText, R.color.colorAuthLevelBoxSelectedText);
                }
                else {
                    // read @color/colorAuthLevelBoxText
                    normalExpTextColor = getColorFromResource(normalExpText, R.color.colorAuthLevelBoxText);
                }
                if (authTypeNormal) {
                    // read @color/colorAuthLevelBoxSelectedOutline
                    normalTextColor = getColorFromResource(normalText, R.color.colorAuthLevelBoxSelectedOutline);
                }
                else {
                    // read @color/colorAuthLevelBoxText
                    normalTextColor = getColorFromResource(normalText, R.color.colorAuthLevelBoxText);
                }
        }
        // The back-press handler is read only on a model swap or full invalidation, because an
        // authType change cannot alter it.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getBackPress()
                    viewModelBackPress = viewModel.getBackPress();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model, viewModelBackPress is null and that null is passed on to the
            // toolbar adapter.
            AppBindingAdapter.setBackPressListener(this.baseToolbar, viewModelBackPress, 0);
        }
        // All nine targets are written on every pass of this group, even when only one box
        // changed, so no view keeps a stale selection style.
        if ((dirtyFlags & 0x7L) != 0) {

            this.biometricExpText.setTextColor(biometricExpTextColor);
            this.biometricText.setTextColor(biometricTextColor);
            ViewBindingAdapter.setBackground(this.biometrics, biometricsBackground);
            ViewBindingAdapter.setBackground(this.normal, normalBackground);
            this.normalExpText.setTextColor(normalExpTextColor);
            this.normalText.setTextColor(normalTextColor);
            ViewBindingAdapter.setBackground(this.passcode, passcodeBackground);
            this.passcodeExpText.setTextColor(passcodeExpTextColor);
            this.passcodeText.setTextColor(passcodeTextColor);
        }
        // Listeners are attached only on a full invalidation. They are final and resolve the view
        // model at click time, so re-attaching them on other changes would add nothing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.biometrics.setOnClickListener(mCallback45);
            this.mboundView11.setOnClickListener(mCallback47);
            this.normal.setOnClickListener(mCallback44);
            this.passcode.setOnClickListener(mCallback46);
        }
    }

    /**
     * Copies mViewModel into a local once so that the null check and the call use the same
     * instance, and a click with no model does nothing. Ids 1 to 3 pass 2, 3 and 4 to
     * selectedType, which are the values executeBindings tests. Clicking the normal box therefore
     * selects 2 and, once authType changes, authTypeNormal becomes true. Id 4 calls onChange.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lantalix.guardian.authenticator.presentation.view.authType.AuthTypeViewModel viewModel = mViewModel;


        switch(sourceId) {
            case 1: {
                // viewModel.selectedType(2)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectedType(2);
                }
                break;
            }
            case 2: {
                // viewModel.selectedType(3)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectedType(3);
                }
                break;
            }
            case 3: {
                // viewModel.selectedType(4)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectedType(4);
                }
                break;
            }
            case 4: {
                // viewModel.onChange()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChange();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
