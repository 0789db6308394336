/*
 * Posts a Process action carrying the SDK's status text to observers of the action stream.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.request

import com.lantalix.guardian.authenticator.presentation.action.AuthAction

fun RequestAuthViewModel.actionProcessOnMain(status: String) {
    _action.postValue(AuthAction.Process(status))
}
