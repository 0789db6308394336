/*
 * Shows the screen where a registering user picks between biometric and device credential
 * (password/pattern) authentication, runs the matching enrollment, then moves to the
 * register-complete screen. The view model receives the navigation argument and emits
 * RegisterAction events and an authType value, and the fragment observes both. On OnComplete it
 * calls one of two use cases with an SDK callback. Success forwards the view model's argument,
 * while a failure or an OnError forwards a new RegisterArgument that carries only a result code.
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
import com.lantalix.guardian.authenticator.databinding.FragmentRegisterBiometricChoiceBinding
import com.lantalix.guardian.authenticator.domain.common.ResultCode
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.usecase.biometric.AuthDeviceCredentialUseCase
import com.lantalix.guardian.authenticator.domain.usecase.biometric.RegisterBiometricUseCase
import com.lantalix.guardian.authenticator.presentation.action.RegisterAction
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import org.koin.android.ext.android.inject
import timber.log.Timber

class RegisterBiometricChoiceFragment: Fragment() {
    /**
     * Koin resolves these lazily on first access, so the use cases are looked up only when a
     * completion event reaches them.
     */
    private val viewModel: RegisterBiometricChoiceViewModel by inject()
    private val registerBiometricUseCase: RegisterBiometricUseCase by inject()
    private val authDeviceCredentialUseCase: AuthDeviceCredentialUseCase by inject()

    private val args: RegisterBiometricChoiceFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This sets the lateinit binding, and every later access, starting in onViewCreated,
        // depends on it having run first.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_biometric_choice, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The argument is set before init() and before the observers are attached. LiveData
        // delivers its current value when an observer becomes active, so a value that init() posts
        // still reaches bindViewModelObserver.
        viewModel.setArgument(args.registerUser)

        viewModel.init()

        bindViewModelObserver()
    }
    private lateinit var binding: FragmentRegisterBiometricChoiceBinding

    private fun bindViewModelObserver() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // re-created view does not stack observers.
        viewModel.action.observe(viewLifecycleOwner) {
            it.consume { data ->
                when (data) {
                    is RegisterAction.OnProcess -> {}
                    is RegisterAction.BackPress -> findNavController().popBackStack()
                    is RegisterAction.OnComplete -> {
                        // Only PASSWORD_PATTERN goes to the device credential flow. BIOMETRIC,
                        // NORMAL and any other code all run biometric registration.
                        if (data.args.authType == Constants.BiometricType.BIOMETRIC.code) {
                            registerBiometric(data.args)
                        } else if (data.args.authType == Constants.BiometricType.PASSWORD_PATTERN.code) {
                            authDeviceCredential(data.args)
                        } else if (data.args.authType == Constants.BiometricType.NORMAL.code) {
                            registerBiometric(data.args)
                        } else {
                            registerBiometric(data.args)
                        }
                    }
                    is RegisterAction.OnError -> {
                        // The error path drops the user's argument and sends a new
                        // RegisterArgument whose biometric field holds the error code.
                        findNavController().navigate(
                            RegisterBiometricChoiceFragmentDirections.actionBiometricChoiceToRegisterComplete(RegisterArgument().apply { biometric = data.code })
                        )
                    }
                    else -> {}
                }
            }
        }

        // 3 highlights the biometric option, 4 the device credential (password/pattern) option
        viewModel.authType.observe(viewLifecycleOwner) {
            // Any code other than these two leaves both images as they were.
            when (it) {
                Constants.BiometricType.BIOMETRIC.code -> {
                    binding.imgFaceFinger.setImageResource(R.drawable.ic_bio_selected)
                    binding.imgPasswordPattern.setImageResource(R.drawable.ic_pattern_type)
                }
                Constants.BiometricType.PASSWORD_PATTERN.code -> {
                    binding.imgFaceFinger.setImageResource(R.drawable.ic_bio_type)
                    binding.imgPasswordPattern.setImageResource(R.drawable.ic_pattern_selected)
                }
            }
        }
    }

    /**
     * 사용자 생체 등록
     * @param registerArgument
     */
    private fun registerBiometric(registerArgument: RegisterArgument) {
        // requireActivity() throws if the fragment is detached when the completion event arrives.
        registerBiometricUseCase(requireActivity(), object : SdkResponseCallback<AuthBiometricResponse> {
            override fun onSuccess(authBiometric: AuthBiometricResponse) {
                Timber.d("authBiometricUseCase onSuccess")

                // The SDK may call back off the main thread, and navigation has to run on it. If
                // the activity is gone, activity is null and the result is dropped. isAdded guards
                // findNavController, which throws once the fragment is detached.
                activity?.runOnUiThread {
                    if (isAdded) findNavController().navigate(
                        RegisterBiometricChoiceFragmentDirections.actionBiometricChoiceToRegisterComplete(registerArgument)
                    )
                }
            }

            override fun onFailed(authFailed: ErrorResult) {
                activity?.runOnUiThread {
                    // On failure the complete screen gets BIOMETRIC_FAILED as its biometric value,
                    // and the ErrorResult is not passed on.
                    if (isAdded) findNavController().navigate(
                        RegisterBiometricChoiceFragmentDirections.actionBiometricChoiceToRegisterComplete(RegisterArgument().apply { biometric = ResultCode.Local.BIOMETRIC_FAILED })
                    )
                }
            }
        })
    }

    /**
     * PIN/PASSWORD/PATTERN 등록
     * @param registerArgument
     */
    private fun authDeviceCredential(registerArgument: RegisterArgument) {
        // The callback works the same way as in registerBiometric, with the same success and
        // failure targets; only the use case differs.
        authDeviceCredentialUseCase(requireActivity(), object : SdkResponseCallback<AuthBiometricResponse> {
            override fun onSuccess(authBiometric: AuthBiometricResponse) {
                Timber.d("authDeviceCredentialUseCase onSuccess")

                activity?.runOnUiThread {
                    if (isAdded) findNavController().navigate(
                        RegisterBiometricChoiceFragmentDirections.actionBiometricChoiceToRegisterComplete(registerArgument)
                    )
                }
            }

            override fun onFailed(authFailed: ErrorResult) {
                activity?.runOnUiThread {
                    if (isAdded) findNavController().navigate(
                        RegisterBiometricChoiceFragmentDirections.actionBiometricChoiceToRegisterComplete(RegisterArgument().apply { biometric = ResultCode.Local.BIOMETRIC_FAILED })
                    )
                }
            }
        })
    }

}
