/*
 * Binds the device permission dialog to a DevicePermissionDialogViewModel and picks the icon,
 * title and explanation of one permission row from the view model's type LiveData. A type of
 * CAMERA selects camera resources and LOCATION selects location resources. Every other value,
 * including null, selects notification resources. mDirtyFlags uses bit 0x1 for a type change, 0x2
 * for a new view model and 0x4 for invalidateAll. executeBindings snapshots and clears these bits,
 * then ORs in higher bits in its local copy to mark which resource branch must be resolved.
 * Clicking the row calls the view model's setClickAction when a view model is set.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;

public class DialogDevicePermissionBindingImpl extends DialogDevicePermissionBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 are views found by id. Slots 0 to 4 are the root and the views that carry
        // binding tags.
        sViewsWithIds.put(R.id.layout_wrapper, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.permission_setting_text, 7);
        sViewsWithIds.put(R.id.layout_box_first, 8);
    }
    private long mDirtyFlags = -1L;

    public DialogDevicePermissionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogDevicePermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the view model's type LiveData.
        // executeBindings registers it, and onFieldChange handles it.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate these five views.
        this.firstPermissionState.setTag(null);
        this.imgFirst.setTag(null);
        this.layoutMain.setTag(null);
        this.textFirst.setTag(null);
        this.textFirstExp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough for a full pass, because the 0x7 mask in executeBindings
                // includes it and it also triggers attaching the click listener.
                mDirtyFlags = 0x4L;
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
        if (3 == variableId) {
            // Variable id 3 is routed to setViewModel. Any other id returns false.
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.permission.DevicePermissionDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.permission.DevicePermissionDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, which makes executeBindings fetch and register its
            // type LiveData again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the type LiveData registered in executeBindings. Other local
                // ids are ignored.
                return onChangeViewModelType((androidx.lifecycle.LiveData<com.lantalix.guardian.authenticator.domain.constants.Constants.PermissionTypes>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.lifecycle.LiveData<com.lantalix.guardian.authenticator.domain.constants.Constants.PermissionTypes> ViewModelType, int fieldId) {
        // The LiveData listener reports changes with field id 0. Setting bit 0x1 and returning
        // true makes the binding schedule a rebind.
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
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes that arrive during the
            // pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null or false defaults when no bit in 0x7 is set. In that case
        // none of them reaches a view.
        java.lang.String viewModelFirstExpJavaLangObjectAndroidContentResourcesGetStringViewModelFirstExpJavaLangBooleanAboutImagesAndroidIDMessagePermissionLocationExpAboutImagesAndroidIDMessagePermissionNotificationExp = null;
        boolean viewModelFirst = false;
        java.lang.String viewModelFirstJavaLangObjectAndroidContentResourcesGetStringViewModelFirstJavaLangBooleanAboutImagesAndroidIDPermissionLocationAboutImagesAndroidIDPermissionNotification = null;
        java.lang.String viewModelFirstExpJavaLangObjectAndroidContentResourcesGetStringViewModelFirstExpJavaLangBooleanAboutImagesAndroidIDMessagePermissionCameraExpAboutImagesAndroidIDMessagePermissionLocationExpAboutImagesAndroidIDMessagePermissionNotificationExp = null;
        android.graphics.drawable.Drawable viewModelFirstAndroidxAppcompatContentResourcesGetDrawableImgFirstGetContextViewModelFirstJavaLangBooleanAboutDrawableIcPermCameraAboutDrawableIcPermLocationAndroidxAppcompatContentResourcesGetDrawableImgFirstGetContextViewModelFirstJavaLangBooleanAboutDrawableIcPermCameraAboutDrawableIcPermLocationAboutDrawableIcPermNotice = null;
        com.lantalix.guardian.authenticator.domain.constants.Constants.PermissionTypes viewModelTypeGetValue = null;
        boolean viewModelType = false;
        java.lang.String viewModelFirstJavaLangObjectAndroidContentResourcesGetStringViewModelFirstJavaLangBooleanAboutImagesAndroidIDPermissionLocationAboutImagesAndroidIDPermissionCamera = null;
        android.graphics.drawable.Drawable viewModelFirstAndroidxAppcompatContentResourcesGetDrawableImgFirstGetContextViewModelFirstJavaLangBooleanAboutDrawableIcPermCameraAboutDrawableIcPermLocationAndroidxAppcompatContentResourcesGetDrawableImgFirstGetContextViewModelFirstJavaLangBooleanAboutDrawableIcPermCameraAboutDrawableIcPermLocation = null;
        com.lantalix.guardian.authenticator.presentation.view.permission.DevicePermissionDialogViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.lantalix.guardian.authenticator.domain.constants.Constants.PermissionTypes> viewModelType1 = null;

        // Any of the three low bits causes the type to be reread and all three views to be
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model, viewModelType1 stays null.
                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType1 = viewModel.getType();
                }
                // Registers the LiveData as local field 0, which replaces any earlier
                // registration. Passing null removes the observation. LiveData values are only
                // observed once the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelType1);

                // An unset view model or a LiveData without a value leaves viewModelTypeGetValue
                // null, and null is then treated as neither CAMERA nor LOCATION.
                if (viewModelType1 != null) {
                    // read viewModel.type.getValue()
                    viewModelTypeGetValue = viewModelType1.getValue();
                }

                // read viewModel.type.getValue() == com.lantalix.guardian.authenticator.domain.constants.Constants.PermissionTypes#CAMERA
                viewModelType = (viewModelTypeGetValue) == (com.lantalix.guardian.authenticator.domain.constants.Constants.PermissionTypes.CAMERA);
            // The bits added here are private to this pass. CAMERA adds 0x10, 0x100 and 0x4000,
            // and any other type adds 0x8, 0x80 and 0x2000. Those last three are exactly the
            // 0x2088 mask tested below.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelType) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // the non-camera resources are only resolved when the type is not CAMERA
        if ((dirtyFlags & 0x2088L) != 0) {

                // read viewModel.type.getValue() == com.lantalix.guardian.authenticator.domain.constants.Constants.PermissionTypes#LOCATION
                viewModelFirst = (viewModelTypeGetValue) == (com.lantalix.guardian.authenticator.domain.constants.Constants.PermissionTypes.LOCATION);
            // Bits 0x40 and 0x20 record which title branch is taken here. Nothing later in this
            // method tests them, and the same holds for the other pairs below.
            if((dirtyFlags & 0x2000L) != 0) {
                if(viewModelFirst) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x8L) != 0) {
                if(viewModelFirst) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x80L) != 0) {
                if(viewModelFirst) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Bit 0x2000 gives the title: the location string for LOCATION, otherwise the
            // notification string.
            if ((dirtyFlags & 0x2000L) != 0) {
                viewModelFirstJavaLangObjectAndroidContentResourcesGetStringViewModelFirstJavaLangBooleanAboutImagesAndroidIDPermissionLocationAboutImagesAndroidIDPermissionNotification = ((viewModelFirst) ? (textFirst.getResources().getString(R.string.permission_location)) : (textFirst.getResources().getString(R.string.permission_notification)));
            }
            // Bit 0x8 gives the explanation: the location message for LOCATION, otherwise the
            // notification message.
            if ((dirtyFlags & 0x8L) != 0) {
                viewModelFirstExpJavaLangObjectAndroidContentResourcesGetStringViewModelFirstExpJavaLangBooleanAboutImagesAndroidIDMessagePermissionLocationExpAboutImagesAndroidIDMessagePermissionNotificationExp = ((viewModelFirst) ? (textFirstExp.getResources().getString(R.string.message_permission_location_exp)) : (textFirstExp.getResources().getString(R.string.message_permission_notification_exp)));
            }
            // Bit 0x80 gives the icon: ic_perm_location for LOCATION, otherwise ic_perm_notice.
            if ((dirtyFlags & 0x80L) != 0) {
                viewModelFirstAndroidxAppcompatContentResourcesGetDrawableImgFirstGetContextViewModelFirstJavaLangBooleanAboutDrawableIcPermCameraAboutDrawableIcPermLocationAndroidxAppcompatContentResourcesGetDrawableImgFirstGetContextViewModelFirstJavaLangBooleanAboutDrawableIcPermCameraAboutDrawableIcPermLocationAboutDrawableIcPermNotice = ((viewModelFirst) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgFirst.getContext(), R.drawable.ic_perm_location)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgFirst.getContext(), R.drawable.ic_perm_notice)));
            }
        }
        // These steps merge the camera branch with the non-camera values resolved above. For
        // example, a LOCATION type skips the camera resources and ends up with the
        // permission_location title, the location message and the location icon.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModelType) {
                    viewModelFirstExpJavaLangObjectAndroidContentResourcesGetStringViewModelFirstExpJavaLangBooleanAboutImagesAndroidIDMessagePermissionCameraExpAboutImagesAndroidIDMessagePermissionLocationExpAboutImagesAndroidIDMessagePermissionNotificationExp = textFirstExp.getResources().getString(R.string.message_permission_camera_exp);
            }
            else {
                    // For a non-camera type this copies the message that was resolved in the
                    // 0x2088 block.
                    viewModelFirstExpJavaLangObjectAndroidContentResourcesGetStringViewModelFirstExpJavaLangBooleanAboutImagesAndroidIDMessagePermissionCameraExpAboutImagesAndroidIDMessagePermissionLocationExpAboutImagesAndroidIDMessagePermissionNotificationExp = viewModelFirstExpJavaLangObjectAndroidContentResourcesGetStringViewModelFirstExpJavaLangBooleanAboutImagesAndroidIDMessagePermissionLocationExpAboutImagesAndroidIDMessagePermissionNotificationExp;
            }
            if (viewModelType) {
                    viewModelFirstAndroidxAppcompatContentResourcesGetDrawableImgFirstGetContextViewModelFirstJavaLangBooleanAboutDrawableIcPermCameraAboutDrawableIcPermLocationAndroidxAppcompatContentResourcesGetDrawableImgFirstGetContextViewModelFirstJavaLangBooleanAboutDrawableIcPermCameraAboutDrawableIcPermLocation = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgFirst.getContext(), R.drawable.ic_perm_camera);
            }
            else {
                    viewModelFirstAndroidxAppcompatContentResourcesGetDrawableImgFirstGetContextViewModelFirstJavaLangBooleanAboutDrawableIcPermCameraAboutDrawableIcPermLocationAndroidxAppcompatContentResourcesGetDrawableImgFirstGetContextViewModelFirstJavaLangBooleanAboutDrawableIcPermCameraAboutDrawableIcPermLocation = viewModelFirstAndroidxAppcompatContentResourcesGetDrawableImgFirstGetContextViewModelFirstJavaLangBooleanAboutDrawableIcPermCameraAboutDrawableIcPermLocationAndroidxAppcompatContentResourcesGetDrawableImgFirstGetContextViewModelFirstJavaLangBooleanAboutDrawableIcPermCameraAboutDrawableIcPermLocationAboutDrawableIcPermNotice;
            }
            if (viewModelType) {
                    viewModelFirstJavaLangObjectAndroidContentResourcesGetStringViewModelFirstJavaLangBooleanAboutImagesAndroidIDPermissionLocationAboutImagesAndroidIDPermissionCamera = textFirst.getResources().getString(R.string.permission_camera);
            }
            else {
                    viewModelFirstJavaLangObjectAndroidContentResourcesGetStringViewModelFirstJavaLangBooleanAboutImagesAndroidIDPermissionLocationAboutImagesAndroidIDPermissionCamera = viewModelFirstJavaLangObjectAndroidContentResourcesGetStringViewModelFirstJavaLangBooleanAboutImagesAndroidIDPermissionLocationAboutImagesAndroidIDPermissionNotification;
            }
        }
        // The click listener is attached only on an invalidate-all pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstPermissionState.setOnClickListener(mCallback43);
        }
        // The icon and both texts are written together whenever any of the low three bits was set.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgFirst, viewModelFirstAndroidxAppcompatContentResourcesGetDrawableImgFirstGetContextViewModelFirstJavaLangBooleanAboutDrawableIcPermCameraAboutDrawableIcPermLocationAndroidxAppcompatContentResourcesGetDrawableImgFirstGetContextViewModelFirstJavaLangBooleanAboutDrawableIcPermCameraAboutDrawableIcPermLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFirst, viewModelFirstJavaLangObjectAndroidContentResourcesGetStringViewModelFirstJavaLangBooleanAboutImagesAndroidIDPermissionLocationAboutImagesAndroidIDPermissionCamera);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFirstExp, viewModelFirstExpJavaLangObjectAndroidContentResourcesGetStringViewModelFirstExpJavaLangBooleanAboutImagesAndroidIDMessagePermissionCameraExpAboutImagesAndroidIDMessagePermissionLocationExpAboutImagesAndroidIDMessagePermissionNotificationExp);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback43;

    /**
     * Reads mViewModel at click time, so a view model set after binding still receives the click.
     * With no view model set, the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        com.lantalix.guardian.authenticator.presentation.view.permission.DevicePermissionDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setClickAction();
        }
    }
}
