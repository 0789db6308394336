/*
 * Shows the outcome of an authentication request passed in as a navigation argument, then closes
 * itself. The view inflates a data-bound layout and styles a success or failure message from the
 * argument. It then hands the argument to the injected view model and starts its timer and auth
 * step. Observers update the close button with the remaining seconds and pop the back stack when a
 * navigation event is consumed.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentAuthResultBinding

import org.koin.android.ext.android.inject

class RequestAuthResultFragment : Fragment() {

    private lateinit var binding: FragmentAuthResultBinding
    private val viewModel: RequestAuthResultViewModel by inject()
    private val args: RequestAuthResultFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auth_result, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Binding to the view lifecycle lets LiveData used in the layout update while the view
        // exists and stop when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        val loginResult = args.authArgument.loginResult
        if (loginResult) {
            binding.animationComplete.playAnimation()
            binding.textContent.text = requireContext().getString(R.string.message_auth_complete)
            binding.btnComplete.backgroundTintList = AppCompatResources.getColorStateList(requireContext(), R.color.colorHelpTextBlue)
        } else {
            // An empty error message shows only the code, e.g. code 7 gives "ErrorCode: 7";
            // otherwise the message follows on a second line.
            binding.textContent.text = if (args.authArgument.errorMessage.isEmpty()) {
                "ErrorCode: ${args.authArgument.errorCode}"
            } else "ErrorCode: ${args.authArgument.errorCode}\nErrorMessage: ${args.authArgument.errorMessage}"
            binding.textContent.setTextColor(AppCompatResources.getColorStateList(requireContext(), R.color.colorHelperTextError))
            binding.btnComplete.backgroundTintList = AppCompatResources.getColorStateList(requireContext(), R.color.colorCancelButtonBackground)
        }

        viewModel.setArgument(args.authArgument)
        viewModel.startTimer()
        viewModel.startAuth()
        bindViewModelObserver()
    }

    private fun bindViewModelObserver() {
        viewModel.navigateAction.observe(viewLifecycleOwner) {
            it.consume {
                findNavController().popBackStack()
            }
        }
        // Each emitted value is placed inside the close label, e.g. 5 gives the close string
        // followed by "(5" plus the seconds string and ")".
        viewModel.timeAction.observe(viewLifecycleOwner) {
            binding.btnComplete.text = "${requireContext().getString(R.string.close)}(${it}${requireContext().getString(R.string.sec)})"
        }
    }
}
