/*
 * Runs a screen where the user types a one-time code for the biometric flow and moves to the
 * re-register screen once the view model accepts it. onCreateView inflates the data-bound layout,
 * and onViewCreated then wires everything in order: the code field listener, the navigation
 * argument handed to the view model, the masked destination message, the resend link and the
 * action observer. Digits go from the field to the view model. Results come back through its
 * action LiveData, which drives snackbars, navigation and clearing the field.
 */
package com.lantalix.guardian.authenticator.presentation.view.biometric

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentBiometricOtpVerifyBinding
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.provider.ResourcesProvider
import com.lantalix.guardian.authenticator.presentation.utils.convertEmailMasking
import com.lantalix.guardian.authenticator.presentation.utils.convertPhoneNumberMasking
import com.lantalix.guardian.authenticator.presentation.utils.getLocalType
import com.lantalix.guardian.authenticator.presentation.utils.setSpannableString
import com.lantalix.guardian.authenticator.presentation.utils.showSnackBar
import `in`.aabhasjindal.otptextview.OTPListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class BiometricOtpVerifyFragment : Fragment() {
    val viewModel by inject<BiometricOtpVerifyViewModel>()
    private val resourcesProvider by inject<ResourcesProvider>()
    // Binding object for accessing views
    lateinit var binding: FragmentBiometricOtpVerifyBinding

    private var mView: View? = null

    /**
     * Navigation arguments; biometricOtp supplies otpType, which chooses the masking, and otpData,
     * the value that is masked.
     */
    private val args : BiometricOtpVerifyFragmentArgs by navArgs()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root. The
        // lateinit binding must be assigned here, since every later method reads it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_biometric_otp_verify,
            container,
            false,
        )



        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mView = view

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner

        // Focuses the code field and registers the listener before the view model receives its
        // argument.
        sendOtp()

        viewModel.setArgument(args.biometricOtp)



        // Only the two listed types fill the message. CMMDUP001 masks otpData as an email address
        // and CMMDUP002 masks it as a phone number.
        var strTextOtpMessage = ""
        when(args.biometricOtp.otpType) {
            Constants.OtpType.CMMDUP001.toString() -> {
                strTextOtpMessage = getString(R.string.message_send_otp_number_input).replace("%OTPMEAN%", convertEmailMasking(args.biometricOtp.otpData))
            }

            Constants.OtpType.CMMDUP002.toString() -> {
                strTextOtpMessage = getString(R.string.message_send_otp_number_input).replace("%OTPMEAN%", convertPhoneNumberMasking(args.biometricOtp.otpData))
            }

        }

        setOtpSendMessageSpan(strTextOtpMessage)
        setResendSpan()

        bindViewModelObserver()

    }

    private fun sendOtp() {

        binding.otpView.requestFocusOTP()
        binding.otpView.setOtpListener(object : OTPListener {
            // Any edit clears the failure icon left by a previous mismatch and brings the progress
            // timer back.
            override fun onInteractionListener() {
                binding.imgFailed.visibility = View.GONE
                binding.progressTimer.visibility = View.VISIBLE
            }

            override fun onOTPComplete(otp: String) {
                // The verification result is not returned here; it arrives later as an action in
                // bindViewModelObserver.
                viewModel.verifyToOtpNumber(otp)
            }
        })

    }

    private fun bindViewModelObserver() {
        // ViewModel Observe
        viewModel.action.observe(viewLifecycleOwner, Observer { BiometricAction->
            when(BiometricAction) {
                is BiometricOtpVerifyViewModel.BiometricOtpVerifyAction.BackPress -> {
                    findNavController().popBackStack()
                }
                is BiometricOtpVerifyViewModel.BiometricOtpVerifyAction.Empty -> {
                    requireContext().showSnackBar(binding.layoutMain, Constants.SnackBarTypes.Failed, resourcesProvider.getString(R.string.biometric_re_otp_empty))
                }
                is BiometricOtpVerifyViewModel.BiometricOtpVerifyAction.MinLength -> {
                    requireContext().showSnackBar(binding.layoutMain, Constants.SnackBarTypes.Failed, requireContext().getString(R.string.biometric_re_otp_min_length))
                }
                is BiometricOtpVerifyViewModel.BiometricOtpVerifyAction.SuccessSend -> {
                    requireContext().showSnackBar(binding.layoutMain, Constants.SnackBarTypes.Success, resourcesProvider.getString(R.string.message_resend_otp_number))

                }
                is BiometricOtpVerifyViewModel.BiometricOtpVerifyAction.SuccessVerify -> {
                    // Stops the timer and hides the keyboard using the field's window token before
                    // leaving the screen.
                    viewModel.stopTimer()
                    binding.otpView.showSuccess()
                    val imm: InputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.otpView.windowToken, 0)
                    findNavController().navigate(BiometricOtpVerifyFragmentDirections.actionBiometricOtpVerifyToReRegister())
                }
                is BiometricOtpVerifyViewModel.BiometricOtpVerifyAction.Failed -> {
                    requireContext().showSnackBar(binding.layoutMain, Constants.SnackBarTypes.Failed, resourcesProvider.getString(R.string.message_otp_number_not_match))
                    binding.otpView.showError()


                    // Clear the entered code shortly after showing the error
                    GlobalScope.launch(Dispatchers.Main) {
                        // The 500 ms pause keeps the showError styling visible before setOTP("")
                        // empties the field. Refocusing then lets the user type a new code at
                        // once.
                        delay(500)
                        binding.otpView.setOTP("")
                        viewModel.setProgress(true)
                        binding.otpView.requestFocusOTP()
                    }
                }
            }
        })

    }

    private fun setResendSpan() {
        // Fixed character offsets of the tappable part of the resend text: 13 to 19 by default and
        // 41 to 44 for the KR locale. They must match each locale's string resource, or the link
        // covers the wrong characters.
        var strStartIndex = 13
        var strEndIndex = 19
        if(getLocalType(requireContext()) == Constants.LocaleTypes.KR.code) {
            strStartIndex = 41
            strEndIndex = 44

        }

        // The span sends taps to resendOtpNumber, and success comes back as SuccessSend.
        // LinkMovementMethod, set below, is what lets a ClickableSpan receive taps at all.
        val spanString = setSpannableString(
            resourcesProvider,
            resourcesProvider.getString(R.string.message_register_otp_resend),
            strStartIndex,
            strEndIndex,
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    viewModel.resendOtpNumber()
                }
            }
        )
        // 인증번호 다시받기 launch
        binding.apply {
            // SpannableString
            textOtpResendMessage.setText(spanString, TextView.BufferType.SPANNABLE)
            // set movement method
            textOtpResendMessage.movementMethod = LinkMovementMethod.getInstance()

        }
    }
    private fun setOtpSendMessageSpan(sendTo : String) {
        val strTo = if(getLocalType(requireContext()) == Constants.LocaleTypes.KR.code) {
             sendTo.substring(0, sendTo.indexOf(" "))
        } else {
            sendTo.substring(sendTo.lastIndexOf(" "))
        }

        val strFullText = resourcesProvider.getString(R.string.message_send_otp_number_input).replace("%OTPMEAN%", strTo)
        // start location
        val startTo = if(getLocalType(requireContext()) == Constants.LocaleTypes.KR.code) {
            // For KR the value starts the text, so the span runs from 0 to strTo.length.
            0
        } else {
            strFullText.length - strTo.length
        }

        // end location
        val endTo = if(getLocalType(requireContext()) == Constants.LocaleTypes.KR.code) {
            strTo.length
        } else {
            strFullText.length
        }

        val spanString = setSpannableString(
            resourcesProvider,
            strFullText,
            startTo,
            endTo,
            object : ClickableSpan() {
                // The span has no tap behaviour.
                override fun onClick(widget: View) {
                }
            }
        )
        binding.apply {
            // SpannableString
            textOtpMessage.setText(spanString)

        }
    }
}
