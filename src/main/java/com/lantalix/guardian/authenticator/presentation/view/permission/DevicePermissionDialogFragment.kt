/*
 * Inflates the dialog layout, copies the type argument into the view model for the binding, and
 * answers "deviceSettings" through close whenever the view model's action fires.
 */
package com.lantalix.guardian.authenticator.presentation.view.permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.DialogDevicePermissionBinding
import org.koin.android.ext.android.inject

/** A device setting the job needs is off: the answer "deviceSettings" asks the opening screen to show the device's settings. */
class DevicePermissionDialogFragment : PermissionResultDialogFragment() {

    private val viewModel: DevicePermissionDialogViewModel by inject()
    private lateinit var binding: DialogDevicePermissionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_device_permission, container, false)
        // Back and outside touches cannot dismiss the dialog by themselves; back is caught by the
        // parent's key listener instead, which answers "back".
        dialog?.setCancelable(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.type.value = type
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The Boolean inside is never read, so every consumed action closes with the same answer.
        viewModel.action.observe(viewLifecycleOwner) { value -> value.consume { close("deviceSettings") } }
    }
}
