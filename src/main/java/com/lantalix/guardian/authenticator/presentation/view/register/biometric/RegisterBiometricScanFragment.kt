/*
 * Drives the biometric step of user or device registration: it shows the registration screen, asks
 * the view model to start a scan and listens to its biometricAction stream for which check to run.
 * A Biometric action runs the biometric registration use case, and a DeviceCredential action runs
 * the device-credential use case. Both take an SDK callback, and each result leads to the same
 * completion screen. On failure the registration data is sent on with its biometric field set to
 * BIOMETRIC_FAILED. On success it is sent on unchanged.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.biometric

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.AuthBiometricResponse
import com.evnorio.bsa.sdk.response.ErrorResult
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentRegisterBiometricScanBinding
import com.lantalix.guardian.authenticator.domain.common.ResultCode
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.usecase.biometric.AuthDeviceCredentialUseCase
import com.lantalix.guardian.authenticator.domain.usecase.biometric.RegisterBiometricUseCase
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * 生体認証登録
 */
class RegisterBiometricScanFragment : Fragment() {

    /**
     * Set in onCreateView and read from onViewCreated onward; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentRegisterBiometricScanBinding

    private val viewModel: RegisterBiometricScanViewModel by inject()

    /**
     * Read lazily from the fragment's argument bundle; registerUser feeds the view model, picks
     * the toolbar title and is passed to the completion screen.
     */
    private val args: RegisterBiometricScanFragmentArgs by navArgs()

    private val registerBiometricUseCase: RegisterBiometricUseCase by inject()

    private val authDeviceCredentialUseCase: AuthDeviceCredentialUseCase by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_register_biometric_scan,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Binding the view model and the view lifecycle owner lets LiveData used in the layout
            // refresh the views while the view exists.
            viewModel = this@RegisterBiometricScanFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // Hands the registration data to the view model before the scan is started below.
        viewModel.setArgument(args.registerUser)

        // Only USER and DEVICE set a title; any other register type leaves the toolbar title as
        // the layout defines it.
        when (args.registerUser.registerType) {
            Constants.RegisterType.USER -> {
                binding.baseToolbar.setTitle(requireContext().getString(R.string.register_user))
            }

            Constants.RegisterType.DEVICE -> {
                binding.baseToolbar.setTitle(requireContext().getString(R.string.register_device))
            }

            else -> {}
        }

        viewModel.startBiometricScan()

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        // LiveData gives a newly active observer the latest value, so an action set during
        // startBiometricScan can still arrive here.
        viewModel.biometricAction.observe(viewLifecycleOwner) {
            it.consume { action ->
                when (action) {
                    is RegisterBiometricScanViewModel.BiometricAction.Biometric -> {

                        // The result arrives only through the callback, so this call returns
                        // before the check is done.
                        registerBiometricUseCase(activity = requireActivity(),
                            callback = object : SdkResponseCallback<AuthBiometricResponse> {
                                override fun onSuccess(authBiometric: AuthBiometricResponse?) {
                                    // Navigation runs on the UI thread because the callback may
                                    // come from another thread; activity?. skips it if the
                                    // fragment has already left its activity.
                                    activity?.runOnUiThread {
                                        // isAdded stops findNavController from being called on a
                                        // fragment that was removed while the check was running.
                                        if (isAdded) findNavController().navigate(
                                            RegisterBiometricScanFragmentDirections
                                                .actionRegisterBiometricScanToRegisterComplete(args.registerUser)
                                        )
                                    }
                                }

                                override fun onFailed(authFailed: ErrorResult?) {
                                    Timber.d("registerBiometric onFailed errorCode %s", authFailed!!.errorCode)

                                    val registerUser = args.registerUser
                                    // Changes the biometric field on the argument's own object, so
                                    // the completion screen receives the failure marker instead of
                                    // the data as it arrived.
                                    registerUser.biometric = ResultCode.Local.BIOMETRIC_FAILED

                                    activity?.runOnUiThread {
                                        if (isAdded) findNavController().navigate(
                                            RegisterBiometricScanFragmentDirections
                                                .actionRegisterBiometricScanToRegisterComplete(registerUser)
                                        )
                                    }
                                }
                            })
                    }

                    is RegisterBiometricScanViewModel.BiometricAction.DeviceCredential -> {

                        // Uses the same callback pattern as the biometric branch, so either check
                        // ends on the same completion destination.
                        authDeviceCredentialUseCase(
                            activity = requireActivity(),
                            callback = object : SdkResponseCallback<AuthBiometricResponse> {
                                override fun onSuccess(authBiometric: AuthBiometricResponse?) {
                                    activity?.runOnUiThread {
                                        if (isAdded) findNavController().navigate(
                                            RegisterBiometricScanFragmentDirections
                                                .actionRegisterBiometricScanToRegisterComplete(args.registerUser)
                                        )
                                    }
                                }

                                override fun onFailed(authFailed: ErrorResult?) {
                                    Timber.d("authDeviceCredential onFailed errorCode %s", authFailed!!.errorCode)

                                    val registerUser = args.registerUser
                                    // As in the biometric branch, a failed device-credential check
                                    // is reported with the same BIOMETRIC_FAILED marker, so the
                                    // next screen cannot tell which check failed.
                                    registerUser.biometric = ResultCode.Local.BIOMETRIC_FAILED

                                    activity?.runOnUiThread {
                                        if (isAdded) findNavController().navigate(
                                            RegisterBiometricScanFragmentDirections
                                                .actionRegisterBiometricScanToRegisterComplete(registerUser)
                                        )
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
