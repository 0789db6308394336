/*
 * Runs the registration step screen that collects a user key and a name. onCreateView inflates a
 * data-bound layout into binding, and onViewCreated then wires it to a Koin-injected view model,
 * passes in the navigation argument and starts observing. The view model's action LiveData drives
 * the screen: a loading flag blocks or allows touch, an error shows a failure snackbar, completion
 * moves to the biometric choice screen and a back request pops the stack. Separately, each of the
 * two text fields clears its hint while focused and restores it on focus loss.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentRegisterOtherBinding
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.utils.setDisableScreenTouch
import com.lantalix.guardian.authenticator.presentation.utils.showSnackBar
import org.koin.android.ext.android.inject

class RegisterOtherFragment : Fragment() {

    /**
     * Assigned only in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentRegisterOtherBinding

    private val viewModel: RegisterOtherViewModel by inject()

    /**
     * Resolved lazily from the fragment's arguments Bundle through
     * RegisterOtherFragmentArgs.fromBundle, so a missing or null registerUser fails on first
     * access here.
     */
    private val args: RegisterOtherFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_other, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Layout bindings to LiveData then update only while this view exists, not for the whole
        // fragment lifetime.
        binding.lifecycleOwner = viewLifecycleOwner

        // Runs on every view creation, so returning to this screen from the back stack hands the
        // same argument to the view model again.
        viewModel.setArgument(args.registerUser)

        // 画面監視処理呼び出し
        bindViewModelObserver()
        editTextFocusHintState()
    }


    /**
     * 画面監視処理
     */
    private fun bindViewModelObserver(){
        // Tied to viewLifecycleOwner so the observer is dropped when the view is destroyed and not
        // stacked up when the view is recreated.
        viewModel.action.observe(viewLifecycleOwner){
            it.consume {event ->
                when(event) {
                    is RegisterOtherViewModel.RegisterOtherAction.IsLoading -> {
                        // event.loading true blocks touch on the whole activity and false restores
                        // it, so every loading start needs a matching false event.
                        setDisableScreenTouch(requireActivity(), event.loading)
                    }
                    is RegisterOtherViewModel.RegisterOtherAction.OnError -> {
                        // The message is always the generic unknown-error string; nothing from the
                        // event is shown.
                        showSnackBar(
                            requireContext(),
                            binding.layoutMain,
                            Constants.SnackBarTypes.Failed,
                            requireContext().getString(R.string.message_unknown_error))
                    }
                    is RegisterOtherViewModel.RegisterOtherAction.OnComplete -> {
                        // Forwards event.args produced by the view model, not the
                        // args.registerUser this screen received.
                        findNavController().navigate(RegisterOtherFragmentDirections.actionRegisterOtherToRegisterBiometricChoice(event.args))
                    }
                    is RegisterOtherViewModel.RegisterOtherAction.BackPress -> findNavController().popBackStack()
                }
            }
        }
    }

    private fun editTextFocusHintState() {
        // Each focus change swaps the hint: focus gained sets it to an empty string and focus lost
        // reloads the string resource.
        binding.editUserKey.setOnFocusChangeListener { _, isFocused ->
            if(isFocused) {
                binding.editUserKey.hint = ""
            } else {
                binding.editUserKey.hint = requireContext().getString(R.string.hint_user_key)
            }
        }
        binding.editName.setOnFocusChangeListener { v, isFocused ->
            if(isFocused) {
                binding.editName.hint = ""
            } else {
                binding.editName.hint = requireContext().getString(R.string.hint_name)
            }
        }
    }
}
