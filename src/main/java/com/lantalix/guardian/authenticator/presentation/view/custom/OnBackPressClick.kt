/*
 * A one-method callback; RegisterDeviceViewModel and TermsOfServiceViewModel each expose one as
 * backPress.
 */
package com.lantalix.guardian.authenticator.presentation.view.custom

/**
 * Called when the back arrow of a CommonToolBarView is tapped.
 */
interface OnBackPressClick {
    fun backPress()
}
