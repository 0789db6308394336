/*
 * The fragment only routes: SplashViewModel decides the outcome and publishes one SplashAction
 * wrapped in ConsumableValue, and each action maps to one navigation target. Dialog results come
 * back through the back stack entry's saved state under "updateResult", which resumes the flow
 * with goMe. The checks start only on a fresh creation, so a restored fragment does not start them
 * again.
 */
package com.lantalix.guardian.authenticator.presentation.view.a_splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentSplashBinding
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.utils.navigateSafe
import com.lantalix.guardian.authenticator.presentation.utils.showSnackBar
import com.lantalix.guardian.authenticator.presentation.view.a_splash.SplashViewModel.SplashAction
import org.koin.android.ext.android.inject

/**
 * Start screen: runs the permission, version and device checks of SplashViewModel and follows the
 * action it ends with. A recommended update dialog closed with "cancel" goes on to the device check.
 * A check that fails (server unreachable or an unknown error) leads to the offline screen, which
 * offers a retry and the offline TOTP code.
 */
class SplashFragment : Fragment() {

    private val viewModel: SplashViewModel by inject()
    private lateinit var binding: FragmentSplashBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner

        // Any value a dialog sets under "updateResult" triggers goMe; the key is removed first so
        // the stored value isn't delivered again to the observer registered when this view is next
        // created, which would run goMe twice.
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        savedStateHandle?.getLiveData<String>("updateResult")?.observe(viewLifecycleOwner) {
            savedStateHandle.remove<String>("updateResult")
            viewModel.goMe()
        }

        // Consuming keeps an action that is delivered again after the view is re-created from
        // navigating a second time.
        viewModel.navigateAction.observe(viewLifecycleOwner) { value ->
            value.consume { action ->
                when (action) {
                    is SplashAction.NavigateUnRegister -> navigateSafe(findNavController(), SplashFragmentDirections.actionSplashToUnregistered())
                    is SplashAction.NavigateMain -> navigateSafe(findNavController(), SplashFragmentDirections.actionSplashToRegisteredMain())
                    is SplashAction.NavigateOffline, is SplashAction.NotConnectedServer, is SplashAction.UnknownError -> {
                        // Only the unknown error gets a message; an unreachable server and the
                        // offline action go to the offline screen without one.
                        if (action is SplashAction.UnknownError) {
                            requireContext().showSnackBar(
                                view = binding.root,
                                type = Constants.SnackBarTypes.Failed,
                                message = getString(R.string.message_unknown_error)
                            )
                        }
                        navigateSafe(findNavController(), SplashFragmentDirections.actionSplashToOffline())
                    }
                    is SplashAction.NotPermission -> navigateSafe(findNavController(), SplashFragmentDirections.actionSplashToPermission())
                    is SplashAction.VersionCheck1 -> navigateSafe(findNavController(), SplashFragmentDirections.actionSplashToUpdateCheck1Dialog())
                    is SplashAction.VersionCheck2 -> navigateSafe(findNavController(), SplashFragmentDirections.actionSplashToUpdateCheck2Dialog())
                    is SplashAction.VersionCheck3 -> viewModel.emergencyMsg.observe(viewLifecycleOwner) { msg ->
                        if (msg.isNotEmpty()) {
                            // The third dialog takes the message text as its argument, so
                            // navigation waits until emergencyMsg holds a non-empty string; an
                            // empty value is ignored.
                            navigateSafe(findNavController(), SplashFragmentDirections.actionSplashToUpdateCheck3Dialog(msg))
                        }
                    }
                }
            }
        }
        // Runs the checks only when there is no saved state, so a fragment re-created after
        // rotation doesn't repeat them.
        if (savedInstanceState == null) viewModel.startSplash()
    }
}
