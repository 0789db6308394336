/*
 * Drives the device registration screen by binding a data-binding layout to a view model resolved
 * from the Koin scope. The view model's action events are turned into navigation, touch blocking
 * or failure snack bars. A country code starts from the first resource entry and is replaced by
 * any value the country-code dialog leaves in this destination's saved state. Focus listeners
 * clear and restore field hints and scroll the lower fields into view.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentRegisterDeviceBinding
import com.lantalix.guardian.authenticator.domain.common.ResultCode
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.action.RegisterAction
import com.lantalix.guardian.authenticator.presentation.utils.navigateSafe
import com.lantalix.guardian.authenticator.presentation.utils.setDisableScreenTouch
import com.lantalix.guardian.authenticator.presentation.utils.showSnackBar
import org.koin.android.ext.android.getKoinScope
import timber.log.Timber

class RegisterDeviceFragment : Fragment() {

    /**
     * Resolved lazily, so the Koin lookup happens on first use in onViewCreated rather than at
     * construction.
     */
    private val viewModel: RegisterDeviceViewModel by lazy {
        getKoinScope().get<RegisterDeviceViewModel>()
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentRegisterDeviceBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_device, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's expressions read from this view model, and the view lifecycle owner lets
        // its LiveData bindings update and stop with the view.
        binding.viewModel= viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // A code already held by the view model, such as one picked earlier, is kept and not reset
        // to the default.
        if (viewModel.countryCode.value.isNullOrEmpty()) {
            // Takes the text before the first space of the first array entry; an entry without a
            // space is used whole.
            viewModel.setCountryCode(resources.getStringArray(R.array.countryCodes)[0].split(Regex(" "))[0])
        }

        // Registered on this fragment's own back stack entry, so a code chosen in the dialog
        // arrives when this screen resumes and overrides the default set above.
        getDialogNavResult<String>(R.id.registerDeviceFragment, "CountryCode"){ result ->
            Timber.d("registerDeviceFragment getDialogNavResult : %s", result)
            // Expects the dialog to have stored a non-null String under this key.
            viewModel.setCountryCode(result!!)
        }
        bindViewModelObserver()
        editTextFocusHintState()

        binding.textCountryCode.setEndIconOnClickListener {
            viewModel.onCountryCode()
        }
    }

    private fun bindViewModelObserver() {
        viewModel.action.observe(viewLifecycleOwner) {
            // Each event wrapper hands its action to this block through consume.
            it.consume { action ->
                when (action) {
                    is RegisterAction.BackPress -> findNavController().popBackStack()
                    is RegisterAction.IsLoading -> requireActivity().setDisableScreenTouch(action.loading)
                    is RegisterAction.OnProcess -> {
                        when (action.code) {
                            // Passes the current code as a navigation argument to the dialog.
                            ResultCode.Local.CLICK_COUNTRY_CODE -> findNavController().navigateSafe(RegisterDeviceFragmentDirections.actionRegisterDeviceToCountryCode(viewModel.countryCode.value.toString()))
                            else -> {}
                        }
                    }
                    is RegisterAction.OnComplete -> {
                        // Tags the arguments as a device registration before they travel to the
                        // next screen.
                        action.args.registerType = Constants.RegisterType.DEVICE
                        // Every user key goes through OTP verification.
                        findNavController().navigateSafe(RegisterDeviceFragmentDirections.actionRegisterDeviceToVerifyOtp(action.args))
                    }
                    is RegisterAction.OnError -> {
                        when (action.code) {
                            // Every listed error code maps to a failure snack bar on layoutMain;
                            // unlisted codes show nothing.
                            ResultCode.Local.INVALID_INFO ->  requireContext().showSnackBar(
                                binding.layoutMain,
                                Constants.SnackBarTypes.Failed,
                                getString(R.string.message_invalid_user_data)
                            )
                            ResultCode.Local.UNKNOWN_ERROR ->  requireContext().showSnackBar(
                                binding.layoutMain,
                                Constants.SnackBarTypes.Failed,
                                getString(R.string.message_unknown_error)
                            )
                            ResultCode.Local.DEVICE_NOT_MATCH ->  requireContext().showSnackBar(
                                binding.layoutMain,
                                Constants.SnackBarTypes.Failed,
                                getString(R.string.message_device_not_match)
                            )
                            else -> {}
                        }
                    }
                    else -> {}
                }
            }
        }
    }


    /**
     * Each field drops its hint while focused and gets its string resource back when focus leaves.
     */
    private fun editTextFocusHintState() {
        binding.editUserId.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.editUserId.hint = ""
            } else binding.editUserId.hint = requireContext().getString(R.string.hint_user_key)
        }
        binding.editName.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.editName.hint = ""
            } else binding.editName.hint = requireContext().getString(R.string.hint_name)
        }
        binding.editEmail.setOnFocusChangeListener { view, hasFocus ->
            if(hasFocus){
                // Posting defers the scroll to the view's message queue, then scrolls until the
                // email block's bottom edge is at the viewport top.
                binding.scrollView.post { binding.scrollView.smoothScrollTo(0, binding.layoutEditEmail.bottom) }
                binding.editEmail.hint = ""
            } else binding.editEmail.hint = requireContext().getString(R.string.hint_email)
        }
        binding.editPhoneNumber.setOnFocusChangeListener { view, hasFocus ->
            if(hasFocus){
                // Same deferred scroll as the email field, aimed at the phone number block.
                binding.scrollView.post { binding.scrollView.smoothScrollTo(0, binding.layoutEditPhoneNumber.bottom) }
                binding.editPhoneNumber.hint = ""
            } else binding.editPhoneNumber.hint = requireContext().getString(R.string.hint_phone_number)
        }
    }

    /**
     * Delivers a result left under [key] in the saved state of back stack entry [navId]
     * once that entry resumes, then clears it. The observer is dropped with the view.
     */
    private inline fun <reified T> Fragment.getDialogNavResult(
        navId: Int,
        key: String = "CountryCode",
        crossinline onChanged: (result: T?) -> Unit
    ) {
        // Throws IllegalArgumentException if navId is not on the back stack; here it is this
        // fragment's own destination.
        val navBackStackEntry = findNavController().getBackStackEntry(navId)
        // Reads only on ON_RESUME and only when the key is present, so resumes without a stored
        // result do nothing.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && navBackStackEntry.savedStateHandle.contains(key)) {
                val result = navBackStackEntry.savedStateHandle.get<T>(key)
                onChanged(result)
                // Removing the key after delivery keeps later resumes from repeating the same
                // result.
                navBackStackEntry.savedStateHandle.remove<T>(key)
            }
        }
        navBackStackEntry.lifecycle.addObserver(observer)

        // onViewCreated runs again whenever the view is recreated and adds a new observer each
        // time, so the old one is detached when its view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                navBackStackEntry.lifecycle.removeObserver(observer)
            }
        })
    }
}
