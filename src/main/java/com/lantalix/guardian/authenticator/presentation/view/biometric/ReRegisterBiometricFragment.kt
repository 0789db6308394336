/*
 * A tap on the re-register button asks the view model for a Register action. The fragment answers
 * it by running the SDK call with the hosting activity, and the callback reports the outcome back
 * through setResult. The view model then publishes Result, which the fragment turns into
 * navigation to the result screen with the outcome as its argument. Control passes back and forth
 * between fragment and view model, and each action is consumed once.
 */
package com.lantalix.guardian.authenticator.presentation.view.biometric

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.AuthBiometricResponse
import com.evnorio.bsa.sdk.response.ErrorResult
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentReRegisterBiometricBinding
import com.lantalix.guardian.authenticator.domain.usecase.biometric.ResetAuthBiometricUseCase
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Registers the biometric again through the SDK's resetBiometricChange, which makes a new key on
 * success, then shows the result screen either way.
 */
class ReRegisterBiometricFragment : Fragment() {

    private lateinit var binding: FragmentReRegisterBiometricBinding

    private val viewModel: ReRegisterBiometricViewModel by inject()

    /**
     * The call needs the hosting activity, which only the fragment has here.
     */
    private val resetAuthBiometricUseCase: ResetAuthBiometricUseCase by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_re_register_biometric,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            viewModel = this@ReRegisterBiometricFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        binding.btnReRegister.setOnClickListener { viewModel.startReRegister() }

        viewModel.biometricAction.observe(viewLifecycleOwner) {
            // Consuming keeps a re-created view from starting the SDK prompt again or repeating
            // the navigation.
            it.consume { action ->
                when (action) {
                    is ReRegisterBiometricViewModel.BiometricAction.Register -> {
                        resetAuthBiometricUseCase(requireActivity(), object : SdkResponseCallback<AuthBiometricResponse> {
                            override fun onSuccess(authBiometric: AuthBiometricResponse?) {
                                // Success carries no error details, so setResult's defaults of 0
                                // and "" fill them.
                                viewModel.setResult(true)
                            }

                            override fun onFailed(authFailed: ErrorResult?) {
                                Timber.d("resetBiometricChange onFailed errorCode %s", authFailed?.errorCode)
                                // A null error result is reported as code 0 with an empty message.
                                viewModel.setResult(false, authFailed?.errorCode ?: 0, authFailed?.errorMessage ?: "")
                            }
                        })
                    }

                    is ReRegisterBiometricViewModel.BiometricAction.Result -> {
                        // The argument holds the result flag, the error code and the message.
                        findNavController().navigate(
                            ReRegisterBiometricFragmentDirections.actionReBiometricToResult(action.reBiometric)
                        )
                    }
                }
            }
        }
    }
}
