/*
 * Binds the theme-picker screen's views to an AppThemeViewModel. Three radio rows (system, first
 * theme, second theme) take their check icon and text colours from the view model's pos0, pos1 and
 * pos2 Boolean LiveData, while titles, descriptions and the toolbar back action are read directly
 * from the view model. setViewModel and onFieldChange record what changed as bits in mDirtyFlags,
 * and executeBindings later copies and clears those bits and updates only the views whose mask
 * overlaps them. Row clicks return through _internalCallbackOnClick, which passes the row index to
 * the view model's onSelected.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.generated.callback.OnClickListener;
import com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter;

/**
 * Implementing OnClickListener.Listener lets the three row listeners built in the constructor call
 * back into _internalCallbackOnClick with source id 1, 2 or 3.
 */
public class FragmentAppThemeBindingImpl extends FragmentAppThemeBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 14 to 19 of the bindings
        // array, after slots 0 to 13 used by the other views, so mapBindings is sized 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_sub_main, 14);
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.layout_content, 16);
        sViewsWithIds.put(R.id.image_system_theme, 17);
        sViewsWithIds.put(R.id.image_theme_first, 18);
        sViewsWithIds.put(R.id.image_theme_second, 19);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAppThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 20-element array, indexed as the
        // private constructor's casts expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentAppThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observable local fields, matching the LiveData slots 0
        // to 2 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Each view that was found through its layout tag has that tag reset to null once it is
        // held in a field.
        this.baseToolbar.setTag(null);
        this.contentSystemTheme.setTag(null);
        this.contentThemeFirst.setTag(null);
        this.contentThemeSecond.setTag(null);
        this.layoutDark.setTag(null);
        this.layoutLight.setTag(null);
        this.layoutMain.setTag(null);
        this.layoutSystem.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleSystemTheme.setTag(null);
        this.titleThemeFirst.setTag(null);
        this.titleThemeSecond.setTag(null);
        // setRootTag stores this binding on the root view so the data binding library can return
        // it later for that view.
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 1);
        mCallback76 = new OnClickListener(this, 3);
        mCallback75 = new OnClickListener(this, 2);
        // This replaces the all-ones starting flags with 0x10 and schedules the first
        // executeBindings, which fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 overlaps every mask that executeBindings tests (0x18, 0x19, 0x1a, 0x1c,
                // 0x10). The next pass therefore reloads all texts, re-registers all three
                // LiveData and re-attaches the click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the view model; any other id leaves the binding untouched and returns
        // false.
        if (3 == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.theme.AppThemeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.theme.AppThemeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass reread strings and the back-press handler and
            // re-register pos0, pos1 and pos2 on the new instance. With a null view model, texts
            // become null, radios show unchecked and all colours turn inactive.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        // requestRebind schedules executeBindings instead of running it at once, so setter calls
        // made before that pass share it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration slots in executeBindings, which do not follow the
        // names: 0 is pos2, 1 is pos0 and 2 is pos1. A true result reports that the change was
        // recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPos2((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPos0((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPos1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPos2(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPos2, int fieldId) {
        // Only fieldId 0 marks the row dirty; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Example: pos2 posts true, so this sets 0x1. executeBindings finds 0x1 & 0x19
            // non-zero and 0x1 & 0x18 zero, so only the second-theme row's icon and colours
            // change, and titles keep their text.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelPos0(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPos0, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 feeds mask 0x1a, which covers only the system-theme row.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelPos1(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPos1, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x4 feeds mask 0x1c, which covers only the first-theme row.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change flagged while views are being
            // updated lands in a fresh mDirtyFlags and leads to another pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the view model once into a local keeps the whole pass on one instance, even if
        // setViewModel runs meanwhile.
        com.lantalix.guardian.authenticator.presentation.view.theme.AppThemeViewModel viewModel = mViewModel;
        int viewModelPos2TextColor = 0;
        java.lang.String viewModelSecondDescription = null;
        java.lang.String viewModelSecondTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPos2 = null;
        boolean viewModelPos2AndroidxDatabindingViewDataBindingSafeUnboxViewModelPos2Get = false;
        int viewModelThirdTextColor = 0;
        android.graphics.drawable.Drawable viewModelPos1IconRadioAndroidDrawableClearionPDrawableRadio = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPos0 = null;
        int viewModelNormalTextColor = 0;
        java.lang.Boolean viewModelPos2Get = null;
        com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick viewModelBackPress = null;
        android.graphics.drawable.Drawable viewModelPos0AndroidDrawableClearionPDrawableRadio = null;
        java.lang.Boolean viewModelPos0Get = null;
        java.lang.Boolean viewModelPos1Get = null;
        java.lang.String viewModelFirstDescription = null;
        boolean viewModelPos1AndroidxDatabindingViewDataBindingSafeUnboxViewModelPos1Get = false;
        java.lang.String viewModelFirstTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPos1 = null;
        boolean viewModelPos0AndroidxDatabindingViewDataBindingSafeUnboxViewModelPos0Get = false;
        int viewModelFirstTextColor = 0;
        android.graphics.drawable.Drawable viewModelPos2IconRadioAndroidDrawableClearionPDrawableRadio = null;
        int viewModelPos1TextColor = 0;
        int viewModelPos0TextColor = 0;

        // 0x1f is the union of all five input bits, so a pass with none of them set computes
        // nothing and writes to no view.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 means the view model was replaced or everything was invalidated. Strings and
            // the back-press handler are not observed, so they refresh only on those two events.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.second_description
                        viewModelSecondDescription = viewModel.getSecondDescription();
                        // read viewModel.second_title
                        viewModelSecondTitle = viewModel.getSecondTitle();
                        // read viewModel.firstTitle
                        viewModelFirstTitle = viewModel.getFirstTitle();
                        // read viewModel.backPress
                        viewModelBackPress = viewModel.getBackPress();
                        // read viewModel.first_description
                        viewModelFirstDescription = viewModel.getFirstDescription();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pos2
                        viewModelPos2 = viewModel.getPos2();
                    }
                    // This moves the observer in slot 0 to the current pos2 LiveData, or drops it
                    // when that is null. The observer is what later delivers onFieldChange with
                    // localFieldId 0.
                    updateLiveDataRegistration(0, viewModelPos2);


                    // A null LiveData or null value leaves viewModelPos2Get null, which safeUnbox
                    // turns into false, giving the unchecked icon and inactive colours.
                    if (viewModelPos2 != null) {
                        // read viewModel.pos2.getValue()
                        viewModelPos2Get = viewModelPos2.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pos2.getValue())
                    viewModelPos2AndroidxDatabindingViewDataBindingSafeUnboxViewModelPos2Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPos2Get);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelPos2AndroidxDatabindingViewDataBindingSafeUnboxViewModelPos2Get) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
            }


                    // read viewModelPos2AndroidxDatabindingViewDataBindingSafeUnboxViewModelPos2Get ? @color/colorActiveText : @color/colorInActiveText
                    viewModelThirdTextColor = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelPos2Get)) ? (getColorFromResource(titleThemeSecond, R.color.colorActiveText)) : (getColorFromResource(titleThemeSecond, R.color.colorInActiveText)));

                    // read viewModelPos2AndroidxDatabindingViewDataBindingSafeUnboxViewModelPos2Get ? @color/colorActiveTextContent : @color/colorInActiveText
                    viewModelPos2TextColor = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelPos2Get)) ? (getColorFromResource(contentThemeSecond, R.color.colorActiveTextContent)) : (getColorFromResource(contentThemeSecond, R.color.colorInActiveText)));


                    // read viewModelPos2AndroidxDatabindingViewDataBindingSafeUnboxViewModelPos2Get ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.ic_radio_check) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.ic_radio_uncheck)
                    viewModelPos2IconRadioAndroidDrawableClearionPDrawableRadio = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelPos2Get)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.ic_radio_check)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.ic_radio_uncheck)));
            }
            // The same steps run for pos0 in slot 1, driving the system-theme row.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pos0
                        viewModelPos0 = viewModel.getPos0();
                    }
                    updateLiveDataRegistration(1, viewModelPos0);


                    if (viewModelPos0 != null) {
                        // read viewModel.pos0.getValue()
                        viewModelPos0Get = viewModelPos0.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pos0.getValue())
                    viewModelPos0AndroidxDatabindingViewDataBindingSafeUnboxViewModelPos0Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPos0Get);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelPos0AndroidxDatabindingViewDataBindingSafeUnboxViewModelPos0Get) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
            }


                    // read viewModelPos0AndroidxDatabindingViewDataBindingSafeUnboxViewModelPos0Get ? @color/colorActiveText : @color/colorInActiveText
                    viewModelFirstTextColor = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelPos0Get)) ? (getColorFromResource(titleSystemTheme, R.color.colorActiveText)) : (getColorFromResource(titleSystemTheme, R.color.colorInActiveText)));

                    // read viewModelPos0AndroidxDatabindingViewDataBindingSafeUnboxViewModelPos0Get ? @color/colorActiveTextContent : @color/colorInActiveText
                    viewModelPos0TextColor = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelPos0Get)) ? (getColorFromResource(contentSystemTheme, R.color.colorActiveTextContent)) : (getColorFromResource(contentSystemTheme, R.color.colorInActiveText)));


                    // read viewModelPos0AndroidxDatabindingViewDataBindingSafeUnboxViewModelPos0Get ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_radio_check) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_radio_uncheck)
                    viewModelPos0AndroidDrawableClearionPDrawableRadio = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelPos0Get)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_radio_check)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_radio_uncheck)));
            }
            // The same steps run for pos1 in slot 2, driving the first-theme row.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pos1
                        viewModelPos1 = viewModel.getPos1();
                    }
                    updateLiveDataRegistration(2, viewModelPos1);


                    if (viewModelPos1 != null) {
                        // read viewModel.pos1.getValue()
                        viewModelPos1Get = viewModelPos1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pos1.getValue())
                    viewModelPos1AndroidxDatabindingViewDataBindingSafeUnboxViewModelPos1Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPos1Get);
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelPos1AndroidxDatabindingViewDataBindingSafeUnboxViewModelPos1Get) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }


                    // read viewModelPos1AndroidxDatabindingViewDataBindingSafeUnboxViewModelPos1Get ? @color/colorActiveText : @color/colorInActiveText
                    viewModelNormalTextColor = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelPos1Get)) ? (getColorFromResource(titleThemeFirst, R.color.colorActiveText)) : (getColorFromResource(titleThemeFirst, R.color.colorInActiveText)));

                    // read viewModelPos1AndroidxDatabindingViewDataBindingSafeUnboxViewModelPos1Get ? @color/colorActiveTextContent : @color/colorInActiveText
                    viewModelPos1TextColor = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelPos1Get)) ? (getColorFromResource(contentThemeFirst, R.color.colorActiveTextContent)) : (getColorFromResource(contentThemeFirst, R.color.colorInActiveText)));


                    // read viewModelPos1AndroidxDatabindingViewDataBindingSafeUnboxViewModelPos1Get ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_radio_check) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_radio_uncheck)
                    viewModelPos1IconRadioAndroidDrawableClearionPDrawableRadio = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelPos1Get)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_radio_check)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_radio_uncheck)));
            }
        }
        // Each apply block reuses the mask that computed its values, so a view is written only
        // when its inputs were recomputed in this pass. For example, flags of 0x2 run only the
        // 0x1a block.
        if ((dirtyFlags & 0x18L) != 0) {

            // The back-press handler is null when no view model is set.
            AppBindingAdapter.setBackPressListener(this.baseToolbar, viewModelBackPress, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentThemeFirst, viewModelFirstDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentThemeSecond, viewModelSecondDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleThemeFirst, viewModelFirstTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleThemeSecond, viewModelSecondTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // pos1 colours the first-theme title and description and sets the check or uncheck
            // drawable as the background of mboundView9.
            this.contentThemeFirst.setTextColor(viewModelPos1TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, viewModelPos1IconRadioAndroidDrawableClearionPDrawableRadio);
            this.titleThemeFirst.setTextColor(viewModelNormalTextColor);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // pos0 drives the system-theme title, description and mboundView5.
            this.contentSystemTheme.setTextColor(viewModelPos0TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, viewModelPos0AndroidDrawableClearionPDrawableRadio);
            this.titleSystemTheme.setTextColor(viewModelFirstTextColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // pos2 drives the second-theme title, description and mboundView13.
            this.contentThemeSecond.setTextColor(viewModelPos2TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView13, viewModelPos2IconRadioAndroidDrawableClearionPDrawableRadio);
            this.titleThemeSecond.setTextColor(viewModelThirdTextColor);
        }
        // Only 0x10 attaches the click listeners. Replacing the view model does not need them
        // re-attached, because each click reads mViewModel when it happens.
        if ((dirtyFlags & 0x10L) != 0) {

            this.layoutDark.setOnClickListener(mCallback76);
            this.layoutLight.setOnClickListener(mCallback75);
            this.layoutSystem.setOnClickListener(mCallback74);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lantalix.guardian.authenticator.presentation.view.theme.AppThemeViewModel viewModel = mViewModel;



        // Source ids map to row indexes: 1 (layoutSystem) gives onSelected(0), 2 (layoutLight)
        // gives onSelected(1), and 3 (layoutDark) gives onSelected(2). A click while no view model
        // is set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSelected(0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSelected(2);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSelected(1);
                }
                break;
            }
        }
    }
}
