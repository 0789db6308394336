/*
 * Wraps one Context and reads strings, colours and the Resources object from it on each call, so
 * callers hold the provider rather than the context.
 */
package com.lantalix.guardian.authenticator.presentation.provider

import android.content.Context
import android.content.res.Resources
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * Gives view models strings, colours and resources without holding a screen's context.
 */
class ResourcesProvider(private val context: Context) {
    val resources: Resources
        get() = context.resources

    fun getString(@StringRes id: Int): String = context.getString(id)

    /**
     * Returns the resolved colour value, not the resource id.
     */
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)
}
