/*
 * A one-method callback that setOnNaviMenuIconListener attaches to the view's click.
 */
package com.lantalix.guardian.authenticator.presentation.view.custom

/**
 * Called when a MainNaviMenuIconView is tapped, with the position the binding gave that menu.
 */
interface OnNaviMenuIconClick {
    fun onClick(position: Int)
}
