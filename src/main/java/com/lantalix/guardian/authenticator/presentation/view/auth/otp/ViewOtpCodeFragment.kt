/*
 * The fragment requests the code from ViewOtpCodeViewModel on every view creation, binds the view
 * model to the layout for the digits and countdown, and turns its actions into navigation or a
 * message. Back presses go to the view model instead of popping the stack, so the view model
 * decides how the screen closes. The timer is stopped when the view is destroyed.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentViewOtpCodeBinding
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.utils.navigateSafe
import com.lantalix.guardian.authenticator.presentation.utils.showSnackBar
import org.koin.android.ext.android.inject

/**
 * Shows the one-time code the server generated for the user, digit by digit, with its countdown.
 * Leaving cancels the code on the server; the timeout cancels it too.
 */
class ViewOtpCodeFragment : Fragment() {

    private val viewModel: ViewOtpCodeViewModel by inject()
    private lateinit var binding: FragmentViewOtpCodeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_otp_code, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The callback is tied to viewLifecycleOwner, so it stops intercepting back once this view
        // is gone.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = viewModel.onBackPress()
            })

        viewModel.action.observe(viewLifecycleOwner) { action ->
            when (action) {
                is ViewOtpCodeViewModel.AuthOtpAction.Close ->
                    navigateSafe(findNavController(), ViewOtpCodeFragmentDirections.actionViewOtpCodeToRegisteredMain())
                is ViewOtpCodeViewModel.AuthOtpAction.Failed -> {
                    // The three codes listed share the expiration message; any other code gets the
                    // generic error.
                    val message = when (action.errorCode) {
                        2105, 2106, 2107 -> getString(R.string.message_expiration_token)
                        else -> getString(R.string.message_unknown_error)
                    }
                    requireContext().showSnackBar(view = binding.root, type = Constants.SnackBarTypes.Failed, message = message)
                }
                is ViewOtpCodeViewModel.AuthOtpAction.Complete -> Unit
            }
        }
        // Called on each view creation, so returning to the screen requests a fresh code.
        viewModel.getAuthTopCode()
    }

    override fun onDestroyView() {
        // The countdown runs only while a view exists; it is stopped before the view is torn down.
        viewModel.stopTimer()
        super.onDestroyView()
    }
}
