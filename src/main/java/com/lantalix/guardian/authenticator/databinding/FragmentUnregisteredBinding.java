/*
 * Declares the binding type for the fragment_unregistered layout. It holds final references to the
 * logo, the two buttons and the three text views, plus the bindable UnregisteredViewModel. A
 * subclass implements setUnregisteredViewModel and the actual binding work. The static inflate and
 * bind helpers pass R.layout.fragment_unregistered to ViewDataBinding's inflateInternal or bind.
 * The overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.unregistered.UnregisteredViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentUnregisteredBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final MaterialButton onDevice;

  @NonNull
  public final MaterialButton onSignUp;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleSub;

  @NonNull
  public final AppCompatTextView webText;

  /**
   * Current view model, or null until the subclass setter stores one; getUnregisteredViewModel
   * reads it back unchanged.
   */
  @Bindable
  protected UnregisteredViewModel mUnregisteredViewModel;

  /**
   * Receives view references already resolved from the inflated layout and stores each once.
   * _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected FragmentUnregisteredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView logo, MaterialButton onDevice, MaterialButton onSignUp,
      AppCompatTextView title, AppCompatTextView titleSub, AppCompatTextView webText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.onDevice = onDevice;
    this.onSignUp = onSignUp;
    this.title = title;
    this.titleSub = titleSub;
    this.webText = webText;
  }

  /**
   * Implementations store the model, mark the binding dirty and request a rebind; null is accepted
   * and simply clears the model.
   */
  public abstract void setUnregisteredViewModel(@Nullable UnregisteredViewModel unregisteredViewModel);

  @Nullable
  public UnregisteredViewModel getUnregisteredViewModel() {
    return mUnregisteredViewModel;
  }

  @NonNull
  public static FragmentUnregisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, which is where the layout id is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnregisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnregisteredBinding>inflateInternal(inflater, R.layout.fragment_unregistered, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnregisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnregisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<FragmentUnregisteredBinding>inflateInternal(inflater, R.layout.fragment_unregistered, null, false, component);
  }

  @NonNull
  public static FragmentUnregisteredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnregisteredBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind attaches to a view already inflated from fragment_unregistered; the result is
    // cast to this type.
    return (FragmentUnregisteredBinding)bind(component, view, R.layout.fragment_unregistered);
  }
}
