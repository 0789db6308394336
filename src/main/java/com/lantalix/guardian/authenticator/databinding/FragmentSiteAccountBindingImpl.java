/*
 * Binds the site-account screen's views to a SiteAccountViewModel. The constructor collects the
 * views from the inflated layout, creates the click listeners and marks everything dirty.
 * setViewModel and the LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits under the lock, re-reads only the affected
 * view-model values and pushes them into the views. Two-way text runs the other way: listeners on
 * editId and editPassword copy typed text back into the userId and password LiveData, and clicks
 * on the password layout and the button go through one dispatcher keyed by source id.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lantalix.guardian.authenticator.R;

public class FragmentSiteAccountBindingImpl extends FragmentSiteAccountBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the layout ids of views that carry no binding expression to their slot in the bindings
    // array. Slots 0 to 6 hold the bound views, so these start at 7, and the highest slot, 13,
    // fits the count of 14 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_title, 7);
    sViewsWithIds.put(R.id.text_title_second, 8);
    sViewsWithIds.put(R.id.text_id, 9);
    sViewsWithIds.put(R.id.text_password, 10);
    sViewsWithIds.put(R.id.inform_password, 11);
    sViewsWithIds.put(R.id.user_key_left_triangle, 12);
    sViewsWithIds.put(R.id.inform_user_key_detail, 13);
  }
  // views
  @NonNull
  private final com.google.android.material.button.MaterialButton mboundView6;
  // click callbacks
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public FragmentSiteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view and fills a 14-entry array with each view at its slot; the
    // private constructor then casts the entries by position, so a slot number here must match the
    // cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentSiteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observed local fields: togglePasswordHint, userId and password, which
    // are slots 0 to 2 in onFieldChange and updateLiveDataRegistration.
    super(bindingComponent, root, 3
      , (com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView) bindings[1]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
      );
    // Clearing the tags on the bound views leaves their tag free for ordinary use once the binding
    // has found them.
    this.baseToolbar.setTag(null);
    this.editId.setTag(null);
    this.editPassword.setTag(null);
    this.informPasswordBox.setTag(null);
    this.layoutMain.setTag(null);
    this.layoutPassword.setTag(null);
    // The button in slot 6 has no field in the base class, so it is held here for wiring its click
    // listener.
    this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 2);
    mCallback1 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
    // Starting with 0x10 makes the first executeBindings run the one-time listener setup; because
    // 0x10 is inside every group mask, it also reads each view-model value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x10 alone is enough because every mask tested in
        // executeBindings (0x1f, 0x19, 0x1a, 0x18, 0x1c and 0x10) contains it.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag means executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 3 is the viewModel variable. Any other id returns false, so the caller can tell
    // that this binding does not hold it.
    if (3 == variableId) {
      setViewModel((com.lantalix.guardian.authenticator.presentation.view.site.account.SiteAccountViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.site.account.SiteAccountViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 stands for the view model itself. Each group mask includes it, so swapping the
        // view model re-reads every value and re-registers every LiveData observer.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 is togglePasswordHint, 1 is
    // userId and 2 is password. An unknown slot returns false, and no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTogglePasswordHint((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelUserId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTogglePasswordHint(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTogglePasswordHint, int fieldId) {
    // Only fieldId 0, a change of the whole LiveData value, sets the matching bit; returning true
    // is what schedules the rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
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
      // Copying and clearing under one lock means a change that arrives during this pass sets a
      // fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelTogglePasswordHintViewVISIBLEViewGONE = 0;
    boolean viewModelTogglePasswordHint = false;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTogglePasswordHint1 = null;
    com.lantalix.guardian.authenticator.presentation.view.site.account.SiteAccountViewModel viewModel = mViewModel;
    com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick viewModelBackPress = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserId = null;
    java.lang.String viewModelUserIdGetValue = null;
    java.lang.String viewModelPasswordGet = null;

    // 0x1f covers bits 0 to 4. The branch bits 0x20 and 0x40 are only ever set on the local copy,
    // never in mDirtyFlags.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 is the hint bit 0x1, the view-model bit 0x8 and the initial bit 0x10. For example,
        // after setViewModel the flags are 0x8, and 0x8 & 0x19 = 0x8, so the hint is re-read.
        if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.togglePasswordHint
                    viewModelTogglePasswordHint1 = viewModel.getTogglePasswordHint();
                }
                // Registering in slot 0, even with a null LiveData, replaces the earlier observer,
                // so an old view model's LiveData no longer triggers rebinds here.
                updateLiveDataRegistration(0, viewModelTogglePasswordHint1);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.togglePasswordHint.getValue())
                viewModelTogglePasswordHint = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTogglePasswordHint1 != null ? viewModelTogglePasswordHint1.getValue() : null);
            // safeUnbox turns a null value into false. The 0x40 or 0x20 bit records which way the
            // boolean went, and it only touches the local copy.
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelTogglePasswordHint) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.togglePasswordHint.getValue()) ? View.VISIBLE : View.GONE
                viewModelTogglePasswordHintViewVISIBLEViewGONE = ((viewModelTogglePasswordHint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1a is the userId bit 0x2, 0x8 and 0x10, so the user id text is refreshed only when its
        // LiveData, the view model or the initial pass changes.
        if ((dirtyFlags & 0x1aL) != 0) {


                // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.userId
                    viewModelUserId = viewModel.getUserId();
                }
                // Slot 1 observes userId, so a later setValue on it reaches
                // onChangeViewModelUserId.
                updateLiveDataRegistration(1, viewModelUserId);


                if (viewModelUserId != null) {
                    // read viewModel.userId.getValue()
                    viewModelUserIdGetValue = viewModelUserId.getValue();
                }
        }
        // backPress is not observed, so it is re-read only on a view-model change (0x8) or the
        // initial pass (0x10), and nothing is registered for it.
        if ((dirtyFlags & 0x18L) != 0) {



                // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.backPress
                    viewModelBackPress = viewModel.getBackPress();
                }
        }
        // 0x1c is the password bit 0x4, 0x8 and 0x10. Slot 2 is then re-registered so later
        // password changes trigger a rebind.
        if ((dirtyFlags & 0x1cL) != 0) {


                // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateLiveDataRegistration(2, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGet = viewModelPassword.getValue();
                }
        }
    }
    // The toolbar gets the back-press handler from the view model, or null when there is no view
    // model.
    if ((dirtyFlags & 0x18L) != 0) {

        com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setBackPressListener(this.baseToolbar, viewModelBackPress, 0);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. That
        // stops the watcher below from writing the same value back into userId again and again.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editId, viewModelUserIdGetValue);
    }
    // Only the initial pass carries 0x10, so the text watchers and click listeners are attached
    // once rather than on every rebind.
    if ((dirtyFlags & 0x10L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editIdandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPasswordandroidTextAttrChanged);
        this.layoutPassword.setOnClickListener(mCallback1);
        this.mboundView6.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // The same unchanged-text check applies, which keeps the password field and its LiveData
        // from feeding each other endlessly.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPassword, viewModelPasswordGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // The hint box is VISIBLE when the toggle is true and GONE otherwise, including when the
        // view model or its value is null.
        this.informPasswordBox.setVisibility(viewModelTogglePasswordHintViewVISIBLEViewGONE);
    }
  }
  // callback functions
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.lantalix.guardian.authenticator.presentation.view.site.account.SiteAccountViewModel viewModel = mViewModel;



    // mViewModel is read once into a local, so a setViewModel from another thread cannot swap it
    // between the null check and the call. A click with no view model is ignored.
    switch(sourceId) {
      case 2: {
        // viewModel != null
        boolean viewModel2JavaLangObjectNull = false;


        viewModel2JavaLangObjectNull = (viewModel != null);
        if (viewModel2JavaLangObjectNull) {


            viewModel.onCredential();
        }
        break;
      }
      case 1: {
        // viewModel != null
        boolean viewModel1JavaLangObjectNull = false;


        viewModel1JavaLangObjectNull = (viewModel != null);
        if (viewModel1JavaLangObjectNull) {


            viewModel.clickTogglePasswordHint();
        }
        break;
      }
    }
  }
  /**
   * Runs on each text change in editId and writes the text into viewModel.userId, doing nothing if
   * the view model or its userId LiveData is null. The setValue triggers onChangeViewModelUserId
   * and a rebind, whose setText then finds equal text and leaves the field as typed.
   */
  private InverseBindingListener editIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userId.getValue()
            //         is viewModel.userId.setValue((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editId)
            java.lang.String editIdandroidTextJavaLangStringViewModelUserIdGetValue = null;
            // editId
            androidx.appcompat.widget.AppCompatEditText editId = FragmentSiteAccountBindingImpl.this.editId;
            // viewModel.userId
            androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserId = null;
            // viewModel.userId != null
            boolean ViewModelUserIdJavaLangObjectNull = false;
            // viewModel
            com.lantalix.guardian.authenticator.presentation.view.site.account.SiteAccountViewModel viewModel = FragmentSiteAccountBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            editIdandroidTextJavaLangStringViewModelUserIdGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editId);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                ViewModelUserId = viewModel.getUserId();

                ViewModelUserIdJavaLangObjectNull = (ViewModelUserId) != (null);
                if (ViewModelUserIdJavaLangObjectNull) {




                    ViewModelUserId.setValue(((java.lang.String) (editIdandroidTextJavaLangStringViewModelUserIdGetValue)));
                }
            }
        }
    };
    /**
     * The password counterpart of the listener above: it copies editPassword's text into
     * viewModel.password when both exist, and the resulting rebind finds equal text and does not
     * overwrite the field.
     */
    private InverseBindingListener editPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPassword)
            java.lang.String editPasswordandroidTextJavaLangStringViewModelPasswordGetValue = null;
            // viewModel
            com.lantalix.guardian.authenticator.presentation.view.site.account.SiteAccountViewModel viewModel = FragmentSiteAccountBindingImpl.this.mViewModel;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword = null;
            // viewModel.password != null
            boolean ViewModelPasswordJavaLangObjectNull = false;
            // editPassword
            androidx.appcompat.widget.AppCompatEditText editPassword = FragmentSiteAccountBindingImpl.this.editPassword;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            editPasswordandroidTextJavaLangStringViewModelPasswordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPassword);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                ViewModelPassword = viewModel.getPassword();

                ViewModelPasswordJavaLangObjectNull = (ViewModelPassword) != (null);
                if (ViewModelPasswordJavaLangObjectNull) {




                    ViewModelPassword.setValue(((java.lang.String) (editPasswordandroidTextJavaLangStringViewModelPasswordGetValue)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.togglePasswordHint
        flag 1 (0x2L): viewModel.userId
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.togglePasswordHint.getValue() false
        flag 6 (0x40L): viewModel.togglePasswordHint.getValue() true
    flag mapping end*/
}
