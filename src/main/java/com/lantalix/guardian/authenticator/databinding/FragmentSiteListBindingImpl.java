/*
 * Connects the site-list layout to a SiteLinkListViewModel. Setting the model marks flag 0x1 and
 * requests a rebind; executeBindings then pushes the model's back-press handler into the toolbar
 * and, on the first pass only, attaches the search button's click listener. With zero observed
 * fields, the views refresh only when a view model is set or invalidateAll is called. A search
 * click calls toSearch on whichever view model is current.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.R;

public class FragmentSiteListBindingImpl extends FragmentSiteListBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 5 hold views without binding expressions. Slots 0 to 2 hold the root, the toolbar
    // and the search button, for 6 in all.
    sViewsWithIds.put(R.id.text_title, 3);
    sViewsWithIds.put(R.id.text_title_second, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
  }
  // click callbacks
  @Nullable
  private final android.view.View.OnClickListener mCallback41;

  public FragmentSiteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentSiteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      );
    this.baseToolbar.setTag(null);
    this.btnSearch.setTag(null);
    this.layoutMain.setTag(null);
    setRootTag(root);
    // listeners
    mCallback41 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the initial-pass flag. It also falls in the 0x3 mask, so the back-press handler
        // is bound on that pass too.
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
    if (3 == variableId) {
      setViewModel((com.lantalix.guardian.authenticator.presentation.view.site.list.SiteLinkListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.site.list.SiteLinkListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x1 stands for the view model. It re-binds the back-press handler but, being outside
        // 0x2, does not re-attach the click listener.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No LiveData is registered, so no field change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lantalix.guardian.authenticator.presentation.view.site.list.SiteLinkListViewModel viewModel = mViewModel;
    com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick viewModelBackPress = null;

    // 0x3 covers both the view-model bit and the initial bit; viewModelBackPress stays null when
    // there is no view model.
    if ((dirtyFlags & 0x3L) != 0) {


        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.backPress
                    viewModelBackPress = viewModel.getBackPress();
                }
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.lantalix.guardian.authenticator.presentation.adapter.AppBindingAdapter.setBackPressListener(this.baseToolbar, viewModelBackPress, 0);
    }
    // Only the initial pass carries 0x2, so the listener is set once.
    if ((dirtyFlags & 0x2L) != 0) {

        this.btnSearch.setOnClickListener(mCallback41);
    }
  }
  // callback functions
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.lantalix.guardian.authenticator.presentation.view.site.list.SiteLinkListViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // A single read of mViewModel keeps the null check and the toSearch call on the same object; a
    // click with no view model does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        viewModel.toSearch();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
