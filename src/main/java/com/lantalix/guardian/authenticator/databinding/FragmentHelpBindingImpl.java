/*
 * Binds the fragment_help layout to a HelpViewModel, and the only value it moves is the model's
 * back-press handler, which reaches the toolbar through AppBindingAdapter.setBackPressListener.
 * The constructor locates all 37 views, 35 of them through the ids in sViewsWithIds, and then
 * calls invalidateAll. mDirtyFlags records pending work, with 0x1 for a new model and 0x2 for a
 * full pass. setViewModel and invalidateAll set bits and request a rebind, and executeBindings
 * takes and clears them under the object's lock. No click callbacks or observable fields are
 * involved.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.R;

public class FragmentHelpBindingImpl extends FragmentHelpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view found by id to its slot in the bindings array, from 2 through 36. Slot 0
        // (the root) and slot 1 (the toolbar) are absent because they are the tagged views.
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_title_second, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
        // After the titles and the content container, each group takes eight consecutive slots:
        // notification 5 to 12, smartphone 13 to 20, lost 21 to 28 and mistake 29 to 36.
        sViewsWithIds.put(R.id.animate_notification, 5);
        sViewsWithIds.put(R.id.layout_notification, 6);
        sViewsWithIds.put(R.id.notification_plus, 7);
        sViewsWithIds.put(R.id.text_notification_q, 8);
        sViewsWithIds.put(R.id.text_notification, 9);
        sViewsWithIds.put(R.id.notification_expand, 10);
        sViewsWithIds.put(R.id.notification_a, 11);
        sViewsWithIds.put(R.id.answer_notification, 12);
        sViewsWithIds.put(R.id.animate_smartphone, 13);
        sViewsWithIds.put(R.id.layout_smartphone, 14);
        sViewsWithIds.put(R.id.smartphone_plus, 15);
        sViewsWithIds.put(R.id.text_smartphone_q, 16);
        sViewsWithIds.put(R.id.text_smartphone, 17);
        sViewsWithIds.put(R.id.smartphone_expand, 18);
        sViewsWithIds.put(R.id.smartphone_a, 19);
        sViewsWithIds.put(R.id.answer_smartphone, 20);
        sViewsWithIds.put(R.id.animate_lost, 21);
        sViewsWithIds.put(R.id.layout_lost, 22);
        sViewsWithIds.put(R.id.lost_plus, 23);
        sViewsWithIds.put(R.id.text_lost_q, 24);
        sViewsWithIds.put(R.id.text_lost, 25);
        sViewsWithIds.put(R.id.lost_expand, 26);
        sViewsWithIds.put(R.id.lost_a, 27);
        sViewsWithIds.put(R.id.answer_lost, 28);
        sViewsWithIds.put(R.id.animate_mistake, 29);
        sViewsWithIds.put(R.id.layout_mistake, 30);
        sViewsWithIds.put(R.id.mistake_plus, 31);
        sViewsWithIds.put(R.id.text_mistake_q, 32);
        sViewsWithIds.put(R.id.text_mistake, 33);
        sViewsWithIds.put(R.id.mistake_expand, 34);
        sViewsWithIds.put(R.id.mistake_a, 35);
        sViewsWithIds.put(R.id.answer_mistake, 36);
    }

    public FragmentHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 37 slots, one per view field of the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so the slot numbers jump
        // around. For example, animateLost comes from slot 21, matching R.id.animate_lost above,
        // and textTitle comes from slot 2. A view whose layout type changes makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Only the tagged views have their tags cleared; setRootTag then records this binding on
        // the root.
        this.baseToolbar.setTag(null);
        this.layoutMain.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees 0x2 and applies the back-press handler even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone passes the 0x3 mask, so a full pass rereads
                // the model's back-press handler.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setViewModel or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id this binding uses for the view model. Other ids return false, and a value of
        // the wrong type throws ClassCastException.
        if (3 == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.help.HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.help.HelpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2, so the first pass still counts as full;
            // notifyPropertyChanged(3) then tells observers of this binding that the model
            // changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (zero local fields), so no field change requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so bits set by a concurrent setViewModel go to the
            // next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalix.guardian.authenticator.presentation.view.help.HelpViewModel viewModel = mViewModel;
        com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick viewModelBackPress = null;

        // Example: after the constructor and setViewModel the flags are 0x3, so the handler is
        // read and applied; with flags 0, neither block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, viewModelBackPress stays null and is still passed to
                // setBackPressListener.
                if (viewModel != null) {
                    // read viewModel.backPress
                    viewModelBackPress = viewModel.getBackPress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setBackPressListener(this.baseToolbar, viewModelBackPress, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
