package com.lantalix.guardian.authenticator.presentation.view.permission

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.DialogRequireBinding
import com.lantalix.guardian.authenticator.presentation.utils.dialogFragmentWidth
import org.koin.android.ext.android.inject

/**
 * A permission the job needs was refused: the result "settings" asks the opening screen to show the app's settings page.
 * Back leaves "back". The result goes to the opening screen's entry under "permissionResult".
 */
class RequirePermissionDialogFragment : DialogFragment() {

    private val viewModel: RequirePermissionDialogViewModel by inject()
    private lateinit var binding: DialogRequireBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Dialog)
    }

    override fun onResume() {
        super.onResume()
        context?.let { dialogFragmentWidth(it, this, 0.9f) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) close("back")
                false
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_require, container, false)
        dialog?.setCancelable(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.type.value = RequirePermissionDialogFragmentArgs.fromBundle(requireArguments()).type
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.action.observe(viewLifecycleOwner) { value -> value.consume { close("settings") } }
    }

    private fun close(result: String) {
        findNavController().previousBackStackEntry?.savedStateHandle?.set("permissionResult", result)
        findNavController().popBackStack()
    }
}
