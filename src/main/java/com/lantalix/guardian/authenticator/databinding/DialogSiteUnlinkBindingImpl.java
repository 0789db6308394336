/*
 * Connects the unlink dialog's two buttons to UnlinkDialogViewModel: renewBtn calls onCancel and
 * totpBtn calls onSuccess. Nothing in the views depends on view-model data. executeBindings only
 * attaches the two click listeners, and only on a full invalidate (bit 0x2). setViewModel stores
 * the model and raises bit 0x1, which no view reacts to. Each click reads mViewModel when it
 * happens, so a model set after the first bind is still used.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.generated.callback.OnClickListener;

public class DialogSiteUnlinkBindingImpl extends DialogSiteUnlinkBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-found views take slots 3 to 6; slots 0 to 2 hold layoutMain, renewBtn and totpBtn,
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_dark, 3);
        sViewsWithIds.put(R.id.offline_title, 4);
        sViewsWithIds.put(R.id.offline_exp, 5);
        sViewsWithIds.put(R.id.layout_button, 6);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2; 0x1 records a
     * new view model.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;

    public DialogSiteUnlinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is walked into a 7-slot array, and the private constructor unpacks it into
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSiteUnlinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because this binding observes no LiveData, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.layoutMain.setTag(null);
        this.renewBtn.setTag(null);
        this.totpBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        // Source id 1 belongs to mCallback14 and renewBtn, id 2 to mCallback15 and totpBtn;
        // _internalCallbackOnClick switches on these ids.
        mCallback15 = new OnClickListener(this, 2);
        // Runs after both callbacks exist, because the rebind it flags attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so the initial -1 is cleared and a full rebind is forced.
                mDirtyFlags = 0x2L;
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
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.site.unlink.UnlinkDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.site.unlink.UnlinkDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new model only marks the binding as
            // pending and does not rewrite any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can trigger a rebind this way.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // Listeners are attached only on a full rebind; they read mViewModel at click time, so a
        // new view model needs no re-attachment.
        if ((dirtyFlags & 0x2L) != 0) {
                this.renewBtn.setOnClickListener(mCallback14);
                this.totpBtn.setOnClickListener(mCallback15);
        }
    }
    /**
     * The model is read into a local once per click, and a null model makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // renewBtn (id 1) calls onCancel.
            case 1: {
                com.lantalix.guardian.authenticator.presentation.view.site.unlink.UnlinkDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancel();
                }
                break;
            }
            // totpBtn (id 2) calls onSuccess.
            case 2: {
                com.lantalix.guardian.authenticator.presentation.view.site.unlink.UnlinkDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSuccess();
                }
                break;
            }
        }
    }

}
