/*
 * Inflates the dialog layout, copies the type argument into the view model for the binding, and
 * answers "settings" through close whenever the view model's action fires.
 */
package com.lantalix.guardian.authenticator.presentation.view.permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.DialogRequireBinding
import org.koin.android.ext.android.inject

/** A permission the job needs was refused: the answer "settings" asks the opening screen to show the app's settings page. */
class RequirePermissionDialogFragment : PermissionResultDialogFragment() {

    private val viewModel: RequirePermissionDialogViewModel by inject()
    private lateinit var binding: DialogRequireBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_require, container, false)
        // Outside touches and back cannot dismiss the dialog by themselves; the parent's key
        // listener answers "back" instead.
        dialog?.setCancelable(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.type.value = type
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The Boolean inside is not read, so every consumed action closes with "settings".
        viewModel.action.observe(viewLifecycleOwner) { value -> value.consume { close("settings") } }
    }
}
