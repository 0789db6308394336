/*
 * Binds the registration-complete screen to its view model. Seven LiveData values drive the title,
 * the content, three visibilities, the shield drawable and the completion animation, and two
 * buttons forward clicks to the view model. Each LiveData owns one bit in mDirtyFlags; 0x80 marks
 * a new view model and 0x100 a full invalidation. onFieldChange and setViewModel set bits, then
 * executeBindings takes them, reads only the sources whose bit or a shared bit is set,
 * re-registers those observers and writes only the dependent views. Clicks return through
 * _internalCallbackOnClick keyed by a source id.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;

/**
 * Implementing Listener lets the two OnClickListener wrappers call back into
 * _internalCallbackOnClick with their source id.
 */
public class FragmentRegisterCompleteBindingImpl extends FragmentRegisterCompleteBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both null: there are no included layouts, and all nine views are found by the tags the
        // layout carries rather than by id, which is why each tag is cleared in the constructor.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * mCallback5 (source id 2) goes on btnClose and mCallback4 (source id 1) on btnComplete; both
     * are built once in the constructor and reused on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentRegisterCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the size of the bindings array, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the number of LiveData slots, ids 0 to 6, matching the cases in onFieldChange.
        // Array order: 0 root, 1 shield, 2 loading animation, 3 complete animation, 4 fail icon, 5
        // title, 6 content, 7 complete button, 8 close button.
        super(bindingComponent, root, 7
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the lookup tags now that every view is held in a field, so none is left on the
        // views.
        this.animationComplete.setTag(null);
        this.animationLoading.setTag(null);
        this.btnClose.setTag(null);
        this.btnComplete.setTag(null);
        this.imgFailIcon.setTag(null);
        this.imgShield.setTag(null);
        this.layoutMain.setTag(null);
        this.textContent.setTag(null);
        this.textTitle.setTag(null);
        // Stores this binding on the root view so a later lookup or bind of the same root finds
        // it.
        setRootTag(root);
        // listeners
        mCallback5 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 2);
        // The listeners must exist before invalidateAll, because the first pass attaches them.
        mCallback4 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        // Sets 0x100 so the first pass computes every value and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every block mask in executeBindings (0x181, 0x182 and so on),
                // so this one bit forces all seven sources to be re-read. It is also the only bit
                // that attaches the click listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again whenever a LiveData change or
            // a new view model has set a bit that executeBindings has not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id this binding maps to its view model, the same id setViewModel
        // announces through notifyPropertyChanged; any other id returns false and the value is
        // ignored.
        if (3 == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.register.complete.RegisterCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.register.complete.RegisterCompleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every block mask, so a new view model, or null, makes the next pass look
            // up all seven LiveData again and move each observer to the new instances.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners of the bindable view model property that it changed, then schedules
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 title, 1 night mode, 2
        // loading, 3 register complete, 4 button visible, 5 close visible, 6 content. Returning
        // true marks the binding as needing a rebind; an unknown slot returns false and nothing
        // happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsModeNight((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRegisterComplete((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsCloseVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelContent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 is what a LiveData value change reports. Setting 0x1 makes the next pass
        // re-read only the title block, mask 0x181, and rewrite textTitle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsModeNight(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsModeNight, int fieldId) {
        // Bit 0x2 feeds only the 0x182 block, which picks the night or light animation resource.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Bit 0x4 feeds only the 0x184 block, which toggles the loading animation.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRegisterComplete(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRegisterComplete, int fieldId) {
        // Bit 0x8 feeds the 0x188 block, which updates three views at once: the complete
        // animation, the fail icon and the shield drawable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsButtonVisible, int fieldId) {
        // Bit 0x10 feeds the 0x190 block, which shows or hides btnComplete.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCloseVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCloseVisible, int fieldId) {
        // Bit 0x20 feeds the 0x1a0 block, which shows or hides btnClose.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.lifecycle.LiveData<java.lang.String> ViewModelContent, int fieldId) {
        // Bit 0x40 feeds the 0x1c0 block, which rewrites textContent.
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
        // Takes and clears the pending bits in one locked step; a change landing after this point
        // sets a fresh bit and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false, 0 or null) are what reach the views when the view model or a
        // LiveData is null.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRegisterComplete = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsModeNight = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsModeNight = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
        // Read once into a local, so every block in this pass uses the same view model instance.
        com.lantalix.guardian.authenticator.presentation.view.register.complete.RegisterCompleteViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsRegisterCompleteViewImgShieldAndroidDrawableIcShieldCompleteViewImgShieldAndroidDrawableIcShieldFail = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsButtonVisible = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsButtonVisibleViewBtnCompleteVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelContent = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRegisterComplete = null;
        java.lang.Boolean viewModelIsRegisterCompleteGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewAnimationLoadingVISIBLEViewGONE = 0;
        java.lang.String viewModelTitleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCloseVisible = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsCloseVisibleViewBtnCloseVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCloseVisible = null;
        java.lang.Boolean viewModelIsCloseVisibleGetValue = null;
        int viewAnimationCompleteVISIBLEViewGONE = 0;
        java.lang.String viewModelContentGetValue = null;
        int modeNightR_raw_lottie_complete_check_light = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsButtonVisible = null;
        java.lang.Boolean viewModelIsButtonVisibleGetValue = null;
        java.lang.Boolean viewModelIsModeNightGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsRegisterCompleteViewImgFailIconVISIBLEViewGONE = 0;

        // 0x1ff covers all nine input bits; with none set, no value is read and the write blocks
        // below, which use the same masks, skip every view.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the title bit 0x1 plus 0x80 plus 0x100; each later block has the same shape
            // with its own source bit, for example 0x1c0 for content.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Moves the slot 0 observer to the current LiveData; a null LiveData, as with
                    // no view model, drops the observation and the title binds to null.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // safeUnbox maps a null Boolean to false, so with no view model or no value set yet,
            // the light animation resource is chosen.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isModeNight
                        viewModelIsModeNight = viewModel.isModeNight();
                    }
                    updateLiveDataRegistration(1, viewModelIsModeNight);


                    // LiveData.getValue returns the last value set, or null if none has been set
                    // yet.
                    if (viewModelIsModeNight != null) {
                        // read viewModel.isModeNight.getValue()
                        viewModelIsModeNightGetValue = viewModelIsModeNight.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isModeNight.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsModeNight = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsModeNightGetValue);
                if((dirtyFlags & 0x182L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsModeNight) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isModeNight.getValue()) ? R.raw.lottie_complete_check_night : R.raw.lottie_complete_check_light
                    modeNightR_raw_lottie_complete_check_light = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsModeNight) ? (R.raw.lottie_complete_check_night) : (R.raw.lottie_complete_check_light));
            }
            // A true isLoading makes the loading animation VISIBLE; false or null gives GONE.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(2, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                if((dirtyFlags & 0x184L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewAnimationLoadingVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // One flag drives three views. True gives complete animation VISIBLE, fail icon GONE
            // and ic_shield_complete. False or null gives GONE, VISIBLE and ic_shield_fail, so the
            // failure look shows until the view model reports true.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRegisterComplete
                        viewModelIsRegisterComplete = viewModel.isRegisterComplete();
                    }
                    updateLiveDataRegistration(3, viewModelIsRegisterComplete);


                    if (viewModelIsRegisterComplete != null) {
                        // read viewModel.isRegisterComplete.getValue()
                        viewModelIsRegisterCompleteGetValue = viewModelIsRegisterComplete.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRegisterComplete.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsRegisterComplete = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRegisterCompleteGetValue);
                if((dirtyFlags & 0x188L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsRegisterComplete) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRegisterComplete.getValue()) ? View.VISIBLE : View.GONE
                    viewAnimationCompleteVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsRegisterComplete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRegisterComplete.getValue()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsRegisterCompleteViewImgFailIconVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsRegisterComplete) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRegisterComplete.getValue()) ? R.drawable.ic_shield_complete : R.drawable.ic_shield_fail
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsRegisterCompleteViewImgShieldAndroidDrawableIcShieldCompleteViewImgShieldAndroidDrawableIcShieldFail = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsRegisterComplete) ? (R.drawable.ic_shield_complete) : (R.drawable.ic_shield_fail));
            }
            // A null or false isButtonVisible gives GONE for btnComplete.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isButtonVisible
                        viewModelIsButtonVisible = viewModel.isButtonVisible();
                    }
                    updateLiveDataRegistration(4, viewModelIsButtonVisible);


                    if (viewModelIsButtonVisible != null) {
                        // read viewModel.isButtonVisible.getValue()
                        viewModelIsButtonVisibleGetValue = viewModelIsButtonVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isButtonVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsButtonVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsButtonVisibleGetValue);
                if((dirtyFlags & 0x190L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsButtonVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isButtonVisible.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsButtonVisibleViewBtnCompleteVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same rule for btnClose: null or false gives GONE.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCloseVisible
                        viewModelIsCloseVisible = viewModel.isCloseVisible();
                    }
                    updateLiveDataRegistration(5, viewModelIsCloseVisible);


                    if (viewModelIsCloseVisible != null) {
                        // read viewModel.isCloseVisible.getValue()
                        viewModelIsCloseVisibleGetValue = viewModelIsCloseVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCloseVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsCloseVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCloseVisibleGetValue);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCloseVisible) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCloseVisible.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsCloseVisibleViewBtnCloseVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsCloseVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Content is a String and is not unboxed, so a null value is passed to the text view
            // as null.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    updateLiveDataRegistration(6, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.getValue()
                        viewModelContentGetValue = viewModelContent.getValue();
                    }
            }
        }
        // A view is touched only when one of its inputs, the view model, or a full invalidation is
        // pending.
        if ((dirtyFlags & 0x188L) != 0) {

            this.animationComplete.setVisibility(viewAnimationCompleteVISIBLEViewGONE);
            this.imgFailIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsRegisterCompleteViewImgFailIconVISIBLEViewGONE);
            // Passes the chosen drawable resource id to AppBindingAdapter.setSrcCompat for the
            // shield image.
            com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setSrcCompat(this.imgShield, androidxDatabindingViewDataBindingSafeUnboxViewModelIsRegisterCompleteViewImgShieldAndroidDrawableIcShieldCompleteViewImgShieldAndroidDrawableIcShieldFail);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Passes the night or light raw resource id to AppBindingAdapter.setLottieRawRes for
            // the complete animation.
            com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setLottieRawRes(this.animationComplete, modeNightR_raw_lottie_complete_check_light);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.animationLoading.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewAnimationLoadingVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.btnClose.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCloseVisibleViewBtnCloseVISIBLEViewGONE);
        }
        // Attached only on full invalidation; the callbacks read mViewModel when clicked, so
        // replacing the view model needs no re-attachment.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnClose.setOnClickListener(mCallback5);
            this.btnComplete.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.btnComplete.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsButtonVisibleViewBtnCompleteVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // TextViewBindingAdapter.setText leaves the view unchanged when the new text equals
            // what it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelTitleGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener wrapper was built with: 1 for btnComplete, 2 for
        // btnClose.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.lantalix.guardian.authenticator.presentation.view.register.complete.RegisterCompleteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBtnComplete();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.lantalix.guardian.authenticator.presentation.view.register.complete.RegisterCompleteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBtnComplete();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
