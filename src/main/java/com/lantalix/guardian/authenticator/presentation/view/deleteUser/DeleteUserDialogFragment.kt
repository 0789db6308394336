/*
 * Bottom sheet for deleting the user. Its layout is bound to a Koin-injected
 * DeleteUserDialogViewModel, and it reacts to the Action events that view model emits. Success
 * navigates to the unregistered screen and dismisses the sheet, while CancelAction only dismisses
 * it. An Error with code 2105, 2106 or 2107 shows a snackbar and navigates to the registered main
 * screen. While the view exists, the back button dismisses the sheet.
 */
package com.lantalix.guardian.authenticator.presentation.view.deleteUser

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
import com.lantalix.guardian.authenticator.databinding.DialogDeleteUserBinding
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.utils.navigateSafe
import com.lantalix.guardian.authenticator.presentation.utils.showSnackBar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

class DeleteUserDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView and read from onViewCreated onward, so it is usable only after the
     * view has been inflated.
     */
    lateinit var binding: DialogDeleteUserBinding

    private val viewModel: DeleteUserDialogViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // custom dialog
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog)

        AlertDialog.Builder(requireContext())

        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_delete_user,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@DeleteUserDialogFragment.dismiss()
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed once the sheet's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        viewModel.action.observe(viewLifecycleOwner) { event ->
            event.consume { action ->
                when (action) {
                    is DeleteUserDialogViewModel.Action.Success -> {
                        navigateSafe(this.findNavController(), DeleteUserDialogFragmentDirections.deleteUserToUnregistered())
                        dialog?.dismiss()
                    }
                    is DeleteUserDialogViewModel.Action.CancelAction -> {
                        dialog?.dismiss()
                    }
                    is DeleteUserDialogViewModel.Action.Error -> {
                        // Only these three codes are handled. Any other error code leaves the
                        // sheet open with no message.
                        when (action.errorCode) {
                            2105, 2106, 2107 -> { // TOKENエラー
                                showSnackBar(requireContext(), binding.layoutMain, Constants.SnackBarTypes.Failed, requireContext().getString(R.string.message_expiration_token))
                                navigateSafe(this.findNavController(), DeleteUserDialogFragmentDirections.deleteUserToRegisteredMain())
                            }
                        }
                    }
                }
            }
        }
    }
}
