/*
 * Binds the notice-preparing dialog to a NoticePreparingViewModel. Its only behaviour is that the
 * onSignUp button calls the view model's onCancel. The constructor maps six views, creates one
 * click callback and marks the binding dirty. executeBindings takes and clears the dirty bits and
 * attaches the listener only on the invalidate-all bit 0x2. Setting a view model only raises bit
 * 0x1, because the click handler reads mViewModel when the click happens.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;

public class DialogNoticePreparingBindingImpl extends DialogNoticePreparingBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are views found by id. Slot 0 is the root and slot 1 is the onSignUp
        // button, located through binding tags.
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.img_logo, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.content_text, 5);
    }
    private long mDirtyFlags = -1L;

    public DialogNoticePreparingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogNoticePreparingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find the root and the button.
        this.layoutMain.setTag(null);
        this.onSignUp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing leaves only the listener bit 0x2 set.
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
        // Variable id 3 goes to setViewModel. Any other id returns false.
        if (3 == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.dialog.NoticePreparingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.dialog.NoticePreparingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No step in executeBindings depends on bit 0x1, but it still makes hasPendingBindings
            // report true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared together under the lock, so changes during the pass
            // are kept for the next pass.
            mDirtyFlags = 0;
        }
        com.lantalix.guardian.authenticator.presentation.view.dialog.NoticePreparingViewModel viewModel = mViewModel;
        // The listener is attached only on an invalidate-all pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.onSignUp.setOnClickListener(mCallback72);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback72;

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        com.lantalix.guardian.authenticator.presentation.view.dialog.NoticePreparingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model set, pressing onSignUp does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onCancel();
        }
    }
}
