/*
 * Drives the permission-request dialog: it shows an icon, title and explanation chosen by the view
 * model's PermissionTypes LiveData, and forwards btnSetting clicks to the view model. Changes
 * reach it through setViewModel (dirty bit 0x2), a new LiveData value (0x1) or invalidateAll
 * (0x4). Each path ORs a bit into mDirtyFlags under a lock and requests a rebind. executeBindings
 * then takes the flags, observes the current LiveData, picks the camera, location or notification
 * resources and writes them to the views. The click listener is attached only on a full invalidate
 * and reads mViewModel when the click happens.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets one callback object route clicks back into
 * _internalCallbackOnClick with its source id.
 */
public class DialogRequireBindingImpl extends DialogRequireBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into binding slots 5 to 8; slots 0 to 4 hold the five views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_wrapper, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.layout_box_first, 7);
        sViewsWithIds.put(R.id.permission_setting_text, 8);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4; 0x1 marks a
     * new type value, 0x2 a new view model and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback73;

    /**
     * The public constructor walks root into a 9-slot array and then hands it to the private one,
     * which unpacks it.
     */
    public DialogRequireBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogRequireBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, id 0, for the type LiveData; each cast maps
        // an array slot to the matching base-class field.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // These five views fill slots 0 to 4, the ones not located through sViewsWithIds; their
        // tags are cleared once they are bound.
        this.btnSetting.setTag(null);
        this.imgFirst.setTag(null);
        this.layoutMain.setTag(null);
        this.textFirst.setTag(null);
        this.textFirstExp.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback73 = new OnClickListener(this, 1);
        // Runs after mCallback73 is created, because the rebind it flags (0x4) assigns that
        // callback to btnSetting.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so the initial -1 is replaced and every later
                // executeBindings pass treats this as a full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including those set only between a flag change and the next
            // executeBindings, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 3 is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.permission.RequirePermissionDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.permission.RequirePermissionDialogViewModel ViewModel) {
        // The field is stored before the flag is raised, so the rebind it requests reads the new
        // model; notifyPropertyChanged(3) informs observers of this binding's viewModel property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
        // executeBindings; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelType((androidx.lifecycle.LiveData<com.lantalix.guardian.authenticator.domain.constants.Constants.PermissionTypes>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true sets bit 0x1 so the next pass re-reads the type; other field ids are ignored.
     */
    private boolean onChangeViewModelType(androidx.lifecycle.LiveData<com.lantalix.guardian.authenticator.domain.constants.Constants.PermissionTypes> ViewModelType, int fieldId) {
        // 0 means the whole LiveData value changed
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
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being written raises fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start null or false, so a null view model or a null type value gives the
        // notification text, explanation and icon.
        java.lang.String viewModelTypeValueTextFirstExpAndroidStringMessagePermissionCamera = null;
        androidx.lifecycle.LiveData<com.lantalix.guardian.authenticator.domain.constants.Constants.PermissionTypes> viewModelType = null;
        boolean isViewModelCamera = false;
        java.lang.String viewModelTypeValueTextFirstAndroidStringPermissionLocationTextFirstAndroidStringPermissionNotificationTextFirst = null;
        android.graphics.drawable.Drawable viewModelTypeValueImgFirstAndroidDrawableIcPermLocationImgFirstAndroidDrawableIcPermNotice_1 = null;
        java.lang.String viewModelTypeValueTextFirstExpAndroidStringMessagePermissionLocationExpTextFirstExpAndroidStringMessagePermissionNotificationExp = null;
        com.lantalix.guardian.authenticator.domain.constants.Constants.PermissionTypes viewModelTypeValue = null;
        android.graphics.drawable.Drawable viewModelTypeValueImgFirstAndroidDrawableIcPermCameraImgFirstAndroidDrawableIcPermCameraImgFirstAndroidDrawableIcPermLocationImgFirstAndroidDrawableIcPermNotice = null;
        com.lantalix.guardian.authenticator.presentation.view.permission.RequirePermissionDialogViewModel viewModel = mViewModel;
        boolean isViewModelLocation = false;
        java.lang.String viewModelTypeValueTextFirstAndroidStringPermissionCameraTextFirst = null;

        // Any of 0x1, 0x2 or 0x4 means the model or its type may differ, so the type is read
        // again.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.getType()
                    viewModelType = (viewModel != null) ? viewModel.getType() : null;
                    // Observes the current LiveData in slot 0 and replaces any earlier one;
                    // passing null stops observing, which happens after setViewModel(null).
                    updateLiveDataRegistration(0, viewModelType);
                    // read viewModel.getType().getValue()
                    viewModelTypeValue = viewModelType != null ? viewModelType.getValue() : null;
                    // read viewModel.getType().getValue() == CAMERA
                    isViewModelCamera = viewModelTypeValue == com.lantalix.guardian.authenticator.domain.constants.Constants.PermissionTypes.CAMERA;
                    // read viewModel.getType().getValue() == LOCATION
                    isViewModelLocation = viewModelTypeValue == com.lantalix.guardian.authenticator.domain.constants.Constants.PermissionTypes.LOCATION;
                // The camera bits and the non-camera bits 0x8, 0x80 and 0x2000 decide which
                // resources get loaded below. For example, LOCATION sets 0x8, 0x80 and 0x2000, so
                // permission_location, message_permission_location_exp and ic_perm_location are
                // loaded.
                if((dirtyFlags & 0x7L) != 0) {
                    if(isViewModelCamera) {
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
        // Runs only when the type is not CAMERA; LOCATION picks the location title, and every
        // other value, null included, picks the notification title.
        if ((dirtyFlags & 0x2000L) != 0) {
                viewModelTypeValueTextFirstAndroidStringPermissionLocationTextFirstAndroidStringPermissionNotificationTextFirst = ((isViewModelLocation) ? (textFirst.getResources().getString(R.string.permission_location)) : (textFirst.getResources().getString(R.string.permission_notification)));
        }
        // Same rule as the title, for the explanation text.
        if ((dirtyFlags & 0x8L) != 0) {
                viewModelTypeValueTextFirstExpAndroidStringMessagePermissionLocationExpTextFirstExpAndroidStringMessagePermissionNotificationExp = ((isViewModelLocation) ? (textFirstExp.getResources().getString(R.string.message_permission_location_exp)) : (textFirstExp.getResources().getString(R.string.message_permission_notification_exp)));
        }
        // Same rule again, for the icon; AppCompatResources is used to load the drawable.
        if ((dirtyFlags & 0x80L) != 0) {
                viewModelTypeValueImgFirstAndroidDrawableIcPermLocationImgFirstAndroidDrawableIcPermNotice_1 = ((isViewModelLocation) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgFirst.getContext(), R.drawable.ic_perm_location)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgFirst.getContext(), R.drawable.ic_perm_notice)));
        }
        // For CAMERA, permission_camera, message_permission_camera_exp and ic_perm_camera are
        // loaded here, and the location or notification locals stay null and are never read.
        if ((dirtyFlags & 0x7L) != 0) {

                // camera texts and icon take precedence over the location/notification ones
                viewModelTypeValueTextFirstExpAndroidStringMessagePermissionCamera = ((isViewModelCamera) ? (textFirstExp.getResources().getString(R.string.message_permission_camera_exp)) : viewModelTypeValueTextFirstExpAndroidStringMessagePermissionLocationExpTextFirstExpAndroidStringMessagePermissionNotificationExp);
                viewModelTypeValueImgFirstAndroidDrawableIcPermCameraImgFirstAndroidDrawableIcPermCameraImgFirstAndroidDrawableIcPermLocationImgFirstAndroidDrawableIcPermNotice = ((isViewModelCamera) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgFirst.getContext(), R.drawable.ic_perm_camera)) : viewModelTypeValueImgFirstAndroidDrawableIcPermLocationImgFirstAndroidDrawableIcPermNotice_1);
                viewModelTypeValueTextFirstAndroidStringPermissionCameraTextFirst = ((isViewModelCamera) ? (textFirst.getResources().getString(R.string.permission_camera)) : viewModelTypeValueTextFirstAndroidStringPermissionLocationTextFirstAndroidStringPermissionNotificationTextFirst);
        }
        // Only a full rebind attaches the listener; a new view model needs no new listener,
        // because the click reads mViewModel when it happens.
        if ((dirtyFlags & 0x4L) != 0) {
                this.btnSetting.setOnClickListener(mCallback73);
        }
        // All three views are rewritten on any model or type change, even when the chosen
        // resources are the same as before.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgFirst, viewModelTypeValueImgFirstAndroidDrawableIcPermCameraImgFirstAndroidDrawableIcPermCameraImgFirstAndroidDrawableIcPermLocationImgFirstAndroidDrawableIcPermNotice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFirst, viewModelTypeValueTextFirstAndroidStringPermissionCameraTextFirst);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFirstExp, viewModelTypeValueTextFirstExpAndroidStringMessagePermissionCamera);
        }
    }
    /**
     * Only one callback exists, so sourceId is not checked; a click before any view model is set,
     * or after it is cleared, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lantalix.guardian.authenticator.presentation.view.permission.RequirePermissionDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSettingsClick();
        }
    }

}
