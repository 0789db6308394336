/*
 * Shows a bottom sheet that asks whether to end the app, with its layout bound to
 * TerminateAppViewModel through data binding. onCreateView inflates the layout. onViewCreated then
 * gives the view model to the binding and observes its action stream. A terminate action finishes
 * the host activity, and a cancel action closes the sheet. A back-press callback tied to the view
 * lifecycle also dismisses the sheet.
 */
package com.lantalix.guardian.authenticator.presentation.view.dialog

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.DialogTerminateAppBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

class TerminateAppDialog : BottomSheetDialogFragment() {
    private val viewModel by inject<TerminateAppViewModel>()
    private lateinit var binding: DialogTerminateAppBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is built, so it belongs in
        // onCreate rather than in a later callback.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog)
        AlertDialog.Builder(requireContext())
        // Cancelable lets a touch outside the sheet close it as well.
        this.setCancelable(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_terminate_app,
            container,
            false
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // バックキーでダイアログを閉じる
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                dismiss()
            }
        }
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed, so
        // it stops catching back presses after the sheet closes.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        viewModel.action.observe(viewLifecycleOwner) { value ->
            value.consume {
                if (it is TerminateAppViewModel.Action.TerminateAction) {
                    // The safe call means nothing happens if the fragment is already detached from
                    // its activity.
                    activity?.finish()
                } else if (it is TerminateAppViewModel.Action.CancelAction) {
                    dialog?.dismiss()
                }
            }
        }
    }
}
