/*
 * The fragment binds TotpViewModel to the layout, which shows the digits and seconds, and asks for
 * a code on every view creation. Back presses are sent to the view model, and its BackPress action
 * opens the dialog that ends the app instead of popping the stack. The view model comes from
 * Koin's viewModel delegate, so it is kept across configuration changes.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.totp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentTotpBinding
import com.lantalix.guardian.authenticator.presentation.utils.navigateSafe
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the offline TOTP code digit by digit with the seconds left in its period. Leaving asks
 * whether to end the app, since the server can't be reached.
 */
class TotpFragment : Fragment() {

    private val viewModel: TotpViewModel by viewModel()
    private lateinit var binding: FragmentTotpBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_totp, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = viewModel.onBackPress()
            })

        // Actions other than BackPress are ignored here.
        viewModel.action.observe(viewLifecycleOwner) { action ->
            if (action is TotpViewModel.TotpAction.BackPress) {
                navigateSafe(findNavController(), TotpFragmentDirections.actionTotpFragmentToTerminateAppDialog())
            }
        }
        // Runs on each view creation, so a rotated screen asks for the code again.
        viewModel.getTotpCode()
    }
}
