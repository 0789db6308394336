/*
 * Shows a cancelable bottom sheet for unlinking a site, binding an injected view model to its
 * layout and closing itself when that model posts an action. Both Success and CancelAction dismiss
 * the sheet. Only Success also leaves an "Unlink" entry in the saved state of the screen beneath
 * it. A back press dismisses the sheet as well.
 */
package com.lantalix.guardian.authenticator.presentation.view.site.unlink

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.DialogSiteUnlinkBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

class UnlinkDialogFragment: BottomSheetDialogFragment() {
    private val viewModel: UnlinkDialogViewModel by inject()
    private lateinit var binding: DialogSiteUnlinkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog is built, so that the title-less Dialog theme
        // applies to it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog)

        AlertDialog.Builder(requireContext())
        isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_site_unlink, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                dismiss()
            }
        }
        // The callback is registered against the view lifecycle, so it is removed when the view is
        // destroyed rather than staying in the activity's dispatcher.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        viewModel.action.observe(viewLifecycleOwner) { value ->
            value.consume { action ->
                if(action is UnlinkDialogViewModel.Action.Success) {
                    dialog?.dismiss()
                    // The result goes to the previous back stack entry, the screen that opened
                    // this sheet, not to the sheet's own entry.
                    setNavResult()
                } else if(action is UnlinkDialogViewModel.Action.CancelAction) {
                    dialog?.dismiss()
                }
            }
        }
    }


    private fun setNavResult(key: String = "Unlink") {
        val navController = findNavController()
        // The stored value is null, so the receiving screen learns only that the key was set. When
        // there is no previous entry, nothing is written.
        navController.previousBackStackEntry?.savedStateHandle?.set(key, null)
    }
}
