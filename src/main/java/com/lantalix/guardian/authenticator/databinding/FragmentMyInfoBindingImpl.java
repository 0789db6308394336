/*
 * Binds the my-info layout to a MyInfoViewModel: it locates the views once, watches five
 * LiveData<String> values of the model and copies them into text views, and forwards six clickable
 * items, the toolbar and four menu icons to the model. Changes are tracked as bits in mDirtyFlags:
 * setViewModel, invalidateAll and LiveData callbacks arriving through onFieldChange set bits and
 * ask for a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views tied to them. Click listeners are built once in the constructor and route through
 * _internalCallbackOnClick, which reads the current model at click time.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;

/**
 * Implements the callback Listener so each OnClickListener built with a source id calls back into
 * _internalCallbackOnClick with that id.
 */
public class FragmentMyInfoBindingImpl extends FragmentMyInfoBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 17 to 29 of the mapped array are found by view id through this table; slots 0 to 16
     * are filled by mapBindings from the views' binding tags, which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 17);
        sViewsWithIds.put(R.id.layout_content, 18);
        sViewsWithIds.put(R.id.label_user_key, 19);
        sViewsWithIds.put(R.id.label_reg_date, 20);
        sViewsWithIds.put(R.id.layout_menu, 21);
        sViewsWithIds.put(R.id.title_app_theme, 22);
        sViewsWithIds.put(R.id.img_app_theme_arrow, 23);
        sViewsWithIds.put(R.id.item_app_version, 24);
        sViewsWithIds.put(R.id.title_app_version, 25);
        sViewsWithIds.put(R.id.space_card_help, 26);
        sViewsWithIds.put(R.id.text_help_shortcut, 27);
        sViewsWithIds.put(R.id.image_help_arrow, 28);
        sViewsWithIds.put(R.id.img_help_speaker, 29);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each mCallbackN wraps a source id, from mCallback8 with 1 up to mCallback13 with 6, and is
     * attached to its item only when bit 0x40 is bound.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks root and fills a 30-slot array with the views found by tag or by the id
     * table, then hands the array to the private constructor.
     */
    public FragmentMyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 5 as the observable slot count, matching LiveData slots 0 to 4 used by onFieldChange
     * and updateLiveDataRegistration. The array indexes are cast in the superclass constructor's
     * parameter order, so changing either side shifts every later view into the wrong field.
     */
    private FragmentMyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.Space) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (com.lantalix.guardian.authenticator.presentation.view.custom.MainNaviMenuIconView) bindings[6]
            , (com.lantalix.guardian.authenticator.presentation.view.custom.MainNaviMenuIconView) bindings[7]
            , (com.lantalix.guardian.authenticator.presentation.view.custom.MainNaviMenuIconView) bindings[8]
            , (com.lantalix.guardian.authenticator.presentation.view.custom.MainNaviMenuIconView) bindings[5]
            );
        // Clearing the tags that mapBindings matched frees each view's tag for other use;
        // setRootTag then marks the root so the binding can be found again from that view.
        this.baseToolbar.setTag(null);
        this.cardHelp.setTag(null);
        this.itemContactUs.setTag(null);
        this.itemDeleteUser.setTag(null);
        this.itemHelp.setTag(null);
        this.itemScreenTheme.setTag(null);
        this.itemTermsOfService.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textAppTheme.setTag(null);
        this.textAppVersion.setTag(null);
        this.textName.setTag(null);
        this.textRegDate.setTag(null);
        this.textUserKey.setTag(null);
        this.viewAuthHistory.setTag(null);
        this.viewAuthType.setTag(null);
        this.viewDeregister.setTag(null);
        this.viewSiteLink.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty and schedules the first executeBindings, which attaches the click
        // listeners and applies whatever the model holds at that time.
        invalidateAll();
    }

    /**
     * Setting only bit 0x40 is enough to rebind everything, because each mask tested in
     * executeBindings (0x61, 0x62, 0x64, 0x68, 0x70, 0x60, 0x40) includes it. Overwriting the
     * pending bits loses nothing, as they are all covered by that one bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    /**
     * Pending work is judged from the flag word alone; the lock pairs with the writes in the
     * setters so a bit set on another thread is seen here.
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
     * Generic setter for callers that only know a variable id; only id 3 is accepted, the same id
     * setViewModel reports through notifyPropertyChanged. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.myInfo.MyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, the model bit, which every masked block except the click-listener one tests.
     * The five texts, the LiveData observers and the toolbar and icon listeners are therefore all
     * re-read from the new model; with null, observers are unregistered and nulls are bound.
     */
    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.myInfo.MyInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Reports the change of this binding's own bindable property under the same id 3.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when LiveData registered in slot localFieldId changes; the slot numbers match the
     * updateLiveDataRegistration calls in executeBindings. Returning true makes the base class
     * request a rebind, while an unknown slot returns false and nothing is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppThemeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAppVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each helper sets one bit for its slot, slot n setting 1 << n, so slot 0 sets 0x1 and slot 4
     * sets 0x10. Only fieldId 0 is acted on; any other fieldId returns false.
     */
    private boolean onChangeViewModelAppThemeName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAppThemeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserKey(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppVersion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAppVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the flags and clears them under the lock, so a change that arrives during the pass
     * sets fresh bits and schedules another pass instead of being lost. Each block then reads only
     * the model members whose own bit, the model bit or the full-rebind bit is set. Example: after
     * a name change only 0x10 is set, and of the guarded blocks only those masked 0x70 match, so
     * textName alone is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAppThemeNameGetValue = null;
        com.lantalix.guardian.authenticator.presentation.view.custom.OnNaviMenuIconClick viewModelListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAppVersion = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGetValue = null;
        com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick viewModelBackPress = null;
        java.lang.String viewModelDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAppThemeName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserKey = null;
        com.lantalix.guardian.authenticator.presentation.view.myInfo.MyInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDate = null;
        java.lang.String viewModelUserKeyGetValue = null;
        java.lang.String viewModelAppVersionGetValue = null;

        // 0x7f covers bits 0 to 6, so the reads below are skipped entirely when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the appThemeName bit (0x1) plus the model bit (0x20) and the full-rebind bit
            // (0x40); the other LiveData blocks follow the same pattern with their own bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appThemeName
                        viewModelAppThemeName = viewModel.getAppThemeName();
                    }
                    // Moves the slot-0 observer from the previously registered LiveData to this
                    // one, or removes it when this is null, so later theme-name changes reach
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelAppThemeName);


                    if (viewModelAppThemeName != null) {
                        // read viewModel.appThemeName.getValue()
                        viewModelAppThemeNameGetValue = viewModelAppThemeName.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateLiveDataRegistration(1, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.getValue()
                        viewModelDateGetValue = viewModelDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userKey
                        viewModelUserKey = viewModel.getUserKey();
                    }
                    updateLiveDataRegistration(2, viewModelUserKey);


                    if (viewModelUserKey != null) {
                        // read viewModel.userKey.getValue()
                        viewModelUserKeyGetValue = viewModelUserKey.getValue();
                    }
            }
            // Listener and backPress are plain values with no observer, so they are re-read only
            // when the model changes or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listener
                        viewModelListener = viewModel.getListener();
                        // read viewModel.backPress
                        viewModelBackPress = viewModel.getBackPress();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appVersion
                        viewModelAppVersion = viewModel.getAppVersion();
                    }
                    updateLiveDataRegistration(3, viewModelAppVersion);


                    if (viewModelAppVersion != null) {
                        // read viewModel.appVersion.getValue()
                        viewModelAppVersionGetValue = viewModelAppVersion.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(4, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // The four menu icons share viewModelListener and each gets a distinct integer
            // argument; with no model, null listeners are passed to the toolbar and the icons.
            com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setBackPressListener(this.baseToolbar, viewModelBackPress, (int)(0));
            com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setOnNaviMenuIconListener(this.viewAuthHistory, viewModelListener, 1);
            com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setOnNaviMenuIconListener(this.viewAuthType, viewModelListener, 2);
            com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setOnNaviMenuIconListener(this.viewDeregister, viewModelListener, 3);
            com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setOnNaviMenuIconListener(this.viewSiteLink, viewModelListener, (int)(0));
        }
        // These listeners depend on nothing in the model, so they are attached only on a full
        // rebind (bit 0x40), which the constructor's invalidateAll triggers.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cardHelp.setOnClickListener(mCallback13);
            this.itemContactUs.setOnClickListener(mCallback11);
            this.itemDeleteUser.setOnClickListener(mCallback12);
            this.itemHelp.setOnClickListener(mCallback10);
            this.itemScreenTheme.setOnClickListener(mCallback8);
            this.itemTermsOfService.setOnClickListener(mCallback9);
        }
        // Text uses the values read above, so a null model or a LiveData with no value binds null
        // text.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAppTheme, viewModelAppThemeNameGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAppVersion, viewModelAppVersionGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRegDate, viewModelDateGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserKey, viewModelUserKeyGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lantalix.guardian.authenticator.presentation.view.myInfo.MyInfoViewModel viewModel = mViewModel;



        // sourceId is the id each listener was built with: 1 screen theme, 2 terms of service, 3
        // help item, 4 contact us, 5 delete user, 6 help card, so ids 3 and 6 both call onHelp.
        // The model is read from mViewModel at click time, so listeners attached once follow later
        // setViewModel calls, and a click with no model does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.onScreenTheme()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onScreenTheme();
                }
                break;
            }
            case 2: {
                // viewModel.onTermsOfService()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTermsOfService();
                }
                break;
            }
            case 3: {
                // viewModel.onHelp()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onHelp();
                }
                break;
            }
            case 4: {
                // viewModel.onContactUs()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onContactUs();
                }
                break;
            }
            case 5: {
                // viewModel.onDeleteUser()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDeleteUser();
                }
                break;
            }
            case 6: {
                // viewModel.onHelp()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onHelp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.appThemeName
        flag 1 (0x2L): viewModel.date
        flag 2 (0x4L): viewModel.userKey
        flag 3 (0x8L): viewModel.appVersion
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
