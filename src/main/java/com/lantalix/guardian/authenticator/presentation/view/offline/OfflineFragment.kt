/*
 * Shows the offline state as a dialog with a transparent background and no title that the user
 * cannot cancel, and turns actions from OfflineViewModel into navigation, toasts or an
 * authentication prompt. onViewCreated binds the view model into the layout and observes its
 * action LiveData with the view lifecycle, so reactions stop once the view is destroyed. Refresh
 * goes to the splash destination. MoveTotpCodeView loads the stored user, picks biometric or
 * device-credential authentication by its authType, and navigates to the TOTP destination only
 * from a success callback.
 */
package com.lantalix.guardian.authenticator.presentation.view.offline

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.AuthBiometricResponse
import com.evnorio.bsa.sdk.response.ErrorResult
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentOfflineBinding
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.usecase.biometric.AuthBiometricUseCase
import com.lantalix.guardian.authenticator.domain.usecase.biometric.AuthDeviceCredentialUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetUserUseCase
import com.lantalix.guardian.authenticator.presentation.utils.dialogFragmentWidth
import org.koin.android.ext.android.inject

class OfflineFragment : DialogFragment() {
    private lateinit var binding: FragmentOfflineBinding
    /**
     * Koin's inject() delegates resolve lazily, so each dependency is fetched from the container
     * on first access rather than when the fragment is constructed.
     */
    private val viewModel: OfflineViewModel by inject()
    private val authBiometricUseCase: AuthBiometricUseCase by inject()
    private val authDeviceCredentialUseCase: AuthDeviceCredentialUseCase by inject()
    private val getUserUseCase: GetUserUseCase by inject()
    override fun onResume() {
        super.onResume()
        // Runs again on every resume, passing 0.9f to the sizing helper; it is skipped when the
        // fragment has no context.
        context?.let { dialogFragmentWidth(it, this, 0.9f) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Releasing the back key closes the whole task instead of just the dialog
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                requireActivity().finishAndRemoveTask()
            }
            // Returning false leaves the key event unconsumed, so normal handling continues after
            // finishAndRemoveTask is requested; the dialog is not dismissed by it because cancel
            // is disabled below.
            false
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_offline,
            container,
            false,
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Window features must be requested before the window's content is set, which is why this
        // runs while the view is being created and not after it is attached.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // With cancel disabled, neither back nor a touch outside dismisses the dialog, so the
        // back-key listener is the only way out through back.
        dialog?.setCancelable(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Needed for LiveData expressions in the layout to observe and refresh; viewLifecycleOwner
        // ties those updates to the view rather than to the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        setUpNavigation()
    }

    private fun setUpNavigation() {
        // The event wrapper is handled through consume, and return@consume below leaves only this
        // lambda, not the observer.
        viewModel.action.observe(viewLifecycleOwner) { event ->
            event.consume { action ->
                when (action) {
                    is OfflineViewModel.OfflineViewAction.Refresh -> {
                        findNavController().navigate(
                            OfflineFragmentDirections.actionOfflineToSplash()
                        )
                    }
                    is OfflineViewModel.OfflineViewAction.NotTotpKey -> {
                        Toast.makeText(
                            requireContext(), requireContext().getString(R.string.message_totp_key_empty), Toast.LENGTH_SHORT
                        ).show()
                    }

                    is OfflineViewModel.OfflineViewAction.MoveTotpCodeView -> {
                        // Fetched synchronously each time this action arrives; a null user ends
                        // handling with a toast and no prompt is shown.
                        val user = getUserUseCase()
                        if (user == null) {
                            Toast.makeText(
                                requireContext(), requireContext().getString(R.string.message_totp_user_empty), Toast.LENGTH_SHORT
                            ).show()
                            return@consume
                        }
                        // The stored authType code selects the prompt: BIOMETRIC and any code
                        // other than DEVICE_CREDENTIAL both use the biometric use case, so only
                        // DEVICE_CREDENTIAL gets the device-credential prompt.
                        if (user.authType == Constants.AuthTypes.BIOMETRIC.code) {
                            authBiometricUseCase.invoke(
                                requireActivity(),
                                object : SdkResponseCallback<AuthBiometricResponse> {
                                    override fun onSuccess(authBiometric: AuthBiometricResponse) {
                                        // runOnUiThread moves the result onto the main thread; if
                                        // the fragment is already detached, activity is null and
                                        // nothing happens.
                                        activity?.runOnUiThread() {
                                            // isAdded guards findNavController, which would throw
                                            // once the fragment has been removed before the posted
                                            // block runs.
                                            if (isAdded) findNavController().navigate(
                                                OfflineFragmentDirections.actionOfflineToTotp()
                                            )
                                        }
                                    }

                                    // Failure only shows a toast and leaves the dialog open, so
                                    // the user can trigger the action again.
                                    override fun onFailed(authFailed: ErrorResult) {
                                        activity?.runOnUiThread {
                                            if (isAdded) Toast.makeText(
                                                requireContext(),
                                                requireContext().getString(R.string.biometric_auth_failed),
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    }
                                }
                            )
                        } else if(user.authType == Constants.AuthTypes.DEVICE_CREDENTIAL.code) {
                            authDeviceCredentialUseCase.invoke(requireActivity(), object : SdkResponseCallback<AuthBiometricResponse> {
                                // Same success handling as the biometric branch: navigate to TOTP
                                // on the main thread only while the fragment is still added.
                                override fun onSuccess(authBiometric: AuthBiometricResponse) {
                                    activity?.runOnUiThread() {
                                        if (isAdded) findNavController().navigate(
                                            OfflineFragmentDirections.actionOfflineToTotp()
                                        )
                                    }
                                }

                                override fun onFailed(authFailed: ErrorResult) {
                                    activity?.runOnUiThread {
                                        // The device-credential failure reuses the biometric
                                        // failure message.
                                        if (isAdded) Toast.makeText(
                                            requireContext(),
                                            requireContext().getString(R.string.biometric_auth_failed),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            })
                        } else {
                            // Fallback for authType codes that match neither constant, which
                            // handles them exactly like BIOMETRIC.
                            authBiometricUseCase.invoke(
                                requireActivity(),
                                object : SdkResponseCallback<AuthBiometricResponse> {
                                    override fun onSuccess(authBiometric: AuthBiometricResponse) {
                                        activity?.runOnUiThread() {
                                            if (isAdded) findNavController().navigate(
                                                OfflineFragmentDirections.actionOfflineToTotp()
                                            )
                                        }
                                    }

                                    override fun onFailed(authFailed: ErrorResult) {
                                        activity?.runOnUiThread {
                                            if (isAdded) Toast.makeText(
                                                requireContext(),
                                                requireContext().getString(R.string.biometric_auth_failed),
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
