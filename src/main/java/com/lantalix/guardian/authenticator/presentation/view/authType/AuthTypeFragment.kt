/*
 * Shows the screen for changing the authentication type and turns view model events into user
 * feedback and navigation. onCreateView inflates the data-binding layout, and onViewCreated then
 * gives it the Koin-injected view model and observes two LiveData streams from it. The action
 * stream shows a snackbar or toast, then either pops back, navigates to the registered main
 * destination for a few error codes, or stays put. The authType stream redraws three option images
 * so that the one matching the current code shows its selected drawable.
 */
package com.lantalix.guardian.authenticator.presentation.view.authType

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentAuthTypeBinding
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.utils.navigateSafe
import com.lantalix.guardian.authenticator.presentation.utils.showSnackBar
import org.koin.android.ext.android.inject

class AuthTypeFragment : Fragment() {
    /**
     * Assigned in onCreateView and read in onViewCreated and its observers; reading it before
     * onCreateView runs throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAuthTypeBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auth_type, container, false)
        return binding.root
    }

    /**
     * Koin resolves the view model lazily, on first access in onViewCreated.
     */
    private val viewModel: AuthTypeViewModel by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Ties the layout's LiveData bindings to the view's lifecycle rather than the fragment's,
        // so they stop when the view is destroyed.
        binding.lifecycleOwner = this.viewLifecycleOwner

        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, so a
        // recreated view does not collect a second one.
        viewModel.action.observe(viewLifecycleOwner) { action: AuthTypeViewModel.AuthTypeAction ->
            when (action) {
                is AuthTypeViewModel.AuthTypeAction.Success -> {
                    showSnackBar(
                        requireContext(),
                        binding.layoutMain,
                        Constants.SnackBarTypes.Success,
                        requireContext().getString(R.string.message_auth_type_change_success)
                    )
                    // The snackbar is attached to layoutMain just before this pop, which returns
                    // to the previous destination.
                    findNavController().popBackStack()
                }
                is AuthTypeViewModel.AuthTypeAction.Failed -> {
                    // For the three listed codes the user is sent on to another destination; any
                    // other code keeps this screen open with a generic failure message.
                    when (action.errorCode) {
                        // Error codes that mean the token has expired
                        2105,
                        2106,
                        2107 -> {
                            showSnackBar(
                                requireContext(),
                                binding.layoutMain,
                                Constants.SnackBarTypes.Failed,
                                requireContext().getString(R.string.message_expiration_token)
                            )
                            // Unlike the other outcomes, which pop back, this moves forward by the
                            // generated action to the registered main destination.
                            findNavController().navigateSafe(
                                AuthTypeFragmentDirections.actionAuthTypeToRegisteredMain()
                            )
                        }
                        else -> {
                            showSnackBar(
                                requireContext(),
                                binding.layoutMain,
                                Constants.SnackBarTypes.Failed,
                                requireContext().getString(R.string.message_auth_type_change_failed)
                            )
                        }
                    }

                }
                is AuthTypeViewModel.AuthTypeAction.Cancel -> {
                    // Cancel leaves the screen without any message.
                    findNavController().popBackStack()
                }
                is AuthTypeViewModel.AuthTypeAction.NotAuthToken -> {
                    // A Toast is not tied to this fragment's view, so it can stay visible after
                    // the pop below.
                    Toast.makeText(
                        requireContext(),
                        requireContext().getString(R.string.message_not_auth_token),
                        Toast.LENGTH_SHORT
                    ).show()
                    findNavController().popBackStack()
                }
            }

        }

        // Auth type codes: 2 = simple, 3 = biometric, 4 = pattern lock
        viewModel.authType.observe(viewLifecycleOwner) {
            // A code matching none of the three constants leaves the images as they were.
            when (it) {
                // Each branch sets all three images, so the previous selection's highlight is
                // always cleared.
                Constants.BiometricType.NORMAL.code -> {
                    binding.normalImage.setImageResource(R.drawable.ic_normal_selected)
                    binding.fingerprintImage.setImageResource(R.drawable.ic_bio_type)
                    binding.lockImage.setImageResource(R.drawable.ic_pattern_type)
                }
                Constants.BiometricType.BIOMETRIC.code -> {
                    binding.normalImage.setImageResource(R.drawable.ic_normal_type)
                    binding.fingerprintImage.setImageResource(R.drawable.ic_bio_selected)
                    binding.lockImage.setImageResource(R.drawable.ic_pattern_type)
                }
                Constants.BiometricType.PASSWORD_PATTERN.code -> {
                    binding.normalImage.setImageResource(R.drawable.ic_normal_type)
                    binding.fingerprintImage.setImageResource(R.drawable.ic_bio_type)
                    binding.lockImage.setImageResource(R.drawable.ic_pattern_selected)
                }
            }
        }
    }
}
