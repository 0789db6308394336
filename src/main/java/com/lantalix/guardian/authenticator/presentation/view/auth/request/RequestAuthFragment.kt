/*
 * Shows the progress of an authentication request and sends the user to the next screen when it
 * ends. The fragment inflates a data-bound layout and passes every navigation argument to
 * RequestAuthViewModel through initStart. It then observes the view model's action LiveData.
 * Progress actions make the fragment post localized title and content strings back into the view
 * model, and the layout reads them through the binding. Completion, error and cancel actions each
 * pick a navigation destination.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentAuthRequestBinding
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.action.AuthAction
import com.lantalix.guardian.authenticator.presentation.argument.AuthArgument
import com.lantalix.guardian.authenticator.presentation.utils.navigateSafe
import org.koin.android.ext.android.inject
import timber.log.Timber

class RequestAuthFragment : Fragment() {
    /**
     * Resolved lazily from Koin, so the first lookup happens in onViewCreated when the binding and
     * initStart use it.
     */
    private val viewModel: RequestAuthViewModel by inject()

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAuthRequestBinding
    /**
     * Read from the fragment's arguments bundle on first access. The values are forwarded
     * unchanged to initStart.
     */
    private val args: RequestAuthFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auth_request, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // With the view's lifecycle owner, LiveData expressions in the layout refresh while the
        // view is alive and stop once it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        /**
         * viewModel argument 전달
         */
        Timber.d("loginType onViewCreated %s", args.loginType)
        // requireActivity throws if the fragment is not attached, but onViewCreated only runs
        // while it is attached.
        viewModel.initStart(
            args.loginType,
            args.clientKey,
            args.qrId,
            args.isForeground,
            args.isRedirectAction,
            args.redirectAction,
            args.forceMfa,
            args.viewType, requireActivity()
        )

        bindViewModelObserver()
    }

    private fun bindViewModelObserver() {
        // Scoped to the view lifecycle, so the observer is removed on view destruction and added
        // again on recreation. A new observer immediately receives the current action value, so
        // the latest action is handled again.
        viewModel.action.observe(viewLifecycleOwner) {
            when(it) {
                is AuthAction.Process -> {
                    Timber.d("RequestAuthFragment : %s", it.status)
                    // Statuses are compared as enum name strings. A status matching none of these
                    // branches leaves the title and content unchanged.
                    if(it.status == Constants.AuthProcessTypes.StartAuth.name) {
                        // postValue delivers on a later main-thread pass rather than immediately.
                        viewModel.title.postValue(requireContext().getString(R.string.auth_start))
                        viewModel.content.postValue(requireContext().getString(R.string.auth_start))
                    } else if(it.status == Constants.AuthProcessTypes.CreateChannel.name) {
                        viewModel.title.postValue(requireContext().getString(R.string.auth_process))
                        viewModel.content.postValue(requireContext().getString(R.string.auth_verify_server))
                    } else if(it.status == Constants.AuthProcessTypes.SelectNodes.name) {
                        viewModel.title.postValue(requireContext().getString(R.string.auth_process))
                        viewModel.content.postValue(requireContext().getString(R.string.auth_verify_node))
                    } else if(it.status == Constants.AuthProcessTypes.CompleteVerificationOfNodes.name) {
                        viewModel.title.postValue(requireContext().getString(R.string.auth_complete))
                        viewModel.content.postValue(requireContext().getString(R.string.auth_complete))
                    } else if(it.status == Constants.AuthProcessTypes.AuthCanceled.name) {
                        // AuthCanceled reported as a progress status leads to the same failed
                        // result screen as an AuthAction.Cancel.
                        navigateSafe(findNavController(), RequestAuthFragmentDirections.actionRequestAuthToAuthResult(AuthArgument().apply {
                            loginResult = false
                            errorMessage = requireContext().getString(R.string.auth_cancel)
                        }))
                    }

                }
                is AuthAction.Complete -> {
                    // forceMfa is checked first, so redirect and foreground flags are ignored in
                    // that case. The biometric screen receives the same arguments.
                    if (it.args.forceMfa) {
                        navigateSafe(findNavController(), RequestAuthFragmentDirections.actionRequestAuthToBiometricAuth(it.args))
                    } else {
                        if (it.args.isRedirectAction) {
                            // Each redirect type maps to one destination. Any other value falls
                            // into the empty else branch, so no navigation happens and this screen
                            // stays shown.
                            when (it.args.redirectAction) {
                                Constants.RedirectActionTypes.AuthHistory -> {
                                    navigateSafe(findNavController(), RequestAuthFragmentDirections.actionRequestAuthToAuthHistory())
                                }

                                Constants.RedirectActionTypes.MyInfo -> {
                                    navigateSafe(findNavController(), RequestAuthFragmentDirections.actionRequestAuthToMyInfo())
                                }

                                Constants.RedirectActionTypes.AuthOtpCode -> {
                                    navigateSafe(findNavController(), RequestAuthFragmentDirections.actionRequestAuthToViewOtpCode())
                                }

                                Constants.RedirectActionTypes.Site -> {
                                    navigateSafe(findNavController(), RequestAuthFragmentDirections.actionRequestAuthToSite())
                                }

                                Constants.RedirectActionTypes.AuthType -> {
                                    navigateSafe(findNavController(), RequestAuthFragmentDirections.actionRequestAuthToAuthType())
                                }

                                Constants.RedirectActionTypes.Notification -> {
                                    navigateSafe(findNavController(), RequestAuthFragmentDirections.actionRequestAuthFragmentToNotificationFragment())
                                }

                                else -> {}
                            }
                        } else {
                            Timber.d("RequestAuthFragment result isForeground %s", it.args.isForeground)
                            // A foreground request returns to the previous screen. Otherwise the
                            // app goes to the splash destination.
                            if (it.args.isForeground) {
                                findNavController().popBackStack()
                            } else {
                                navigateSafe(findNavController(), RequestAuthFragmentDirections.actionRequestAuthToSplash())
                            }
                        }
                    }
                }

                is AuthAction.Error -> {
                    navigateSafe(findNavController(), RequestAuthFragmentDirections.actionRequestAuthToAuthResult(AuthArgument().apply {
                        loginResult = false
                        errorCode = it.errorCode
                        // Error code 10005 shows the generic unknown-error string. Every other
                        // code shows the message carried by the action, even if that message is
                        // empty.
                        errorMessage = if (it.errorCode == 10005) {
                            requireContext().getString(R.string.message_error_unknown)
                        } else {
                            it.errorMsg
                        }
                    }))
                }

                is AuthAction.Cancel -> {
                    navigateSafe(findNavController(), RequestAuthFragmentDirections.actionRequestAuthToAuthResult(AuthArgument().apply {
                        loginResult = false
                        errorMessage = requireContext().getString(R.string.auth_cancel)
                    }))
                }
                // The observed value can be null, which needs its own branch. A null value is
                // ignored.
                null -> Unit
            }
        }
    }
}
