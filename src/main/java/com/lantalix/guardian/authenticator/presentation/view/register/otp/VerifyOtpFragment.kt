/*
 * Registration screen where the user types a one-time code sent to an email address or phone
 * number. onViewCreated hands the navigation argument to VerifyOtpViewModel first, builds the
 * prompt texts by putting the code's target in place of the %OTPMEAN% placeholder, and sends a
 * finished code from the OTP view to verifyToOtpNumber. Results come back through the view model's
 * action stream, which bindViewModelObserver turns into navigation, error feedback or touch
 * blocking. A tappable span in the resend text shows a snackbar and asks the view model to resend
 * the code.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.otp

import android.annotation.SuppressLint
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
import com.lantalix.guardian.authenticator.databinding.FragmentVerifyOtpBinding
import com.lantalix.guardian.authenticator.domain.common.ResultCode
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.constants.Constants.RegisterType
import com.lantalix.guardian.authenticator.presentation.provider.ResourcesProvider
import com.lantalix.guardian.authenticator.presentation.utils.getLocalType
import com.lantalix.guardian.authenticator.presentation.utils.navigateSafe
import com.lantalix.guardian.authenticator.presentation.utils.setDisableScreenTouch
import com.lantalix.guardian.authenticator.presentation.utils.setSpannableString
import com.lantalix.guardian.authenticator.presentation.utils.showSnackBar
import `in`.aabhasjindal.otptextview.OTPListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

class VerifyOtpFragment : Fragment() {
    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentVerifyOtpBinding
    private var mView: View? = null

    // View Model
    private val viewModel by inject<VerifyOtpViewModel>()

    // Navigation Arguments
    private val args: VerifyOtpFragmentArgs by navArgs()
    /**
     * Supplies string resources to the two span builders, while other texts come from getString.
     */
    private val resourcesProvider: ResourcesProvider by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_verify_otp, container, false)
        return binding.root
    }

    @SuppressLint("ServiceCast", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mView = view
        // The layout gets the view model, and the lifecycle owner lets its LiveData bindings
        // refresh only while the view exists.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Runs before the OTP listener is attached, so the view model has the register data before
        // any code can be verified.
        viewModel.setArgument(args.registerUser)

        // OTP 를 전송한 대상(이메일/전화번호)
        val inputOtpPhoneNumber = when (args.registerUser.otpType) {
            // An otpType matching CMMDUP001 uses the email and one matching CMMDUP002 uses the
            // phone number; any other value leaves the target empty.
            Constants.OtpType.CMMDUP001.toString() -> args.registerUser.email
            Constants.OtpType.CMMDUP002.toString() -> args.registerUser.phoneNumber
            else -> ""
        }

        // The same replaced text is built again inside setOtpSendMessageSpan, and this copy feeds
        // the two snackbars.
        val sendOtpNumberInputMessage = getString(R.string.message_send_otp_number_input)
            .replace("%OTPMEAN%", inputOtpPhoneNumber)
        // 특정 텍스트에 Span 추가하기
        setOtpSendMessageSpan(inputOtpPhoneNumber)

        // Any register type other than USER gets the device title.
        val registerTitle = when (args.registerUser.registerType) {
            RegisterType.USER -> getString(R.string.register_user)
            RegisterType.DEVICE -> getString(R.string.register_device)
            else -> getString(R.string.register_device)
        }

        binding.baseToolbar.setTitle(registerTitle)

        // OTP 입력창에 포커스 주기
        binding.otpView.requestFocusOTP()

        binding.otpView.otpListener =
            object : OTPListener {
                override fun onInteractionListener() {
                    Timber.d("onInteractionListener")
                    // Any typing hides the failure icon from the last error and shows the progress
                    // timer again.
                    binding.imgFailed.visibility = View.GONE
                    binding.progressTimer.visibility = View.VISIBLE
                }

                override fun onOTPComplete(otp: String) {
                    // Called only once the OTP view reports every digit filled; the result arrives
                    // later as an action.
                    viewModel.verifyToOtpNumber(otp)
                }
            }

        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        imm.toggleSoftInput(
            InputMethodManager.HIDE_NOT_ALWAYS, 0
        )
        imm.toggleSoftInput(
            32, 0
        )

        // OTP 전송 안내 Snack Bar 노출하기
        showSnackBarCodeSend(sendOtpNumberInputMessage)

        // Observation starts after the listener is set, so actions sent for this view are handled
        // from here on.
        bindViewModelObserver()

        // 재전송 안내 텍스트에 Span 달아주기
        setResendSpan(sendOtpNumberInputMessage)
    }

    private fun bindViewModelObserver() {
        // Tied to viewLifecycleOwner, so observation stops when the view is destroyed. Each action
        // is handled inside the block passed to consume.
        viewModel.action.observe(viewLifecycleOwner, Observer { action ->
            action.consume {
                when (it) {
                    is VerifyOtpViewModel.Action.BackPress -> {
                        findNavController().popBackStack()
                    }
                    is VerifyOtpViewModel.Action.OnComplete -> {
                        // The timer is stopped and success is shown before the keyboard is closed
                        // and the screen navigates away.
                        viewModel.stopTimer()
                        binding.otpView.showSuccess()
                        // keyboard 내림
                        val imm: InputMethodManager =
                            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(binding.otpView.windowToken, 0)

                        // The user flow goes on to the other-details screen and the device flow to
                        // biometric scan; any other register type stays here. Both pass the same
                        // args on.
                        if(it.args.registerType == RegisterType.USER) {
                            navigateSafe(
                                findNavController(),
                                VerifyOtpFragmentDirections.actionVerifyOtpToRegisterOther(
                                    it.args
                                )
                            )
                        } else if (it.args.registerType == RegisterType.DEVICE) {
                            navigateSafe(
                                findNavController(),
                                VerifyOtpFragmentDirections.actionVerifyOtpToRegisterBiometricScan(
                                    it.args
                                )
                            )
                        }
                    }
                    is VerifyOtpViewModel.Action.OnError -> {
                        // Only a mismatched code and a failed send have their own messages; every
                        // other code shows the generic error.
                        val errorMessage = when (it.code) {
                            ResultCode.Local.CHECKED_OTP_NUMBER -> getString(R.string.message_otp_number_not_match)
                            ResultCode.Local.SEND_OTP_FAILED -> getString(R.string.message_otp_send_failed)
                            else -> getString(R.string.message_unknown_error)
                        }
                        requireContext().showSnackBar(
                            view = binding.layoutMain,
                            type = Constants.SnackBarTypes.Failed,
                            message = errorMessage
                        )
                        binding.otpView.showError()
                        // After 500 ms on the main thread, the error state is replaced by an empty
                        // input, progress is turned back on and focus returns, so the user can
                        // type again.
                        GlobalScope.launch(Dispatchers.Main) {
                            delay(500)
                            binding.otpView.setOTP("")
                            viewModel.setProgress(true)
                            // OTP 입력창에 포커스 주기
                            binding.otpView.requestFocusOTP()
                        }
                    }
                    is VerifyOtpViewModel.Action.IsLoading -> {
                        // The loading flag from the action goes straight to setDisableScreenTouch
                        // on the host activity.
                        requireActivity().setDisableScreenTouch(it.loading)
                    }
                }
            }
        })
    }

    private fun showSnackBarCodeSend(message: String) {
        // Snack Bar 를 통한 메시지
        var snackMessage = ""
        // Picks the target out of the prompt by its spaces, assuming it comes first in Korean text
        // and last otherwise. For a message "A B C", Korean gives "A" and other locales give " C",
        // with the leading space kept because substring starts at the space.
        if (requireContext().getLocalType() == Constants.LocaleTypes.KR.code) {
            val meanOtp = message.substring(0, message.indexOf(" "))
            snackMessage = getString(R.string.message_verify_otp_send)
                .replace("%OTPMEAN%", meanOtp)
        } else {
            val meanOtp = message.substring(message.lastIndexOf(" "))
            snackMessage = getString(R.string.message_verify_otp_send)
                .replace("%OTPMEAN%", meanOtp)
        }

        // Shown as a success snackbar in layoutMain, just like the one the resend link shows.
        requireContext().showSnackBar(
            view = binding.layoutMain,
            type = Constants.SnackBarTypes.Success,
            message = snackMessage
        )
    }

    // 재전송 안내 텍스트에 Span 달아주기
    private fun setResendSpan(message: String) {
        // These are fixed character offsets into message_register_otp_resend, 41 to 44 for Korean
        // and 13 to 19 otherwise. If that string resource changes, the clickable range must be
        // updated too.
        var startIndex = 0
        var endIndex = 0
        if (requireContext().getLocalType() == Constants.LocaleTypes.KR.code) {
            startIndex = 41
            endIndex = 44
        } else {
            startIndex = 13
            endIndex = 19
        }
        val createAccountSpannableString = setSpannableString(
            resourcesProvider,
            resourcesProvider.getString(R.string.message_register_otp_resend),
            startIndex,
            endIndex, object : ClickableSpan() {
                // Repeats the snackbar text rule from showSnackBarCodeSend on the original prompt,
                // then asks for a resend. The snackbar appears before the resend result is known.
                override fun onClick(widget: View) {
                    // Snack Bar 를 통한 메시지
                    var snackMessage = ""
                    if (requireContext().getLocalType() == Constants.LocaleTypes.KR.code) {
                        val meanOtp = message.substring(0, message.indexOf(" "))
                        snackMessage = getString(R.string.message_verify_otp_send)
                            .replace("%OTPMEAN%", meanOtp)
                    } else {
                        val meanOtp = message.substring(message.lastIndexOf(" "))
                        snackMessage = getString(R.string.message_verify_otp_send)
                            .replace("%OTPMEAN%", meanOtp)
                    }

                    requireContext().showSnackBar(
                        view = binding.layoutMain,
                        type = Constants.SnackBarTypes.Success,
                        message = snackMessage
                    )
                    viewModel.resendOtpNumber()
                }
            })

        binding.textOtpResendMessage.setText(
            createAccountSpannableString, TextView.BufferType.SPANNABLE
        )
        // Without LinkMovementMethod, taps on a ClickableSpan in a TextView are not delivered, so
        // the resend span would do nothing.
        binding.textOtpResendMessage.movementMethod =
            LinkMovementMethod.getInstance()
    }

    // 특정 텍스트에 Span 추가하기
    private fun setOtpSendMessageSpan(sendTo: String) {
        val message = resourcesProvider.getString(R.string.message_send_otp_number_input)
            .replace("%OTPMEAN%", sendTo)

        // In Korean the target opens the message, so the span starts at 0. In other locales it
        // must close the message: for a 24-character message and a 5-character target, the span
        // covers 19 to 24.
        val startIndex = if (
            requireContext().getLocalType() == Constants.LocaleTypes.KR.code
        ) {
            0
        } else {
            message.length - sendTo.length
        }

        val endIndex = if (
            requireContext().getLocalType() == Constants.LocaleTypes.KR.code
        ) {
            sendTo.length
        } else {
            message.length
        }

        // The computed range goes to setSpannableString along with the target-filled message.
        val createAccountSpannableString = setSpannableString(
            resourcesProvider,
            message,
            startIndex,
            endIndex,
            object : ClickableSpan() {
                override fun onClick(view: View) {
                }
            })
        binding.textOtpMessage.setText(createAccountSpannableString)
    }
}
