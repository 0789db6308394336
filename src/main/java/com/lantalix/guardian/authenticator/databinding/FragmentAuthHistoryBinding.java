/*
 * Declares the auth-history layout's views as public fields: a toolbar, two title texts, a
 * RecyclerView and two constraint layouts. It also holds a bindable AuthHistoryViewModel whose
 * setter a subclass supplies. The static inflate and bind overloads all resolve through
 * R.layout.fragment_auth_history, either inflating it or wrapping an existing view, and return the
 * layout's concrete binding.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.authHistory.AuthHistoryViewModel;

public abstract class FragmentAuthHistoryBinding extends ViewDataBinding {

    @NonNull
    public final com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView baseToolbar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutMain;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutWrapper;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitleSecond;
    /**
     * getViewModel returns what setViewModel last stored, null before the first call.
     */
    @Bindable
    protected AuthHistoryViewModel mViewModel;

    /**
     * Views arrive already located in the inflated tree and are stored once; the fields are final,
     * so they cannot be replaced later.
     */
    protected FragmentAuthHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView baseToolbar,
        androidx.constraintlayout.widget.ConstraintLayout layoutMain,
        androidx.constraintlayout.widget.ConstraintLayout layoutWrapper,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.appcompat.widget.AppCompatTextView textTitle,
        androidx.appcompat.widget.AppCompatTextView textTitleSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseToolbar = baseToolbar;
        this.layoutMain = layoutMain;
        this.layoutWrapper = layoutWrapper;
        this.recyclerView = recyclerView;
        this.textTitle = textTitle;
        this.textTitleSecond = textTitleSecond;
    }
    public abstract void setViewModel(@Nullable AuthHistoryViewModel viewModel);
    @Nullable
    public AuthHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAuthHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads fill in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAuthHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the parent for inflation, and the view is attached to it only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentAuthHistoryBinding>inflateInternal(inflater, R.layout.fragment_auth_history, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAuthHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAuthHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the inflated view is returned detached.
        return ViewDataBinding.<FragmentAuthHistoryBinding>inflateInternal(inflater, R.layout.fragment_auth_history, null, false, component);
    }
    @NonNull
    public static FragmentAuthHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAuthHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // bind creates the binding for a view already inflated from fragment_auth_history instead
        // of inflating a new one.
        return (FragmentAuthHistoryBinding)bind(component, view, R.layout.fragment_auth_history);
    }
}
