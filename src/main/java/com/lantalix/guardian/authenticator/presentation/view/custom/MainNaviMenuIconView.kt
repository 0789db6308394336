/*
 * A LinearLayout used as one navigation menu entry, whose click forwards a fixed position to an
 * OnNaviMenuIconClick.
 */
package com.lantalix.guardian.authenticator.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * One menu entry (icon and label, given as children in the layout). A tap reports the entry's
 * position to the listener set through setOnNaviMenuIconListener.
 */
class MainNaviMenuIconView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * The position is captured when the listener is set, so a changed position needs another call;
     * a null listener removes the click handler.
     */
    fun setOnNaviMenuIconListener(listener: OnNaviMenuIconClick?, position: Int) {
        if (listener == null) {
            setOnClickListener(null)
        } else {
            setOnClickListener { listener.onClick(position) }
        }
    }
}
