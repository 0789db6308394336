/*
 * Applies the app's custom attributes to views: toolbar back handling, menu icon listeners, image
 * and Lottie resources, text weight and an end icon tint. Every method acts at once on the view it
 * is given and keeps no state.
 */
package com.lantalix.guardian.authenticator.presentation.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputLayout
import com.lantalix.guardian.authenticator.presentation.view.custom.CommonToolBarView
import com.lantalix.guardian.authenticator.presentation.view.custom.MainNaviMenuIconView
import com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick
import com.lantalix.guardian.authenticator.presentation.view.custom.OnNaviMenuIconClick

/**
 * Binding adapters for the app's own attributes, called by the binding classes.
 */
object AppBindingAdapter {

    /** Sets the toolbar's back listener (when given) and shows or hides its back arrow. */
    @JvmStatic
    fun setBackPressListener(view: CommonToolBarView, listener: OnBackPressClick?, visibility: Int) {
        // A null listener leaves any earlier listener on the toolbar in place, while the
        // visibility is always applied.
        if (listener != null) {
            view.setBackPressListener(listener)
        }
        view.setBackPressVisible(visibility)
    }

    @JvmStatic
    fun setOnNaviMenuIconListener(view: MainNaviMenuIconView, listener: OnNaviMenuIconClick?, position: Int) {
        // Unlike the toolbar adapter, this passes a null listener straight on, together with the
        // menu position.
        view.setOnNaviMenuIconListener(listener, position)
    }

    @JvmStatic
    fun setSrcCompat(view: AppCompatImageView, drawableRes: Int) {
        view.setImageResource(drawableRes)
    }

    @JvmStatic
    fun setLottieRawRes(view: LottieAnimationView, rawRes: Int) {
        view.setAnimation(rawRes)
    }

    /** style is "bold" or "normal". */
    @JvmStatic
    fun setTypeface(view: TextView, style: String?) {
        // Any value other than exactly "bold", including null or "Bold", gives Typeface.NORMAL.
        view.setTypeface(null, if (style == "bold") Typeface.BOLD else Typeface.NORMAL)
    }

    /** Tints the end icon with a colour resource. */
    @JvmStatic
    fun setEndIconTint(view: TextInputLayout, colorRes: Int) {
        // colorRes is a resource id, not a colour value, and it is resolved against the view's own
        // context.
        view.setEndIconTintList(ContextCompat.getColorStateList(view.context, colorRes))
    }
}
