/*
 * Drives the auth-request screen from a RequestAuthViewModel by observing four of its LiveData
 * values. title fills textTitle, and isAuthComplete picks the shield image and whether the success
 * animation or the fail icon shows. isModeNight picks the night or light file for the success
 * animation, and isLoading shows or hides the loading animation. onFieldChange turns each LiveData
 * change into its own bit, setViewModel adds 0x10 and invalidateAll sets 0x20, and executeBindings
 * recomputes only the groups whose mask meets a set bit. materialButton2's listener is built
 * around this binding, and _internalCallbackOnClick calls the model's onCancel.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.R;

public class FragmentAuthRequestBindingImpl extends FragmentAuthRequestBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only text_content is found by id, at slot 7, and it has no binding; slots 0 to 6 are the
        // tagged views, hence the 8 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_content, 7);
    }
    /**
     * Click listener for materialButton2, created once in the constructor and attached on the
     * first full binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentAuthRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAuthRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observer slots 0 to 3 for the title, isModeNight, isAuthComplete and
        // isLoading LiveData registered in executeBindings.
        super(bindingComponent, root, 4
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.animationComplete.setTag(null);
        this.animationLoading.setTag(null);
        this.imgFailIcon.setTag(null);
        this.imgShield.setTag(null);
        this.layoutMain.setTag(null);
        this.materialButton2.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough, because every mask tested in executeBindings (0x31,
                // 0x32, 0x34, 0x38, 0x20) includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Id 3 matches notifyPropertyChanged(3) in setViewModel; any other id is rejected with
        // false.
        if (3 == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.auth.request.RequestAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.auth.request.RequestAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all four LiveData masks, so a new model re-registers every
            // observer and rereads every value; the click listener is not reattached because it
            // reads mViewModel at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case turns a
        // change in that slot into its dirty bit, 0x1 through 0x8; returning true asks the base
        // class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsModeNight((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAuthComplete((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // LiveData changes are reported with fieldId 0; any other id sets nothing and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsModeNight(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsModeNight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAuthComplete(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAuthComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock first, so a LiveData update landing mid-pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lantalix.guardian.authenticator.presentation.view.auth.request.RequestAuthViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsModeNight = null;
        boolean viewModelIsModeNightUnboxed = false;
        int viewModelIsModeNightLottieRawRes = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAuthComplete = null;
        boolean viewModelIsAuthCompleteUnboxed = false;
        int viewModelIsAuthCompleteShieldDrawable = 0;
        int viewModelIsAuthCompleteViewVISIBLEViewGONE = 0;
        int viewModelIsAuthCompleteViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingUnboxed = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;

        // The title block runs for bits 0x1, 0x10 or 0x20; with a null view model the source is
        // null, which drops any observer in slot 0 and leaves the heading text null.
        if ((dirtyFlags & 0x31L) != 0) {

                // read viewModel.title
                viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
                // Registering in slot 0 is what makes later title updates reach onFieldChange case
                // 0; LiveData is only observed once a lifecycle owner has been set on this
                // binding.
                updateLiveDataRegistration(0, viewModelTitle);


                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleValue = viewModelTitle.getValue();
                    }
                }
        }
        // Example: isModeNight holding true sets 0x2, unboxes to true and picks
        // R.raw.lottie_complete_check_night; a null LiveData or a null value unboxes to false and
        // picks the light file.
        if ((dirtyFlags & 0x32L) != 0) {

                // read viewModel.isModeNight
                viewModelIsModeNight = (viewModel != null) ? viewModel.isModeNight() : null;
                updateLiveDataRegistration(1, viewModelIsModeNight);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isModeNight.getValue())
                viewModelIsModeNightUnboxed = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsModeNight != null) ? viewModelIsModeNight.getValue() : null);


                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsModeNightUnboxed) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isModeNight) ? @raw/lottie_complete_check_night : @raw/lottie_complete_check_light
                viewModelIsModeNightLottieRawRes = ((viewModelIsModeNightUnboxed) ? (R.raw.lottie_complete_check_night) : (R.raw.lottie_complete_check_light));
        }
        // Example: isAuthComplete posts false, onFieldChange case 2 sets 0x4, and this block
        // yields ic_shield_fail, the success animation GONE and the fail icon VISIBLE; true gives
        // ic_shield_complete with the two visibilities swapped.
        if ((dirtyFlags & 0x34L) != 0) {

                // read viewModel.isAuthComplete
                viewModelIsAuthComplete = (viewModel != null) ? viewModel.isAuthComplete() : null;
                updateLiveDataRegistration(2, viewModelIsAuthComplete);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuthComplete.getValue())
                viewModelIsAuthCompleteUnboxed = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsAuthComplete != null) ? viewModelIsAuthComplete.getValue() : null);


                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsAuthCompleteUnboxed) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuthComplete) ? @drawable/ic_shield_complete : @drawable/ic_shield_fail
                viewModelIsAuthCompleteShieldDrawable = ((viewModelIsAuthCompleteUnboxed) ? (R.drawable.ic_shield_complete) : (R.drawable.ic_shield_fail));

                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsAuthCompleteUnboxed) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuthComplete) ? View.VISIBLE : View.GONE
                viewModelIsAuthCompleteViewVISIBLEViewGONE = ((viewModelIsAuthCompleteUnboxed) ? (View.VISIBLE) : (View.GONE));


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuthComplete) ? View.GONE : View.VISIBLE
                viewModelIsAuthCompleteViewGONEViewVISIBLE = ((viewModelIsAuthCompleteUnboxed) ? (View.GONE) : (View.VISIBLE));
        }
        // The loading animation is VISIBLE only while isLoading holds true; null and false both
        // hide it with GONE.
        if ((dirtyFlags & 0x38L) != 0) {

                // read viewModel.isLoading
                viewModelIsLoading = (viewModel != null) ? viewModel.isLoading() : null;
                updateLiveDataRegistration(3, viewModelIsLoading);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsLoading != null) ? viewModelIsLoading.getValue() : null);


                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsLoadingUnboxed) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading) ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are written only after every value is computed, each under the same mask that
        // computed its value, so a pass triggered by one LiveData leaves the other views
        // untouched.
        if ((dirtyFlags & 0x34L) != 0) {
            this.animationComplete.setVisibility(viewModelIsAuthCompleteViewVISIBLEViewGONE);
            this.imgFailIcon.setVisibility(viewModelIsAuthCompleteViewGONEViewVISIBLE);
            com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setSrcCompat(this.imgShield, viewModelIsAuthCompleteShieldDrawable);
        }
        // animationComplete takes its visibility from isAuthComplete and its animation file from
        // isModeNight, under separate masks, so a change to either updates only its own property.
        if ((dirtyFlags & 0x32L) != 0) {
            com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setLottieRawRes(this.animationComplete, viewModelIsModeNightLottieRawRes);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.animationLoading.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Only the full-refresh bit attaches the listener, which means the first pass after
        // construction or a pass after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.materialButton2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelTitleValue);
        }
    }
    /**
     * Reads mViewModel when the click happens rather than when the listener was attached, so the
     * latest setViewModel applies; sourceId is not checked because this binding creates only one
     * listener.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lantalix.guardian.authenticator.presentation.view.auth.request.RequestAuthViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model, the click does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onCancel();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.isModeNight
        flag 2 (0x4L): viewModel.isAuthComplete
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
