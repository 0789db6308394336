/*
 * Marks the request as not complete and not loading, then posts an Error action with the code and
 * message.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.request

import com.lantalix.guardian.authenticator.presentation.action.AuthAction

fun RequestAuthViewModel.actionFailedOnMain(errorCode: Int, msg: String) {
    _isAuthComplete.value = false
    _isLoading.value = false
    // postValue hands the action to observers asynchronously, unlike the direct value writes
    // above.
    _action.postValue(AuthAction.Error(errorCode, msg))
}
