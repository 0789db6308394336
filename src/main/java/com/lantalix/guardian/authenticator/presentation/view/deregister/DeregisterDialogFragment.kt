/*
 * Shows the deregister layout as a bottom sheet, binds it to an injected view model, and turns the
 * view model's one-time actions into navigation. Setup runs in lifecycle order: onCreate sets the
 * style, onCreateView inflates the binding, and onViewCreated wires the view model, the back
 * handler and the action observer. On Success the sheet closes and the result is left for the
 * previous screen. On CancelAction it only closes.
 */
package com.lantalix.guardian.authenticator.presentation.view.deregister

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.DialogDeregisterBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

class DeregisterDialogFragment : BottomSheetDialogFragment() {

    private val viewModel: DeregisterDialogViewModel by inject()

    private lateinit var binding: DialogDeregisterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to run here, before the dialog is created, or the style and no-title flag
        // are ignored.
        setStyle(STYLE_NO_TITLE, R.style.Dialog)

        AlertDialog.Builder(requireContext())
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_deregister,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner

        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                dismiss()
            }
        }
        // Tying the callback to viewLifecycleOwner removes it when this view is destroyed, so back
        // presses are not intercepted afterwards.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        viewModel.action.observe(viewLifecycleOwner) { event ->
            event.consume {
                when (it) {
                    is DeregisterDialogViewModel.Action.Success -> {
                        dialog?.dismiss()

                        // The stored value is null, so the result is carried only by the key being
                        // set; if there is no previous back stack entry, nothing is written.
                        setNavResult()
                    }
                    is DeregisterDialogViewModel.Action.CancelAction -> { dialog?.dismiss() }
                }
            }
        }
    }

    private fun Fragment.setNavResult(key: String = "Deregister") {
        findNavController().previousBackStackEntry?.savedStateHandle?.set(key, null)
    }
}
