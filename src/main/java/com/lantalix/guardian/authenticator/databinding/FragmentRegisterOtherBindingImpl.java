/*
 * Binds a registration form layout to a RegisterOtherViewModel, pushing its LiveData values into
 * text fields, helper texts, end icons and visibility, and pushing user input and clicks back into
 * it. Every change is recorded as a bit in mDirtyFlags. setViewModel sets 0x1000 and invalidateAll
 * sets 0x2000. Each observed LiveData, in slots 0 to 11, sets its own bit from 0x1 to 0x800
 * through onFieldChange. A scheduled rebind then runs executeBindings, which takes and clears the
 * bits and redoes only the blocks whose mask matches. Typing flows the other way through two
 * inverse listeners that write into MutableLiveData, and three click callbacks reach the view
 * model through _internalCallbackOnClick by source id.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.R;

/**
 * Also serves as the listener behind the three click callbacks. Each callback forwards here with
 * its own source id, so one method dispatches all clicks against the current view model.
 */
public class FragmentRegisterOtherBindingImpl extends FragmentRegisterOtherBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts have bindings of their own, so this stays null and mapBindings has
     * nothing nested to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. Slots 16 to 27 are filled by finding these ids under the root; lower slots are
     * the views the expressions touch.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 16);
        sViewsWithIds.put(R.id.text_title, 17);
        sViewsWithIds.put(R.id.text_title_second, 18);
        sViewsWithIds.put(R.id.layout_email_phone_number, 19);
        sViewsWithIds.put(R.id.title_user_key, 20);
        sViewsWithIds.put(R.id.inform_user_key, 21);
        sViewsWithIds.put(R.id.user_key_left_triangle, 22);
        sViewsWithIds.put(R.id.inform_user_key_detail, 23);
        sViewsWithIds.put(R.id.title_name, 24);
        sViewsWithIds.put(R.id.inform_name, 25);
        sViewsWithIds.put(R.id.name_left_triangle, 26);
        sViewsWithIds.put(R.id.inform_name_detail, 27);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The button at slot 14 has no field in the base binding, so it is held here to receive
     * mCallback56, which ends in onNext.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView14;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Source id 3 is attached to mboundView14. The case for 3 in _internalCallbackOnClick turns it
     * into onNext on the current view model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    /**
     * Source id 1 is attached to informUserKeyFrame and turned into onUserKeyHintClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener editNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on every edit of editName, through the text watcher installed in executeBindings,
        // and copies the current text into viewModel.name. If the view model or its name LiveData
        // is null, the typed text simply goes nowhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lantalix.guardian.authenticator.presentation.view.register.other.RegisterOtherViewModel viewModel = mViewModel;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    // LiveData.setValue must be called on the main thread, which holds because
                    // text watchers fire there. The new value returns through
                    // onChangeViewModelName as bit 0x4. The resulting setText with identical text
                    // is skipped by TextViewBindingAdapter, which is what keeps typing from
                    // looping.
                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as for the name, for editUserKey. Each edit is written into viewModel.userKey, and
     * the echo returns as bit 0x1 to a setText that leaves unchanged text alone.
     */
    private androidx.databinding.InverseBindingListener editUserKeyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userKey.getValue()
            //         is viewModel.userKey.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editUserKey);
            // localize variables for thread safety
            // viewModel
            com.lantalix.guardian.authenticator.presentation.view.register.other.RegisterOtherViewModel viewModel = mViewModel;
            // viewModel.userKey != null
            boolean viewModelUserKeyJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userKey
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserKey = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserKey = viewModel.getUserKey();

                viewModelUserKeyJavaLangObjectNull = (viewModelUserKey) != (null);
                if (viewModelUserKeyJavaLangObjectNull) {

                    // A null userKey LiveData drops the edit silently, exactly as a null view
                    // model does above.
                    viewModelUserKey.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * Entry used at inflation. mapBindings walks root and fills a 28-entry array, indices 0 to 27,
     * with the views found by binding tag or by the ids in sViewsWithIds.
     */
    public FragmentRegisterOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the mapped views to the base binding in its parameter order. The 12 is the number of
     * LiveData slots this binding observes, matching localFieldId 0 to 11 in onFieldChange and the
     * slots passed to updateLiveDataRegistration.
     */
    private FragmentRegisterOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            );
        // Clears the tags used to locate these views during mapping, so they no longer carry
        // binding markers. Views found only through sViewsWithIds are not touched.
        this.baseToolbar.setTag(null);
        this.editEmailPhoneNumber.setTag(null);
        this.editName.setTag(null);
        this.editUserKey.setTag(null);
        this.informNameBox.setTag(null);
        this.informNameFrame.setTag(null);
        this.informUserKeyBox.setTag(null);
        this.informUserKeyFrame.setTag(null);
        this.layoutName.setTag(null);
        this.layoutUserKey.setTag(null);
        // The root scroll view and the slot 14 button are kept only in this class, because the
        // base binding declares no fields for them.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (com.google.android.material.button.MaterialButton) bindings[14];
        this.mboundView14.setTag(null);
        this.progressLoading.setTag(null);
        this.textHelperName.setTag(null);
        this.textHelperUser.setTag(null);
        this.titleEmailPhoneNumber.setTag(null);
        // Tags root with this binding so the binding can later be found again from its root view.
        setRootTag(root);
        // listeners
        mCallback55 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 2);
        // The numbers 2, 3 and 1 must match the cases in _internalCallbackOnClick: 2 for the name
        // hint frame, 3 for the button, 1 for the user-key hint frame. Changing one here without
        // the other sends a click to the wrong view model method or to none.
        mCallback56 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 3);
        mCallback54 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones mDirtyFlags with 0x2000 and schedules the first pass. That
        // first pass is also the one that installs the text watchers and click listeners.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing, which drops any pending bits. Nothing is lost, because 0x2000 lies
     * inside every block mask of the form 0x3nnn. The next pass therefore recomputes every value
     * and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several
        // invalidations before the pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts. The result stays true from the moment a change is flagged until
        // executeBindings has copied and cleared the flags.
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
        if (3 == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.register.other.RegisterOtherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.register.other.RegisterOtherViewModel ViewModel) {
        // The field is written before the flag, so the pass that follows reads the new view model.
        // Bit 0x1000 is in every 0x3nnn mask, so all values are reread and every slot is
        // re-registered against the new object. With null, every slot is unregistered and the
        // views get defaults: null text, false, GONE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that variable 3 changed, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings, so slot n
        // leads to the handler for the value read in that block. A true return asks the base class
        // to schedule a rebind; an unknown slot returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCorrectName((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHelperTextUserKey((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsEndIconVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTextEmailPhoneNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelToggleUserKeyHint((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelLabelEmailPhoneNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsCorrectUserKey((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelHelperTextName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelToggleNameHint((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserKey(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserKey, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, is acted on. For example, a new
        // userKey value arrives as slot 0 and sets bit 0x1. In the next pass 0x1 matches only the
        // 0x3001 masks, so only editUserKey is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which reruns the 0x3002 blocks: the name end icon, its tint and the
     * name helper text colour.
     */
    private boolean onChangeViewModelIsCorrectName(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCorrectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which rewrites the text and visibility of textHelperUser.
     */
    private boolean onChangeViewModelHelperTextUserKey(androidx.lifecycle.LiveData<java.lang.String> ViewModelHelperTextUserKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10. This single value drives the end icon visibility of both layoutName
     * and layoutUserKey.
     */
    private boolean onChangeViewModelIsEndIconVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEndIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextEmailPhoneNumber(androidx.lifecycle.LiveData<java.lang.String> ViewModelTextEmailPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, which only changes the visibility of progressLoading.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToggleUserKeyHint(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelToggleUserKeyHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelEmailPhoneNumber(androidx.lifecycle.LiveData<java.lang.String> ViewModelLabelEmailPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCorrectUserKey(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCorrectUserKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHelperTextName(androidx.lifecycle.LiveData<java.lang.String> ViewModelHelperTextName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 0x800, the highest single-value bit. Together with 0x1000 and 0x2000, these
     * bits fill the 0x3fff mask tested in executeBindings.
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

    @Override
    protected void executeBindings() {
        // Copies and clears mDirtyFlags under the lock. A change arriving while views are being
        // updated then sets a fresh bit and triggers another pass instead of being wiped out by
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field component values
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserKey = null;
        java.lang.String userKeyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCorrectName = null;
        java.lang.Boolean viewModelIsCorrectNameGetValue = null;
        boolean viewModelIsCorrectNameSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String nameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHelperTextUserKey = null;
        java.lang.String userKeyHelperTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEndIconVisible = null;
        boolean viewModelIsEndIconVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTextEmailPhoneNumber = null;
        java.lang.String viewModelTextEmailPhoneNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelToggleUserKeyHint = null;
        java.lang.Boolean viewModelToggleUserKeyHintGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLabelEmailPhoneNumber = null;
        java.lang.String viewModelLabelEmailPhoneNumberGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCorrectUserKey = null;
        java.lang.Boolean viewModelIsCorrectUserKeyGetValue = null;
        boolean viewModelIsCorrectUserKeySafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHelperTextName = null;
        java.lang.String nameHelperTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelToggleNameHint = null;
        java.lang.Boolean viewModelToggleNameHintGetValue = null;
        int nameHelperTextColorRes = 0;
        int nameEndIconTint = 0;
        android.graphics.drawable.Drawable nameEndIconDrawable = null;
        int viewModelToggleNameHintViewVISIBLEViewGONE = 0;
        int viewModelHelperTextNameViewGONEViewVISIBLE = 0;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int viewModelToggleUserKeyHintViewVISIBLEViewGONE = 0;
        int viewModelHelperTextUserKeyViewGONEViewVISIBLE = 0;
        int userKeyHelperTextColorRes = 0;
        int userKeyEndIconTint = 0;
        android.graphics.drawable.Drawable userKeyEndIconDrawable = null;
        com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick viewModelGetBackPress = null;
        // The view model is read once, so the whole pass uses the same object. A setViewModel call
        // during the pass sets 0x1000 and schedules another pass.
        com.lantalix.guardian.authenticator.presentation.view.register.other.RegisterOtherViewModel viewModel = mViewModel;

        // 0x3fff covers the twelve value bits plus 0x1000 and 0x2000. If none of them is set, no
        // value is read and the view updates below are skipped too.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each block's mask joins its own value bit with 0x1000 and 0x2000. The block runs
            // when that value changed, when the view model was replaced or when everything was
            // invalidated. With a null view model the LiveData stays null, its slot is
            // unregistered and the value stays null.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userKey
                        viewModelUserKey = viewModel.getUserKey();
                    }
                    // Registering under slot 0 routes later changes of this LiveData back through
                    // onFieldChange with localFieldId 0. Passing a different LiveData for the same
                    // slot replaces the earlier registration.
                    updateLiveDataRegistration(0, viewModelUserKey);


                    if (viewModelUserKey != null) {
                        // read viewModel.userKey.getValue()
                        userKeyGetValue = viewModelUserKey.getValue();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCorrectName
                        viewModelIsCorrectName = viewModel.isCorrectName();
                    }
                    updateLiveDataRegistration(1, viewModelIsCorrectName);


                    if (viewModelIsCorrectName != null) {
                        // read viewModel.isCorrectName.getValue()
                        viewModelIsCorrectNameGetValue = viewModelIsCorrectName.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCorrectName.getValue())
                    viewModelIsCorrectNameSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCorrectNameGetValue);
                // safeUnbox maps a null Boolean to false. A missing isCorrectName value therefore
                // selects the error colour and ic_tab_error, the same as an explicit false. The
                // bits ORed below only mark the chosen branch in the local copy of the flags.
                if((dirtyFlags & 0x3002L) != 0) {
                    if(viewModelIsCorrectNameSafeUnbox) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCorrectName.getValue()) ? @color/colorHelperTextSuccess : @color/colorHelperTextError
                nameEndIconTint = ((viewModelIsCorrectNameSafeUnbox) ? (R.color.colorHelperTextSuccess) : (R.color.colorHelperTextError));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCorrectName.getValue()) ? @color/colorHelperTextSuccess : @color/colorHelperTextError
                nameHelperTextColorRes = ((viewModelIsCorrectNameSafeUnbox) ? (R.color.colorHelperTextSuccess) : (R.color.colorHelperTextError));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCorrectName.getValue()) ? @drawable/ic_tab_check : @drawable/ic_tab_error
                nameEndIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutName.getContext(), ((viewModelIsCorrectNameSafeUnbox) ? (R.drawable.ic_tab_check) : (R.drawable.ic_tab_error)));
            }
            // Only the name text is read here. The result is applied to editName, whose own
            // watcher feeds the same LiveData.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        nameGetValue = viewModelName.getValue();
                    }
            }
            // The helper text is read as-is. Its visibility below depends only on whether the
            // value is null.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.helperTextUserKey
                        viewModelHelperTextUserKey = viewModel.getHelperTextUserKey();
                    }
                    updateLiveDataRegistration(3, viewModelHelperTextUserKey);


                    if (viewModelHelperTextUserKey != null) {
                        // read viewModel.helperTextUserKey.getValue()
                        userKeyHelperTextGetValue = viewModelHelperTextUserKey.getValue();
                    }


                    // read viewModel.helperTextUserKey.getValue() == null
                    viewModelHelperTextUserKeyViewGONEViewVISIBLE = ((userKeyHelperTextGetValue) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // A null helper text gives GONE and any other string gives VISIBLE. For example,
                // an empty string "" still shows textHelperUser, with no characters in it.
                if((dirtyFlags & 0x3008L) != 0) {
                    if((viewModelHelperTextUserKeyViewGONEViewVISIBLE) == (android.view.View.GONE)) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            // The Boolean is unboxed only when the LiveData exists. Otherwise it keeps its initial
            // false, which hides both end icons.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEndIconVisible
                        viewModelIsEndIconVisible = viewModel.isEndIconVisible();
                    }
                    updateLiveDataRegistration(4, viewModelIsEndIconVisible);


                    if (viewModelIsEndIconVisible != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEndIconVisible.getValue())
                        viewModelIsEndIconVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEndIconVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textEmailPhoneNumber
                        viewModelTextEmailPhoneNumber = viewModel.getTextEmailPhoneNumber();
                    }
                    updateLiveDataRegistration(5, viewModelTextEmailPhoneNumber);


                    if (viewModelTextEmailPhoneNumber != null) {
                        // read viewModel.textEmailPhoneNumber.getValue()
                        viewModelTextEmailPhoneNumberGetValue = viewModelTextEmailPhoneNumber.getValue();
                    }
            }
            // backPress is read as a plain value, not a LiveData, and nothing is registered for
            // it. It is refreshed only when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backPress
                        viewModelGetBackPress = viewModel.getBackPress();
                    }
            }
            // isLoading true gives VISIBLE; false or null gives GONE.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(6, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Unboxes again for the branch marker only. The visibility above was already
                // computed from the same value.
                if((dirtyFlags & 0x3040L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue)) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            // toggleUserKeyHint controls informUserKeyBox in the same way: true shows it, false or
            // null hides it with GONE.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toggleUserKeyHint
                        viewModelToggleUserKeyHint = viewModel.getToggleUserKeyHint();
                    }
                    updateLiveDataRegistration(7, viewModelToggleUserKeyHint);


                    if (viewModelToggleUserKeyHint != null) {
                        // read viewModel.toggleUserKeyHint.getValue()
                        viewModelToggleUserKeyHintGetValue = viewModelToggleUserKeyHint.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.toggleUserKeyHint.getValue())
                    viewModelToggleUserKeyHintViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelToggleUserKeyHintGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x3080L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelToggleUserKeyHintGetValue)) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }
            // The label text goes straight to titleEmailPhoneNumber. A null value leaves the label
            // without text.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.labelEmailPhoneNumber
                        viewModelLabelEmailPhoneNumber = viewModel.getLabelEmailPhoneNumber();
                    }
                    updateLiveDataRegistration(8, viewModelLabelEmailPhoneNumber);


                    if (viewModelLabelEmailPhoneNumber != null) {
                        // read viewModel.labelEmailPhoneNumber.getValue()
                        viewModelLabelEmailPhoneNumberGetValue = viewModelLabelEmailPhoneNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCorrectUserKey
                        viewModelIsCorrectUserKey = viewModel.isCorrectUserKey();
                    }
                    updateLiveDataRegistration(9, viewModelIsCorrectUserKey);


                    if (viewModelIsCorrectUserKey != null) {
                        // read viewModel.isCorrectUserKey.getValue()
                        viewModelIsCorrectUserKeyGetValue = viewModelIsCorrectUserKey.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCorrectUserKey.getValue())
                    viewModelIsCorrectUserKeySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCorrectUserKeyGetValue);
                // Same choice as for the name, this time for the user key. True picks
                // colorHelperTextSuccess and ic_tab_check; false or null picks
                // colorHelperTextError and ic_tab_error. The drawable is loaded through
                // layoutUserKey's context.
                if((dirtyFlags & 0x3200L) != 0) {
                    if(viewModelIsCorrectUserKeySafeUnbox) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCorrectUserKey.getValue()) ? @color/colorHelperTextSuccess : @color/colorHelperTextError
                userKeyEndIconTint = ((viewModelIsCorrectUserKeySafeUnbox) ? (R.color.colorHelperTextSuccess) : (R.color.colorHelperTextError));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCorrectUserKey.getValue()) ? @drawable/ic_tab_check : @drawable/ic_tab_error
                userKeyEndIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutUserKey.getContext(), ((viewModelIsCorrectUserKeySafeUnbox) ? (R.drawable.ic_tab_check) : (R.drawable.ic_tab_error)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCorrectUserKey.getValue()) ? @color/colorHelperTextSuccess : @color/colorHelperTextError
                userKeyHelperTextColorRes = ((viewModelIsCorrectUserKeySafeUnbox) ? (R.color.colorHelperTextSuccess) : (R.color.colorHelperTextError));
            }
            // The name helper text is read once, and drives both the text and the visibility of
            // textHelperName.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.helperTextName
                        viewModelHelperTextName = viewModel.getHelperTextName();
                    }
                    updateLiveDataRegistration(10, viewModelHelperTextName);


                    if (viewModelHelperTextName != null) {
                        // read viewModel.helperTextName.getValue()
                        nameHelperTextGetValue = viewModelHelperTextName.getValue();
                    }


                    // read viewModel.helperTextName.getValue() == null
                    viewModelHelperTextNameViewGONEViewVISIBLE = ((nameHelperTextGetValue) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                if((dirtyFlags & 0x3400L) != 0) {
                    if((viewModelHelperTextNameViewGONEViewVISIBLE) == (android.view.View.GONE)) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // toggleNameHint controls informNameBox: true gives VISIBLE, false or null gives GONE.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toggleNameHint
                        viewModelToggleNameHint = viewModel.getToggleNameHint();
                    }
                    updateLiveDataRegistration(11, viewModelToggleNameHint);


                    if (viewModelToggleNameHint != null) {
                        // read viewModel.toggleNameHint.getValue()
                        viewModelToggleNameHintGetValue = viewModelToggleNameHint.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.toggleNameHint.getValue())
                    viewModelToggleNameHintViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelToggleNameHintGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x3800L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelToggleNameHintGetValue)) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3000L) != 0) {

            // Runs only on a view model change or a full invalidation, matching the read above. A
            // null view model passes a null listener to the toolbar.
            com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setBackPressListener(this.baseToolbar, viewModelGetBackPress, 0);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEmailPhoneNumber, viewModelTextEmailPhoneNumberGetValue);
        }
        // When the value equals the text the user just typed, TextViewBindingAdapter.setText
        // leaves the field alone. That is why the write from editNameandroidTextAttrChanged does
        // not come back as a second edit.
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, nameGetValue);
        }
        // Only bit 0x2000 attaches the watchers and click listeners, so this happens on the first
        // pass and after invalidateAll, not on setViewModel. The listeners read mViewModel when
        // they fire, so they need no reattaching.
        if ((dirtyFlags & 0x2000L) != 0) {

            // The before, on and after text callbacks are null. Only the inverse listener is
            // attached, so each edit goes solely to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editUserKey, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editUserKeyandroidTextAttrChanged);
            // mCallback55 (source 2) goes to the name hint frame, mCallback54 (source 1) to the
            // user-key hint frame and mCallback56 (source 3) to the button at slot 14.
            this.informNameFrame.setOnClickListener(mCallback55);
            this.informUserKeyFrame.setOnClickListener(mCallback54);
            this.mboundView14.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editUserKey, userKeyGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            this.informNameBox.setVisibility(viewModelToggleNameHintViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.informUserKeyBox.setVisibility(viewModelToggleUserKeyHintViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // One value sets the end icon on both layouts, so the two icons always appear or
            // disappear together.
            layoutName.setEndIconVisible(viewModelIsEndIconVisibleGetValue);
            layoutUserKey.setEndIconVisible(viewModelIsEndIconVisibleGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // The tint and drawable both come from the same unboxed isCorrectName, so the icon and
            // its colour cannot disagree within one pass.
            com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setEndIconTint(this.layoutName, nameEndIconTint);
            layoutName.setEndIconDrawable(nameEndIconDrawable);
            // getColorFromResource resolves the chosen colour id against textHelperName at bind
            // time.
            this.textHelperName.setTextColor(getColorFromResource(textHelperName, nameHelperTextColorRes));
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setEndIconTint(this.layoutUserKey, userKeyEndIconTint);
            layoutUserKey.setEndIconDrawable(userKeyEndIconDrawable);
            this.textHelperUser.setTextColor(getColorFromResource(textHelperUser, userKeyHelperTextColorRes));
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.progressLoading.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Text and visibility are set together, so a null helper text both empties textHelperName
        // and hides it.
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHelperName, nameHelperTextGetValue);
            this.textHelperName.setVisibility(viewModelHelperTextNameViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHelperUser, userKeyHelperTextGetValue);
            this.textHelperUser.setVisibility(viewModelHelperTextUserKeyViewGONEViewVISIBLE);
        }
        // Applied only when the label changed, the view model was set or everything was
        // invalidated.
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEmailPhoneNumber, viewModelLabelEmailPhoneNumberGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lantalix.guardian.authenticator.presentation.view.register.other.RegisterOtherViewModel viewModel = mViewModel;

        // A source id with no case, or a null view model, makes the click do nothing.
        switch(sourceId) {
            // Source 2 comes from informNameFrame.
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onNameHintClick();
                }
                break;
            }
            // Source 3 comes from the button at slot 14.
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onNext();
                }
                break;
            }
            // Source 1 comes from informUserKeyFrame.
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onUserKeyHintClick();
                }
                break;
            }
        }
    }
}
