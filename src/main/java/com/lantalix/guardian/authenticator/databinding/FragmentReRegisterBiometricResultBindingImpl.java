/*
 * Binds the biometric re-registration result screen to its view model by turning three Boolean
 * LiveData values into view state. Whether the attempt completed picks the title, the body text
 * and the shield image, and decides whether the success animation or the failure icon shows. Night
 * mode picks the success animation's raw resource, and loading shows or hides the loading
 * animation. Setters and LiveData callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later copies and clears those bits under the same lock and refreshes only the
 * dirty groups, while the one button sends its click to the view model's close().
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter;
import com.lantalix.guardian.authenticator.presentation.view.biometric.ReRegisterBiometricResultViewModel;

/**
 * Implementing Listener lets the click wrapper call _internalCallbackOnClick with its source id.
 */
public class FragmentReRegisterBiometricResultBindingImpl extends FragmentReRegisterBiometricResultBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null because every bound view here is located through its layout tag,
     * not through a view id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    /**
     * mapBindings walks the inflated tree and returns an array of 8 view slots, indices 0 to 7,
     * which the private constructor casts into the named fields.
     */
    public FragmentReRegisterBiometricResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentReRegisterBiometricResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, one slot per LiveData registered in
        // executeBindings: 0 isComplete, 1 isModeNight, 2 isLoading.
        super(bindingComponent, root, 3
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The tags were only needed so mapBindings could find these views, so they are cleared
        // once the views are held in fields.
        this.animationComplete.setTag(null);
        this.animationLoading.setTag(null);
        this.btnComplete.setTag(null);
        this.imgFailIcon.setTag(null);
        this.imgShield.setTag(null);
        this.layoutMain.setTag(null);
        this.textContent.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        // mCallback16 is built just above with source id 1, before this call, so the first full
        // bind has a listener to attach. invalidateAll then replaces the all-ones starting value
        // of mDirtyFlags with the full-rebind bit alone.
        invalidateAll();
    }

    /**
     * Assigning 0x10 is enough because that bit lies inside each of the masks 0x19, 0x1a and 0x1c.
     * One bit therefore forces all three LiveData groups and the button listener to be evaluated
     * again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work from this binding's own flags only, read under the lock that the
     * setters and executeBindings also take.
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
     * Any id other than 3 returns false, which tells the caller this layout does not use that
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: viewModel
        if (3 == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.biometric.ReRegisterBiometricResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted, and executeBindings then reads no LiveData and shows the not-complete,
     * light and not-loading state.
     */
    @Override
    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.biometric.ReRegisterBiometricResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in all three group masks, so a new view model causes all three LiveData
            // values to be read and registered again.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding learn that property 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was passed to updateLiveDataRegistration, so each case knows
     * which LiveData it got. Unknown slots return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * fieldId 0 means the LiveData value itself changed. Only bit 0x1 is set, so only the
     * completion group (mask 0x19) is refreshed, and returning true asks the base class to
     * schedule a rebind.
     */
    private boolean onChangeViewModelIsComplete(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsComplete, int fieldId) {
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
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when a scheduled rebind executes. The flags are copied and zeroed inside the lock, so a
     * change that arrives while the views are being written sets fresh bits and gets its own pass
     * instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int animationCompleteVisibleInt = 0;
        int imgFailIconVisibleInt = 0;
        int viewModelIsCompleteShieldIcon = 0;
        int viewModelIsCompleteContentText = 0;
        int viewModelIsCompleteTitleText = 0;
        int viewModelIsModeNightLottieCompleteCheck = 0;
        int viewModelIsLoadingInt = 0;
        ReRegisterBiometricResultViewModel viewModel = mViewModel;

        // 0x1f is the union of all five flag bits, and when none of them is set nothing is read
        // from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Boolean> viewModelIsComplete = null;
                if (viewModel != null) {
                    // read viewModel.isComplete
                    viewModelIsComplete = viewModel.isComplete();
                }
                // Registering on every pass moves the observer to whatever LiveData the current
                // view model returns, and passing null drops observation of the old one.
                updateLiveDataRegistration(0, viewModelIsComplete);
                // A missing view model, a missing LiveData or a null value all unbox to false, so
                // the failure state is the default. With true, the screen gets the success title
                // and content, a VISIBLE success animation, the complete shield and a GONE fail
                // icon, and false gives the reverse.
                boolean isComplete = ViewDataBinding.safeUnbox(viewModelIsComplete != null ? viewModelIsComplete.getValue() : null);
                if (isComplete) {
                        dirtyFlags |= 0x40L | 0x100L | 0x1000L | 0x4000L | 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x80L | 0x800L | 0x2000L | 0x20000L;
                }

                viewModelIsCompleteTitleText = isComplete ? R.string.biometric_re_success_title : R.string.biometric_re_failed_title;
                animationCompleteVisibleInt = isComplete ? View.VISIBLE : View.GONE;
                viewModelIsCompleteShieldIcon = isComplete ? R.drawable.ic_shield_complete : R.drawable.ic_shield_fail;
                viewModelIsCompleteContentText = isComplete ? R.string.biometric_re_success_content : R.string.biometric_re_failed_content;
                imgFailIconVisibleInt = isComplete ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Boolean> viewModelIsModeNight = null;
                if (viewModel != null) {
                    // read viewModel.isModeNight
                    viewModelIsModeNight = viewModel.isModeNight();
                }
                updateLiveDataRegistration(1, viewModelIsModeNight);
                boolean isModeNight = ViewDataBinding.safeUnbox(viewModelIsModeNight != null ? viewModelIsModeNight.getValue() : null);
                if (isModeNight) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // Night mode changes only the success animation's source; its visibility still
                // follows isComplete.
                viewModelIsModeNightLottieCompleteCheck = isModeNight ? R.raw.lottie_complete_check_night : R.raw.lottie_complete_check_light;
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(2, viewModelIsLoading);
                boolean isLoading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if (isLoading) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }

                // read viewModel.isLoading ? View.VISIBLE : View.GONE
                viewModelIsLoadingInt = isLoading ? View.VISIBLE : View.GONE;
            }

        }
        // All view writes come after the reads, each guarded by the mask that computed its values.
        // For example, a change to isLoading alone (bit 0x4) touches only animationLoading.
        if ((dirtyFlags & 0x19L) != 0) {
            this.animationComplete.setVisibility(animationCompleteVisibleInt);
            this.imgFailIcon.setVisibility(imgFailIconVisibleInt);
            AppBindingAdapter.setSrcCompat(this.imgShield, viewModelIsCompleteShieldIcon);
            this.textContent.setText(viewModelIsCompleteContentText);
            this.textTitle.setText(viewModelIsCompleteTitleText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            AppBindingAdapter.setLottieRawRes(this.animationComplete, viewModelIsModeNightLottieCompleteCheck);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.animationLoading.setVisibility(viewModelIsLoadingInt);
        }
        // The listener object never changes, so it is set only on the full bind that invalidateAll
        // triggers.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnComplete.setOnClickListener(mCallback16);
        }
    }

    /**
     * sourceId is not checked because mCallback16 is the only click source in this layout.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lantalix.guardian.authenticator.presentation.view.biometric.ReRegisterBiometricResultViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // A click while no view model is set does nothing.
            viewModel.close();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isComplete
        flag 1 (0x2L): viewModel.isModeNight
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
