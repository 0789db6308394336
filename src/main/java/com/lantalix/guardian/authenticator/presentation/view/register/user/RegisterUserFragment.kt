/*
 * Runs the user registration screen: it binds the layout to a Koin-injected view model and turns
 * the view model's actions into navigation, screen locking and error snack bars. A country code
 * picked in a dialog comes back through this destination's back stack entry's saved state, and the
 * view model stores it. In onViewCreated, the dialog result listener is registered before the
 * default country code is set, and both come before actions are observed.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentRegisterUserBinding
import com.lantalix.guardian.authenticator.domain.common.ResultCode
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.action.RegisterAction
import com.lantalix.guardian.authenticator.presentation.utils.navigateSafe
import com.lantalix.guardian.authenticator.presentation.utils.setDisableScreenTouch
import com.lantalix.guardian.authenticator.presentation.utils.showSnackBar
import org.koin.android.ext.android.inject
import timber.log.Timber

class RegisterUserFragment : Fragment() {

    /**
     * Assigned in onCreateView, so reading it any earlier throws.
     */
    lateinit var binding: FragmentRegisterUserBinding

    private val viewModel: RegisterUserViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_user, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Ties the layout's LiveData bindings to the view lifecycle, so they stop updating when
        // the view is destroyed while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        getDialogNavResult(R.id.registerUserFragment) { args: String? ->

            Timber.d("registerUserFragment getDialogNavResult : %s", args)

            // A result stored as null would throw here.
            viewModel.setCountryCode(args!!)
        }

        val list = resources.getStringArray(R.array.countryCodes)
        // Runs only when the view model has no code yet, so a chosen code survives view
        // recreation.
        if (viewModel.countryCode.value.isNullOrEmpty()) {
            // Takes the text of the array's first entry up to its first space as the default code.
            viewModel.setCountryCode(list[0].split(Regex(" "))[0])
        }

        bindViewModelObserver()
        editTextFocusHintState()

        binding.textCountryCode.setEndIconOnClickListener {
            viewModel.onCountryCode()
        }
    }

    private fun bindViewModelObserver() {

        viewModel.action.observe(viewLifecycleOwner) {

            it.consume { action ->

                when (action) {
                    is RegisterAction.ClearVerify -> {}
                    is RegisterAction.BackPress -> findNavController().popBackStack()
                    is RegisterAction.IsLoading -> {

                        // The loading flag decides whether touches on the activity are blocked.
                        setDisableScreenTouch(requireActivity(), action.loading)
                    }
                    is RegisterAction.OnError -> {

                        // Only UNKNOWN_ERROR shows a message, and every other error code is
                        // ignored.
                        when (action.code) {

                            ResultCode.Local.UNKNOWN_ERROR -> {

                                showSnackBar(requireContext(), binding.layoutMain, Constants.SnackBarTypes.Failed, requireContext().getString(R.string.message_unknown_error))
                            }
                            else -> {}
                        }
                    }
                    is RegisterAction.OnProcess -> {

                        when (action.code) {

                            ResultCode.Local.CLICK_COUNTRY_CODE -> {

                                // A null country code is passed on as the text "null", because
                                // toString is called on a nullable value.
                                val direction = RegisterUserFragmentDirections.actionRegisterCountryCode(viewModel.countryCode.value.toString())
                                navigateSafe(findNavController(), direction)
                            }
                            else -> {}
                        }
                    }
                    is RegisterAction.OnComplete -> {

                        // Marks the arguments as a user registration before they go to the OTP
                        // verification screen.
                        action.args.registerType = Constants.RegisterType.USER

                        val direction = RegisterUserFragmentDirections.actionRegisterUserToVerifyOtp(action.args)
                        navigateSafe(findNavController(), direction)
                    }
                }
            }
        }
    }

    private fun editTextFocusHintState() {

        binding.editEmail.setOnFocusChangeListener { _, hasFocus ->

            if (hasFocus) {

                binding.editEmail.hint = ""
            } else {

                binding.editEmail.hint = requireContext().getString(R.string.hint_email)
            }
        }

        binding.editPhoneNumber.setOnFocusChangeListener { _, hasFocus ->

            if (hasFocus) {

                binding.editPhoneNumber.hint = ""
            } else {

                binding.editPhoneNumber.hint = requireContext().getString(R.string.hint_phone_number)
            }
        }
    }

    /**
     * Reads a one-shot result that another destination stored under key in this entry's saved
     * state, and hands it to onChanged each time the entry resumes with the key present.
     */
    private inline fun <reified T> Fragment.getDialogNavResult(
            navId: Int,
            key: String = "CountryCode",
            crossinline onChanged: (result: T?) -> Unit
    ) {
        // Throws if navId is not on the back stack, so it must be a destination currently shown or
        // below.
        val navBackStackEntry = findNavController().getBackStackEntry(navId)

        // Create our observer and add it to the NavBackStackEntry's lifecycle
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(
                    source: LifecycleOwner,
                    event: Lifecycle.Event
            ) {
                // The contains check keeps onChanged from running on resumes where no result was
                // stored.
                if (
                    event == Lifecycle.Event.ON_RESUME &&
                    navBackStackEntry.savedStateHandle.contains(key)
                ) {
                    val result = navBackStackEntry.savedStateHandle.get<T>(key)
                    onChanged(result)
                    // Removing the value after the callback stops the same result from being
                    // delivered again on the next resume.
                    navBackStackEntry.savedStateHandle.remove<T>(key)
                }
            }
        }
        // The back stack entry outlives this view, so without the removal below each view
        // recreation would add another observer.
        navBackStackEntry.lifecycle.addObserver(observer)

        // As addObserver() does not automatically remove the observer, we
        // call removeObserver() manually when the view lifecycle is destroyed
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Detaches the result observer together with the view, and the next onViewCreated
                // registers a fresh one.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    navBackStackEntry.lifecycle.removeObserver(observer)
                }
            }
        })
    }
}
