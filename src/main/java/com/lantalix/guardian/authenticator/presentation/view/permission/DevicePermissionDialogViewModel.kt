/*
 * Holds the type for the layout and reports the button tap as a one-shot event that the fragment
 * turns into its answer.
 */
package com.lantalix.guardian.authenticator.presentation.view.permission

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue

/** A device setting the job needs is off: the dialog offers the device's settings. */
class DevicePermissionDialogViewModel : ViewModel() {

    val type = MutableLiveData<Constants.PermissionTypes>()

    private val _action = MutableLiveData<ConsumableValue<Boolean>>()
    val action: LiveData<ConsumableValue<Boolean>>
        get() = _action

    fun setClickAction() {
        // The value is always true and carries nothing; only its arrival matters. setValue
        // requires the main thread.
        _action.value = ConsumableValue(true)
    }
}
