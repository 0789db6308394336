/*
 * Runs an authentication prompt once this screen's view exists and turns the outcome into
 * navigation. onCreateView inflates the data-bound layout; onViewCreated gives the view model the
 * navigation argument, starts the biometric or device-credential prompt according to the stored
 * user's auth type, and then observes the view model's action stream. Both prompt callbacks report
 * to the view model, which emits a BiometricAction that the observer maps to a destination screen
 * or to closing the screen. The binding is created in onCreateView and must exist before
 * onViewCreated assigns its view model and lifecycle owner.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.biometric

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
import com.lantalix.guardian.authenticator.databinding.FragmentAuthBiometricBinding
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.usecase.biometric.AuthBiometricUseCase
import com.lantalix.guardian.authenticator.domain.usecase.biometric.AuthDeviceCredentialUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetUserUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveHasBiometricAuthUseCase
import com.lantalix.guardian.authenticator.presentation.action.BiometricAction
import com.lantalix.guardian.authenticator.presentation.argument.AuthArgument
import com.lantalix.guardian.authenticator.presentation.utils.navigateSafe
import org.koin.android.ext.android.inject
import timber.log.Timber

class RequestBiometricAuthFragment : Fragment() {

    private lateinit var binding: FragmentAuthBiometricBinding
    /**
     * Resolved lazily from Koin on first access, like the use cases below, rather than through a
     * ViewModelProvider.
     */
    private val viewModel: RequestBiometricAuthViewModel by inject()
    /**
     * Reads the typed arguments generated for this destination, which supply the AuthArgument
     * handed to the view model.
     */
    private val args: RequestBiometricAuthFragmentArgs by navArgs()
    private val getUserUseCase : GetUserUseCase by inject()
    private val authBiometricUseCase : AuthBiometricUseCase by inject()
    private val authDeviceCredentialUseCase : AuthDeviceCredentialUseCase by inject()
    private val saveHasBiometricAuthUseCase : SaveHasBiometricAuthUseCase by inject()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view to
        // the container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_auth_biometric,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Ties layout data-binding updates to the view lifecycle, so bound values stop updating
        // when the view is destroyed even though the fragment itself may live on.
        binding.lifecycleOwner = viewLifecycleOwner

        // Runs before any prompt starts, so the view model already holds the argument when either
        // callback calls authBiometricComplete or authBiometricFailed.
        viewModel.setArgument(args.authArgument)

        // The user is read synchronously here, and only its authType decides which prompt is
        // shown.
        val user = getUserUseCase()
        when (user.authType) {
            //생체인증
            Constants.AuthTypes.BIOMETRIC.code -> {
                // On success the flag saying biometric auth is set up is saved first, then the
                // view model is told to emit its completion action.
                authBiometricUseCase(requireActivity(), object : SdkResponseCallback<AuthBiometricResponse>{
                    override fun onSuccess(data: AuthBiometricResponse?) {
                        // The same true flag is stored whether the user passed a biometric or a
                        // device-credential check.
                        saveHasBiometricAuthUseCase(true)
                        viewModel.authBiometricComplete()
                    }

                    override fun onFailed(error: ErrorResult?) {
                        // Forwards the SDK's error code and message unchanged; the observer later
                        // copies them into the result screen's argument.
                        viewModel.authBiometricFailed(error?.errorCode!!, error.errorMessage!!)
                    }

                })
            }
            //기기인증
            Constants.AuthTypes.DEVICE_CREDENTIAL.code -> {
                // Uses the same callback type and the same success and failure handling as the
                // biometric branch; only the prompting use case differs.
                authDeviceCredentialUseCase(requireActivity(), object : SdkResponseCallback<AuthBiometricResponse>{
                    override fun onSuccess(data: AuthBiometricResponse?) {
                        saveHasBiometricAuthUseCase(true)
                        viewModel.authBiometricComplete()
                    }

                    override fun onFailed(error: ErrorResult?) {
                        viewModel.authBiometricFailed(error?.errorCode!!, error.errorMessage!!)
                    }
                })
            }
            //그 외 기본값( 생체인증 )
            else -> {
                // Any authType code matching neither constant ends up here and gets the biometric
                // prompt.
                authBiometricUseCase(requireActivity(), object : SdkResponseCallback<AuthBiometricResponse>{
                    override fun onSuccess(data: AuthBiometricResponse?) {
                        saveHasBiometricAuthUseCase(true)
                        viewModel.authBiometricComplete()
                    }

                    override fun onFailed(error: ErrorResult?) {
                        viewModel.authBiometricFailed(error?.errorCode!!, error.errorMessage!!)
                    }
                })
            }
        }
        // Uses viewLifecycleOwner, so the observer is removed when this view is destroyed and a
        // recreated view registers a fresh one.
        bindViewModelObserver()
    }

    private fun bindViewModelObserver() {
        viewModel.biometricAction.observe(viewLifecycleOwner) {
            // A null action is ignored, so nothing navigates until the view model has emitted a
            // real action.
            val action = it ?: return@observe
            when(action) {
                is BiometricAction.Complete -> {
                    // For example, loginType OTP_VIEW always opens the OTP view and never checks
                    // the redirect flags, while APP and OTP consult isRedirectAction first.
                    when(action.args.loginType) {
                        Constants.LoginTypes.OTP_VIEW -> {
                            findNavController().navigateSafe(RequestBiometricAuthFragmentDirections.actionRequestBiometricToViewOtp())
                        }
                        Constants.LoginTypes.APP, Constants.LoginTypes.OTP -> {
                            when {
                                action.args.isRedirectAction -> {
                                    // Each redirect type maps to one destination; AuthOtpCode
                                    // reuses the same OTP-view action that OTP_VIEW uses above.
                                    when(action.args.redirectAction) {
                                        Constants.RedirectActionTypes.AuthHistory -> {
                                            findNavController().navigateSafe(RequestBiometricAuthFragmentDirections.actionRequestBiometricToAuthHistory())
                                        }
                                        Constants.RedirectActionTypes.MyInfo -> {
                                            findNavController().navigateSafe(RequestBiometricAuthFragmentDirections.actionRequestBiometricToMyInfo())
                                        }
                                        Constants.RedirectActionTypes.AuthOtpCode -> {
                                            findNavController().navigateSafe(RequestBiometricAuthFragmentDirections.actionRequestBiometricToViewOtp())
                                        }
                                        Constants.RedirectActionTypes.Site -> {
                                            findNavController().navigateSafe(RequestBiometricAuthFragmentDirections.actionRequestBiometricToSite())
                                        }
                                        Constants.RedirectActionTypes.AuthType -> {
                                            findNavController().navigateSafe(RequestBiometricAuthFragmentDirections.actionRequestBiometricToAuthType())
                                        }
                                        Constants.RedirectActionTypes.Notification -> {
                                            findNavController().navigateSafe(RequestBiometricAuthFragmentDirections.actionRequestBiometricToNotification())
                                        }
                                        else -> {
                                            // An unrecognised redirect type falls back to the
                                            // MyInfo screen.
                                            findNavController().navigateSafe(RequestBiometricAuthFragmentDirections.actionRequestBiometricToMyInfo())
                                        }
                                    }
                                }
                                else -> {
                                    // With no redirect, a foreground launch simply returns to the
                                    // previous screen, while a background launch closes the
                                    // activity and removes its task from the recents list.
                                    if (action.args.isForeground) {
                                        findNavController().popBackStack()
                                    } else {
                                        requireActivity().finishAndRemoveTask()
                                    }
                                }
                            }
                        }
                        else -> {
                            // Login types other than OTP_VIEW, APP and OTP get the same
                            // pop-or-finish handling as APP and OTP without a redirect.
                            Timber.d("it.args.isForeground) => %s", action.args.isForeground)
                            if (action.args.isForeground) {
                                findNavController().popBackStack()
                            } else {
                                requireActivity().finishAndRemoveTask()
                            }
                        }
                    }
                }
                is BiometricAction.Failed -> {
                    // A fresh AuthArgument is built instead of reusing the incoming one, carrying
                    // only loginResult false plus the SDK error code and message for the result
                    // screen.
                    val argument = AuthArgument().apply {
                        this.loginResult = false
                        this.errorCode = action.errorCode
                        this.errorMessage = action.errorMsg
                    }
                    findNavController().navigateSafe(RequestBiometricAuthFragmentDirections.actionRequestBiometricToAuthResult(argument))
                }
            }
        }
    }
}
