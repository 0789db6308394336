/*
 * Keeps the auth result screen in step with RequestAuthResultViewModel by observing three Boolean
 * LiveData values from it (isComplete, isModeNight, isLoading) and sending clicks on btnComplete
 * back to it. setViewModel and onFieldChange only set bits in mDirtyFlags under a lock and request
 * a rebind. executeBindings later takes and clears those bits and updates just the views whose
 * bits were set. Each observed value owns one bit, the model reference owns 0x8 and a full rebind
 * owns 0x10. Replacing the model therefore refreshes every view, while one LiveData change touches
 * only its own views.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;

/**
 * Implements Listener so the shared OnClickListener callback can forward btnComplete clicks to
 * _internalCallbackOnClick together with its source id.
 */
public class FragmentAuthResultBindingImpl extends FragmentAuthResultBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views that carry no binding expressions to slots in the bindings array:
        // text_content goes to slot 7 and text_close to slot 8. The private constructor then
        // passes these slots on as textContent and textClose.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_content, 7);
        sViewsWithIds.put(R.id.text_close, 8);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public FragmentAuthResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates all nine views (slots 0 to 8) under root and hands the array to the private
        // constructor. Slots 0 to 6 are found through their layout tags, and 7 and 8 through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAuthResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed values, one for each localFieldId 0 to 2 used in
        // onFieldChange and updateLiveDataRegistration. Several parameters share a type, so the
        // slot order here must match the superclass parameter order or views get swapped silently;
        // for example, slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, 3
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views. setRootTag then marks the
        // root with this binding, so a later bind on the same view can find it.
        this.animationComplete.setTag(null);
        this.animationLoading.setTag(null);
        this.btnComplete.setTag(null);
        this.imgFailIcon.setTag(null);
        this.imgShield.setTag(null);
        this.layoutMain.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        // Runs last so every field, including mCallback40, exists before a rebind is requested.
        // That rebind sees bit 0x10 and so passes every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone is enough, because every view block's mask
                // (0x19, 0x1a, 0x1c, 0x10) contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work left. The read takes the same lock
            // the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for viewModel, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id is ignored and reported as not set.
        if (3 == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.auth.result.RequestAuthResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.auth.result.RequestAuthResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next executeBindings re-read all three LiveData from the new model
            // and move the observers onto them.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the Bindable property first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 is isComplete, 1
        // is isModeNight and 2 is isLoading. An unknown id returns false, which causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsComplete((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsModeNight((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsComplete(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsComplete, int fieldId) {
        // LiveData changes arrive with fieldId 0. Returning true asks the base class to rebind,
        // and bit 0x1 limits that rebind to the views driven by isComplete.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsModeNight(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsModeNight, int fieldId) {
        // Same rule; bit 0x2 limits the rebind to the animation resource of animationComplete.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Same rule; bit 0x4 limits the rebind to the visibility of animationLoading.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step. A change landing during this pass then
            // sets fresh bits and is applied by a later pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsComplete = null;
        boolean viewModelIsCompleteGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsModeNight = null;
        boolean viewModelIsModeNightGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        int textTitleAndroidStringAuthFailedTextTitleAndroidStringAuthSuccess = 0;
        int viewModelIsModeNightBoolean0ViewModelIsModeNightBoolean1 = 0;
        int animationLoadingAndroidVisibilityViewModelIsLoadingInt8Int0 = 0;
        // Read once, so the whole pass works on a single model even if mViewModel is replaced
        // meanwhile.
        com.lantalix.guardian.authenticator.presentation.view.auth.result.RequestAuthResultViewModel viewModel = mViewModel;
        int animationCompleteAndroidVisibilityViewModelIsCompleteInt8Int0 = 0;
        int imgShieldViewModelIsCompleteIcShieldCompleteIcShieldFail = 0;
        boolean viewModelIsLoadingGetValue = false;
        int imgFailIconAndroidVisibilityViewModelIsCompleteInt0Int8 = 0;

        // 0x1f is the union of bits 0 to 4; when none is set, nothing below reads the model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1, so this block runs on a full rebind, a new model or an
            // isComplete change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isComplete()
                        viewModelIsComplete = viewModel.isComplete();
                    }
                    // Called even when the model is null. With a null LiveData, the observer in
                    // slot 0 is dropped instead of staying wired to a former model.
                    updateLiveDataRegistration(0, viewModelIsComplete);

                if((dirtyFlags & 0x19L) != 0) {
                    // safeUnbox turns a null value into false. A missing model, LiveData or value
                    // therefore shows the failure state: fail icon visible, ic_shield_fail
                    // drawable and auth_failed title.
                    if(viewModelIsComplete != null) {
                        // read viewModel.isComplete().getValue()
                        viewModelIsCompleteGetValue = ViewDataBinding.safeUnbox(viewModelIsComplete.getValue());
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelIsCompleteGetValue) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelIsCompleteGetValue) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }

                        // read viewModel.isComplete() ? 0 : 8
                        animationCompleteAndroidVisibilityViewModelIsCompleteInt8Int0 = ((viewModelIsCompleteGetValue) ? (0) : (8));
                        // read viewModel.isComplete() ? @drawable/ic_shield_complete : @drawable/ic_shield_fail
                        imgShieldViewModelIsCompleteIcShieldCompleteIcShieldFail = ((viewModelIsCompleteGetValue) ? (R.drawable.ic_shield_complete) : (R.drawable.ic_shield_fail));
                        // read viewModel.isComplete() ? @string/auth_success : @string/auth_failed
                        textTitleAndroidStringAuthFailedTextTitleAndroidStringAuthSuccess = ((viewModelIsCompleteGetValue) ? (R.string.auth_success) : (R.string.auth_failed));
                        // read viewModel.isComplete() ? 8 : 0
                        imgFailIconAndroidVisibilityViewModelIsCompleteInt0Int8 = ((viewModelIsCompleteGetValue) ? (8) : (0));
                }
            }
            // 0x1a = 0x10 | 0x8 | 0x2; this block chooses between the night and light check
            // animation resources.
            if ((dirtyFlags & 0x1a) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isModeNight()
                        viewModelIsModeNight = viewModel.isModeNight();
                    }
                    updateLiveDataRegistration(1, viewModelIsModeNight);

                if((dirtyFlags & 0x1a) != 0) {
                    // With no value, safeUnbox yields false and the light animation is chosen.
                    if(viewModelIsModeNight != null) {
                        // read viewModel.isModeNight().getValue()
                        viewModelIsModeNightGetValue = ViewDataBinding.safeUnbox(viewModelIsModeNight.getValue());
                    }
                    if((dirtyFlags & 0x1a) != 0) {
                        if(viewModelIsModeNightGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // read viewModel.isModeNight() ? @raw/lottie_complete_check_night : @raw/lottie_complete_check_light
                        viewModelIsModeNightBoolean0ViewModelIsModeNightBoolean1 = ((viewModelIsModeNightGetValue) ? (R.raw.lottie_complete_check_night) : (R.raw.lottie_complete_check_light));
                }
            }
            // 0x1c = 0x10 | 0x8 | 0x4. For example, if only isLoading changes, mDirtyFlags is 0x4,
            // so only this block and the loading update below run while the other views keep their
            // state.
            if ((dirtyFlags & 0x1c) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(2, viewModelIsLoading);

                if((dirtyFlags & 0x1c) != 0) {
                    if(viewModelIsLoading != null) {
                        // read viewModel.isLoading().getValue()
                        viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
                    }
                    if((dirtyFlags & 0x1c) != 0) {
                        if(viewModelIsLoadingGetValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                        // read viewModel.isLoading() ? 0 : 8
                        animationLoadingAndroidVisibilityViewModelIsLoadingInt8Int0 = ((viewModelIsLoadingGetValue) ? (0) : (8));
                }
            }
        }

        // Visibility values are the View constants 0 (VISIBLE) and 8 (GONE). animationComplete and
        // imgFailIcon always get opposite values, so exactly one of them is shown.
        if ((dirtyFlags & 0x19L) != 0) {

            this.animationComplete.setVisibility(animationCompleteAndroidVisibilityViewModelIsCompleteInt8Int0);
            this.imgFailIcon.setVisibility(imgFailIconAndroidVisibilityViewModelIsCompleteInt0Int8);
            com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setSrcCompat(this.imgShield, imgShieldViewModelIsCompleteIcShieldCompleteIcShieldFail);
            this.textTitle.setText(textTitleAndroidStringAuthFailedTextTitleAndroidStringAuthSuccess);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The raw resource reaches the Lottie view through AppBindingAdapter.setLottieRawRes
            // rather than a setter on the view itself.
            com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setLottieRawRes(this.animationComplete, viewModelIsModeNightBoolean0ViewModelIsModeNightBoolean1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.animationLoading.setVisibility(animationLoadingAndroidVisibilityViewModelIsLoadingInt8Int0);
        }
        // Only the full-rebind bit installs the click listener. The listener reads the model at
        // click time, so it need not be reinstalled when the model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnComplete.setOnClickListener(mCallback40);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.lantalix.guardian.authenticator.presentation.view.auth.result.RequestAuthResultViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read at click time, so a click before setViewModel, or after the model is
        // set to null, does nothing. sourceId is not checked because btnComplete is the only
        // callback source (id 1).
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.invokeNavigateAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isComplete()
        flag 1 (0x2L): viewModel.isModeNight()
        flag 2 (0x4L): viewModel.isLoading()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): full rebind
        flags 5 to 16 (0x20L to 0x10000L): branches of the conditional expressions above
    flag mapping end*/
}
