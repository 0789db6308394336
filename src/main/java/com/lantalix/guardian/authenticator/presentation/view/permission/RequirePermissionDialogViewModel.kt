/*
 * Holds the type for the layout and reports the settings tap as a one-shot event that the fragment
 * turns into its answer.
 */
package com.lantalix.guardian.authenticator.presentation.view.permission

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue

/** A permission the job needs was refused: the dialog offers the app's settings page. */
class RequirePermissionDialogViewModel : ViewModel() {

    val type = MutableLiveData<Constants.PermissionTypes>()

    private val _action = MutableLiveData<ConsumableValue<Boolean>>()
    val action: LiveData<ConsumableValue<Boolean>>
        get() = _action

    fun onSettingsClick() {
        // The value is always true; only its arrival matters. setValue requires the main thread.
        _action.value = ConsumableValue(true)
    }
}
