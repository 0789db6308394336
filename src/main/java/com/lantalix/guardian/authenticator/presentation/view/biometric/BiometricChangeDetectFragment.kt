/*
 * The fragment binds BiometricChangeDetectViewModel to the layout, where the user picks a channel
 * and taps the buttons, and acts on each Action it publishes. A sent code leads to the next screen
 * with the argument built by the view model; a missing choice or a failed send shows a message and
 * leaves the user here; ending opens the terminate dialog.
 */
package com.lantalix.guardian.authenticator.presentation.view.biometric

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentBiometricChangeDetectBinding
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.utils.showSnackBar
import org.koin.android.ext.android.inject

/**
 * The device's enrolled biometrics changed: verify by a code sent by email or SMS, or end the app.
 */
class BiometricChangeDetectFragment : Fragment() {

    private lateinit var binding: FragmentBiometricChangeDetectBinding

    private val viewModel: BiometricChangeDetectViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_biometric_change_detect,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside apply, the qualified this picks the fragment's view model rather than the
        // binding's own viewModel property.
        binding.apply {
            viewModel = this@BiometricChangeDetectFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        viewModel.action.observe(viewLifecycleOwner) {
            // Each action is consumed once, so a re-created view doesn't reopen the next screen or
            // repeat a message.
            it.consume { action ->
                when (action) {
                    is BiometricChangeDetectViewModel.Action.SendOtp -> {
                        // The argument from the view model is passed on unchanged as the
                        // navigation argument.
                        findNavController().navigate(
                            BiometricChangeDetectFragmentDirections
                                .actionBiometricChangeDetectToBiometricChangeEmail(action.argument)
                        )
                    }

                    is BiometricChangeDetectViewModel.Action.NotSelected -> {
                        // Shown when toAuth runs with no channel chosen.
                        requireContext().showSnackBar(
                            binding.layoutMain,
                            Constants.SnackBarTypes.Failed,
                            getString(R.string.biometric_change_not_selected)
                        )
                    }

                    is BiometricChangeDetectViewModel.Action.SendFailed -> {
                        // Covers both a send the server refused and an SDK failure.
                        requireContext().showSnackBar(
                            binding.layoutMain,
                            Constants.SnackBarTypes.Failed,
                            getString(R.string.message_otp_send_failed)
                        )
                    }

                    is BiometricChangeDetectViewModel.Action.Terminate -> {
                        findNavController().navigate(
                            BiometricChangeDetectFragmentDirections.actionBiometricChangeDetectToTerminateAppDialog()
                        )
                    }
                }
            }
        }
    }
}
