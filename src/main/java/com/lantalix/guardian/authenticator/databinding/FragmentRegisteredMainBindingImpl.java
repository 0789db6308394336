/*
 * Binds a RegisteredMainViewModel to the registered-main layout. It gathers the layout's views
 * into the base class fields, shows the userName LiveData in textTitle, routes ten clickable views
 * through numbered OnClickListener callbacks to view model methods, and hands the view model's
 * listener to the five navigation icons. State lives in the mDirtyFlags bits: setViewModel sets
 * 0x2, a userName change sets 0x1 through onFieldChange, and invalidateAll sets 0x4; each then
 * requests a rebind. executeBindings takes and clears those bits under a lock and updates only the
 * views tied to the bits that were set. Clicks arrive in _internalCallbackOnClick, which reads the
 * current view model when the click happens.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;

/**
 * Implements the callback Listener so that each numbered OnClickListener built in the constructor
 * can call _internalCallbackOnClick with its own source id.
 */
public class FragmentRegisteredMainBindingImpl extends FragmentRegisteredMainBinding  implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

  /**
   * There are no included layouts, so mapBindings has no nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots 17 to 37 of the bindings array, for views that have ids but no
    // binding expressions. Slots 0 to 16 are found through the views' binding tags instead, which
    // is why those views get setTag(null) in the constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.layout_sub_main, 17);
    sViewsWithIds.put(R.id.scrollView, 18);
    sViewsWithIds.put(R.id.layout_content, 19);
    sViewsWithIds.put(R.id.img_logo, 20);
    sViewsWithIds.put(R.id.text_title_sub, 21);
    sViewsWithIds.put(R.id.card_my_service, 22);
    sViewsWithIds.put(R.id.text_my_service, 23);
    sViewsWithIds.put(R.id.text_my_service_content, 24);
    sViewsWithIds.put(R.id.card_auth_history, 25);
    sViewsWithIds.put(R.id.img_graph, 26);
    sViewsWithIds.put(R.id.space_speech_bubble, 27);
    sViewsWithIds.put(R.id.img_speech_bubble, 28);
    sViewsWithIds.put(R.id.space_speech_bubble_graph, 29);
    sViewsWithIds.put(R.id.img_speech_bubble_graph, 30);
    sViewsWithIds.put(R.id.text_speech_bubble, 31);
    sViewsWithIds.put(R.id.card_help, 32);
    sViewsWithIds.put(R.id.space_card_help, 33);
    sViewsWithIds.put(R.id.image_help_arrow, 34);
    sViewsWithIds.put(R.id.img_help_speaker, 35);
    sViewsWithIds.put(R.id.bottomNavigationView, 36);
    sViewsWithIds.put(R.id.view_navi_notice_new, 37);
  }
  /**
   * The button in slot 10 has no field in the base class, so this class keeps it. Clicking it
   * calls onMoveAuthHistory.
   */
  @NonNull
  private final com.google.android.material.button.MaterialButton mboundView10;
  /**
   * Callback fields pair with source ids and views as follows: 57 is id 1 on btnQrAuth, 58 is id 2
   * on btnOtpAuth, 59 is id 3 on imgMyPage, 60 is id 4 on textMyPage, 61 is id 5 on imgSiteLink,
   * 62 is id 6 on textSiteLink, 63 is id 7 on imgAuthType, 64 is id 8 on textAuthType, 65 is id 9
   * on mboundView10, and 66 is id 10 on textHelpShortcut. The number in a field name is not its
   * source id.
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback59;
  @NonNull
  private final android.view.View.OnClickListener mCallback62;
  @NonNull
  private final android.view.View.OnClickListener mCallback63;
  @NonNull
  private final android.view.View.OnClickListener mCallback57;
  @NonNull
  private final android.view.View.OnClickListener mCallback65;
  @NonNull
  private final android.view.View.OnClickListener mCallback64;
  @NonNull
  private final android.view.View.OnClickListener mCallback60;
  @NonNull
  private final android.view.View.OnClickListener mCallback58;
  @NonNull
  private final android.view.View.OnClickListener mCallback66;
  @NonNull
  private final android.view.View.OnClickListener mCallback61;

  /**
   * mapBindings walks the inflated tree and fills 38 slots: one per tagged view (0 to 16) and one
   * per id in sViewsWithIds (17 to 37).
   */
  public FragmentRegisteredMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }
  private FragmentRegisteredMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: a single observed field, the userName LiveData registered as
    // slot 0. Each cast must match the view type in the layout, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
        , (androidx.core.widget.NestedScrollView) bindings[18]
        , (android.view.View) bindings[33]
        , (android.view.View) bindings[27]
        , (android.view.View) bindings[29]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (com.lantalix.guardian.authenticator.presentation.view.custom.MainNaviMenuIconView) bindings[14]
        , (com.lantalix.guardian.authenticator.presentation.view.custom.MainNaviMenuIconView) bindings[16]
        , (com.lantalix.guardian.authenticator.presentation.view.custom.MainNaviMenuIconView) bindings[15]
        , (android.view.View) bindings[37]
        , (com.lantalix.guardian.authenticator.presentation.view.custom.MainNaviMenuIconView) bindings[13]
        , (com.lantalix.guardian.authenticator.presentation.view.custom.MainNaviMenuIconView) bindings[12]
        );
    // Clearing the binding tags frees the views' tags for other uses; mapBindings has already used
    // them to locate these views.
    this.btnOtpAuth.setTag(null);
    this.btnQrAuth.setTag(null);
    this.imgAuthType.setTag(null);
    this.imgMyPage.setTag(null);
    this.imgSiteLink.setTag(null);
    this.layoutMain.setTag(null);
    // Slot 10 has no base class field, so it is cast and stored here.
    this.mboundView10 = (com.google.android.material.button.MaterialButton) bindings[10];
    this.mboundView10.setTag(null);
    this.textAuthType.setTag(null);
    this.textHelpShortcut.setTag(null);
    this.textMyPage.setTag(null);
    this.textSiteLink.setTag(null);
    this.textTitle.setTag(null);
    this.viewNaviHome.setTag(null);
    this.viewNaviMyPage.setTag(null);
    this.viewNaviNotice.setTag(null);
    this.viewNaviOtp.setTag(null);
    this.viewNaviQr.setTag(null);
    // setRootTag marks the root view so that a later bind call on that view finds this binding.
    setRootTag(root);
    // listeners
    mCallback59 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 3);
    // Each listener captures this binding and a fixed source id but holds no view model, so none
    // of them has to be replaced when the view model changes.
    mCallback62 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 6);
    mCallback63 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 7);
    mCallback57 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
    mCallback65 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 9);
    mCallback64 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 8);
    mCallback60 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 4);
    mCallback58 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 2);
    mCallback66 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 10);
    mCallback61 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 5);
    // Overwrites the initial all-ones mDirtyFlags with 0x4 and schedules the first
    // executeBindings.
    invalidateAll();
  }

  /**
   * Assigns 0x4 instead of OR-ing it in. 0x4 alone passes the 0x7 and 0x6 checks and the listener
   * block, so every view is refreshed anyway.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Returns true while any bit is set, meaning a change has been recorded but executeBindings has
   * not yet cleared it.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 is the only variable this binding accepts. Any other id returns false, with no cast and
    // no change.
    if (3 == variableId) {
      setViewModel((com.lantalix.guardian.authenticator.presentation.view.main.RegisteredMainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * null is accepted. The next executeBindings then drops the userName registration, sets
   * textTitle to null and passes a null listener to the icons, and clicks do nothing. mViewModel
   * is written outside the lock; only the dirty bit is guarded.
   */
  public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.main.RegisteredMainViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of the @Bindable viewModel property. requestRebind then schedules
    // executeBindings instead of running it immediately.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  /**
   * Local field 0 is the userName LiveData registered in executeBindings; any other id is ignored
   * and returns false. Returning true asks the binding to rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUserName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelUserName(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserName, int fieldId) {
    // fieldId 0 stands for the value as a whole. Setting 0x1 alone leads only to the title being
    // refreshed on the next pass.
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
    // Snapshots and clears the bits under the lock, so a change arriving during this run sets new
    // bits and causes another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> viewModelUserName = null;
    com.lantalix.guardian.authenticator.presentation.view.custom.OnNaviMenuIconClick viewModelListener = null;
    com.lantalix.guardian.authenticator.presentation.view.main.RegisteredMainViewModel viewModel = mViewModel;
    java.lang.String viewModelUserNameGetValue = null;

    // Any of the three bits re-reads userName. For example, after a userName emit (0x1 only) the
    // value is read again, but the listener stays null and is not applied, because the 0x6 block
    // is skipped.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                // Registers the current LiveData as slot 0, replacing any earlier one, so a
                // LiveData from a replaced view model no longer reaches onFieldChange. Passing
                // null only drops the registration.
                updateLiveDataRegistration(0, viewModelUserName);


                // A null LiveData, or a LiveData with no value yet, leaves the value null, so
                // textTitle is then given null.
                if (viewModelUserName != null) {
                    // read viewModel.userName.getValue()
                    viewModelUserNameGetValue = viewModelUserName.getValue();
                }
        // read viewModel.listener
        viewModelListener = ((dirtyFlags & 0x6L) != 0 && viewModel != null) ? viewModel.getListener() : null;
    }
    // Click listeners are set only on a full invalidate, which the constructor triggers. Later
    // view model swaps need no reset, because each callback reads mViewModel at click time.
    if ((dirtyFlags & 0x4L) != 0) {

        this.btnOtpAuth.setOnClickListener(mCallback58);
        this.btnQrAuth.setOnClickListener(mCallback57);
        this.imgAuthType.setOnClickListener(mCallback63);
        this.imgMyPage.setOnClickListener(mCallback59);
        this.imgSiteLink.setOnClickListener(mCallback61);
        this.mboundView10.setOnClickListener(mCallback65);
        this.textAuthType.setOnClickListener(mCallback64);
        this.textHelpShortcut.setOnClickListener(mCallback66);
        this.textMyPage.setOnClickListener(mCallback60);
        this.textSiteLink.setOnClickListener(mCallback62);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelUserNameGetValue);
    }
    // Runs for a new view model or a full invalidate, but not for a userName change alone.
    if ((dirtyFlags & 0x6L) != 0) {

        // Each icon receives the same listener and its own integer: viewNaviQr 0, viewNaviOtp 1,
        // viewNaviHome 2, viewNaviNotice 3 and viewNaviMyPage 4.
        com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setOnNaviMenuIconListener(this.viewNaviHome, viewModelListener, 2);
        com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setOnNaviMenuIconListener(this.viewNaviMyPage, viewModelListener, 4);
        com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setOnNaviMenuIconListener(this.viewNaviNotice, viewModelListener, 3);
        com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setOnNaviMenuIconListener(this.viewNaviOtp, viewModelListener, 1);
        com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setOnNaviMenuIconListener(this.viewNaviQr, viewModelListener, 0);
    }
  }
  /**
   * mViewModel is read once into a local, so the null check and the call use the same object even
   * if setViewModel runs in between. When no view model is set, every click is ignored.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.lantalix.guardian.authenticator.presentation.view.main.RegisteredMainViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // Some ids share a method: 3 and 4 (imgMyPage, textMyPage) call onMoveMyInfo, 5 and 6
    // (imgSiteLink, textSiteLink) call onMoveSite, and 7 and 8 (imgAuthType, textAuthType) call
    // onMoveAuthType. An id outside 1 to 10 matches no case and does nothing.
    switch(sourceId) {
      case 1: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onQrAuth();
        }
        break;
      }
      case 2: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onOtpAuth();
        }
        break;
      }
      case 3: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onMoveMyInfo();
        }
        break;
      }
      case 4: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onMoveMyInfo();
        }
        break;
      }
      case 5: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onMoveSite();
        }
        break;
      }
      case 6: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onMoveSite();
        }
        break;
      }
      case 7: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onMoveAuthType();
        }
        break;
      }
      case 8: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onMoveAuthType();
        }
        break;
      }
      case 9: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onMoveAuthHistory();
        }
        break;
      }
      case 10: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onMoveHelp();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
