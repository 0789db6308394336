/*
 * Runs the main screen shown after registration. It binds RegisteredMainViewModel to the layout
 * and turns the view model's actions into navigation. When a push message asks for authentication,
 * it shows a dialog the user cannot cancel. Push messages reach onMessage only between
 * onViewCreated and onDestroyView, because the fragment registers with PushObserverService in the
 * first and unregisters in the second. A request push stores the client key and the OTP flag in
 * fields that the dialog's Auth button reads later, when it opens the request screen. At startup
 * the user must pass a biometric or device-credential check before permissions are checked, and
 * failing that check closes the app's task.
 */
package com.lantalix.guardian.authenticator.presentation.view.main

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.AuthBiometricResponse
import com.evnorio.bsa.sdk.response.ErrorResult
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.data.observer.PushObserver
import com.lantalix.guardian.authenticator.data.observer.PushObserverService
import com.lantalix.guardian.authenticator.databinding.DialogAuthNotificationBinding
import com.lantalix.guardian.authenticator.databinding.FragmentRegisteredMainBinding
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.usecase.biometric.AuthBiometricUseCase
import com.lantalix.guardian.authenticator.domain.usecase.biometric.AuthDeviceCredentialUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.HasBiometricAuthUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveHasBiometricAuthUseCase
import com.lantalix.guardian.authenticator.presentation.utils.currentLocalTime
import com.lantalix.guardian.authenticator.presentation.utils.navigateSafe
import org.koin.android.ext.android.inject
import timber.log.Timber

class RegisteredMainFragment : Fragment(), PushObserver {

    /**
     * Created in onAttach. While enabled, it replaces the normal back behaviour of this screen.
     */
    private lateinit var callback: OnBackPressedCallback
    private lateinit var binding: FragmentRegisteredMainBinding
    private val viewModel: RegisteredMainViewModel by inject()
    private val authBiometricUseCase: AuthBiometricUseCase by inject()
    private val authDeviceCredentialUseCase: AuthDeviceCredentialUseCase by inject()
    private val hasBiometricAuthUseCase: HasBiometricAuthUseCase by inject()
    private val saveHasBiometricAuthUseCase: SaveHasBiometricAuthUseCase by inject()
    private var mAuthNotificationBinding: DialogAuthNotificationBinding? = null
    /**
     * Built in onViewCreated. The CancelAuth branch, removeNotification and onDestroyView all use
     * it, so they depend on the view having been created first.
     */
    lateinit var mAlertDialog: AlertDialog
    /**
     * Set either by a ViewAuthRequest action or by the client_key field of a push. The Auth button
     * reads it when it is clicked, so the latest value at click time is used, not the value when
     * the dialog opened.
     */
    lateinit var mClientKey: String
    /**
     * Chooses the OTP_VIEW login type over NORMAL when the Auth button is pressed. Only a REQUEST
     * push changes it; the ViewAuthRequest action leaves it as it was.
     */
    private var mIsOtpAuth: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Enabled from the start (true), so back on this screen never pops it and always opens the
        // terminate-app dialog instead.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(
                    RegisteredMainFragmentDirections
                        .actionRegisteredMainFragmentToTerminateAppDialog()
                )
            }
        }

        // With the fragment as lifecycle owner, the dispatcher only calls the callback while the
        // fragment is started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_registered_main, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Uses the view lifecycle rather than the fragment's, so LiveData bound in the layout
        // stops updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        PushObserverService.registerObserver(this)

        // The HasNewBiometric action, handled in bindViewModelObserver, decides between prompting
        // for auth and opening the change-detect screen. LiveData hands its current value to a new
        // observer, so a value set here before observing starts is still delivered.
        viewModel.hasNewBiometric()

        bindViewModelObserver()

        // Inflated with no parent because the AlertDialog supplies the window container for it.
        val dialogView = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_auth_notification, null)

        mAuthNotificationBinding = DataBindingUtil.bind(dialogView.rootView)

        // With setCancelable(false), back presses and outside taps do not close the dialog. Only
        // removeNotification, the CancelAuth action and onDestroyView dismiss it.
        mAlertDialog = AlertDialog.Builder(requireContext(), R.style.AuthNotificationDialog)
            .setView(dialogView)
            .setCancelable(false)
            .create()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the auth state and the notification count are refreshed each
        // time the user comes back from another destination.
        viewModel.onAuthExist()
        viewModel.getTotalNotificationCount()
    }

    private fun bindViewModelObserver() {
        viewModel.action.observe(viewLifecycleOwner) { action ->
            action.consume { consumable ->
                when (consumable) {
                    is RegisteredMainViewModel.Action.HasNewBiometric -> {
                        // isNew false means the biometric set is unchanged, so the normal check
                        // runs. True sends the user to the change-detect screen without
                        // authenticating.
                        if (!consumable.isNew) {
                            authBiometricOrCredential(consumable.authType)
                        } else {
                            findNavController().navigate(
                                RegisteredMainFragmentDirections.actionRegisterToBiometricChangeDetect()
                            )
                        }
                    }

                    is RegisteredMainViewModel.Action.CancelAuth -> {
                        mAlertDialog.dismiss()
                    }

                    is RegisteredMainViewModel.Action.ViewAuthRequest -> {
                        mClientKey = consumable.clientKey
                        viewAuthRequestNotification(consumable.clientName)
                    }

                    is RegisteredMainViewModel.Action.QrAuth -> {
                        findNavController().navigate(RegisteredMainFragmentDirections.actionRegisterMainToQrScan())
                    }

                    is RegisteredMainViewModel.Action.OtpAuth -> {
                        // With an auth token, the OTP screen opens directly. Without one, the user
                        // first goes through the request screen with the OTP login type and
                        // AuthOtpCode as the redirect type.
                        if (consumable.isAuthToken) {
                            findNavController().navigate(RegisteredMainFragmentDirections.actionRegisterMainToViewOtp())
                        } else {
                            findNavController().navigate(
                                RegisteredMainFragmentDirections.actionRegisterMainToRequestAuth(
                                    Constants.LoginTypes.OTP.code, "YOUR_CLIENT_KEY",
                                    "", false, true,
                                    Constants.RedirectActionTypes.AuthOtpCode.code
                                )
                            )
                        }
                    }

                    is RegisteredMainViewModel.Action.Notice -> {
                        findNavController().navigate(
                            RegisteredMainFragmentDirections.actionRegisteredMainFragmentToNotificationFragment()
                        )
                    }

                    is RegisteredMainViewModel.Action.AuthHistory -> {
                        // AuthHistory, MyInfo, Site and AuthType follow one pattern. Without a
                        // login token, actionAuthRequest is called with a redirect type naming the
                        // wanted screen. With a token, navigateSafe opens that screen directly.
                        if (!consumable.isLoginToken) {
                            actionAuthRequest(Constants.RedirectActionTypes.AuthHistory)
                        } else {
                            navigateSafe(
                                findNavController(),
                                RegisteredMainFragmentDirections.actionRegisterMainToAuthHistory()
                            )
                        }
                    }

                    is RegisteredMainViewModel.Action.MyInfo -> {
                        if (!consumable.isLoginToken) {
                            actionAuthRequest(Constants.RedirectActionTypes.MyInfo)
                        } else {
                            navigateSafe(
                                findNavController(),
                                RegisteredMainFragmentDirections.actionRegisterMainToMyInfo()
                            )
                        }
                    }

                    is RegisteredMainViewModel.Action.Site -> {
                        if (!consumable.isLoginToken) {
                            actionAuthRequest(Constants.RedirectActionTypes.Site)
                        } else {
                            navigateSafe(
                                findNavController(),
                                RegisteredMainFragmentDirections.actionRegisterMainToSite()
                            )
                        }
                    }

                    is RegisteredMainViewModel.Action.AuthType -> {
                        if (!consumable.isLoginToken) {
                            actionAuthRequest(Constants.RedirectActionTypes.AuthType)
                        } else {
                            navigateSafe(
                                findNavController(),
                                RegisteredMainFragmentDirections.actionRegisterMainToAuthType()
                            )
                        }
                    }

                    is RegisteredMainViewModel.Action.Help -> {
                        navigateSafe(
                            findNavController(),
                            RegisteredMainFragmentDirections.actionRegisterMainToHelp()
                        )
                    }

                    else -> {

                    }
                }
            }
        }

        // GONE, unlike INVISIBLE, also removes the badge from layout when nothing is unread.
        viewModel.noticeAction.observe(viewLifecycleOwner) { hasUnreadNotice ->
            if (hasUnreadNotice) {
                binding.viewNaviNoticeNew.visibility = View.VISIBLE
            } else {
                binding.viewNaviNoticeNew.visibility = View.GONE
            }
        }
    }

    /**
     * runOnUiThread runs the block at once on the main thread and posts it otherwise. This lets
     * onMessage call the method whatever thread it runs on.
     */
    fun viewAuthRequestNotification(clientName: String) {
        requireActivity().runOnUiThread {
            mAuthNotificationBinding?.textAuthNotification?.let {
                // Puts clientName in place of the %CLIENTNAME% marker in the string resource. An
                // empty name leaves that spot blank.
                it.text = requireContext().getString(R.string.message_auth_request_receive)
                    .replace("%CLIENTNAME%", clientName)
            }

            mAuthNotificationBinding?.textAuthTime?.let {
                it.text = currentLocalTime(requireContext())
            }

            mAlertDialog.show()
            notificationVibrate()

            // The listeners are set again each time the dialog is shown and replace the earlier
            // ones, so one click handler is active per button.
            mAuthNotificationBinding?.btnAuth?.setOnClickListener {
                // Clears status-bar notifications and closes the dialog before leaving, so neither
                // is still there when the user comes back.
                removeNotification()

                if (!mIsOtpAuth) {
                    findNavController().navigate(
                        RegisteredMainFragmentDirections.actionRegisterMainToRequestAuth(
                            loginType = Constants.LoginTypes.NORMAL.code,
                            clientKey = mClientKey
                        )
                    )
                } else {
                    findNavController().navigate(
                        RegisteredMainFragmentDirections.actionRegisterMainToRequestAuth(
                            loginType = Constants.LoginTypes.OTP_VIEW.code,
                            clientKey = mClientKey
                        )
                    )
                }
            }

            // Cancel only informs the view model and does not dismiss the dialog itself. The
            // dialog closes here if a CancelAuth action follows.
            mAuthNotificationBinding?.btnCancel?.setOnClickListener {
                viewModel.onAuthCancel()
            }
        }
    }

    private fun notificationVibrate() {
        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Timings are in milliseconds, starting with an off period: wait 200, vibrate 500, wait
        // 200, vibrate 500, about 1.4 s in all. A repeat index of -1 plays the pattern once.
        val pattern = longArrayOf(200, 500, 200, 500)

        // VibrationEffect requires API 26. Older devices use the long-array overload, which treats
        // the pattern and repeat index the same way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createWaveform(
                    pattern, -1
                )
            )
        } else {
            vibrator.vibrate(pattern, -1)
        }
    }

    private fun removeNotification() {
        val notificationManager = NotificationManagerCompat.from(requireContext())
        // cancelAll removes every notification this app has posted, not just the auth request.
        notificationManager.cancelAll()

        mAlertDialog.dismiss()
    }

    /**
     * Opens the request screen with the APP login type. types.code tells that screen which
     * destination the user asked for.
     */
    fun actionAuthRequest(types: Constants.RedirectActionTypes) {
        findNavController().navigate(
            RegisteredMainFragmentDirections.actionRegisterMainToRequestAuth(
                loginType = Constants.LoginTypes.APP.code,
                clientKey = "YOUR_CLIENT_KEY",
                "", false, true,
                types.code,
                false
            )
        )
    }

    /**
     * Once a successful check has been saved, later calls skip the prompt and go straight to
     * checkPermissions. authType picks biometric or device credential. With any other value,
     * neither prompt runs and checkPermissions is not called.
     */
    fun authBiometricOrCredential(authType: Int) {
        if (!hasBiometricAuthUseCase()) {
            if (authType == Constants.BiometricType.BIOMETRIC.code) {
                authBiometricUseCase(requireActivity(),
                    object : SdkResponseCallback<AuthBiometricResponse> {
                        override fun onSuccess(authBiometric: AuthBiometricResponse?) {
                            Timber.d("authBiometricUseCase onSuccess")
                            // Saving true is what makes later calls take the skip branch at the
                            // top of this method.
                            saveHasBiometricAuthUseCase(true)
                            viewModel.checkPermissions()
                        }

                        override fun onFailed(authFailed: ErrorResult?) {
                            Timber.d("authBiometricUseCase onFailed : ${authFailed?.errorCode}")
                            // finishAndRemoveTask closes the activity and removes its task from
                            // recents, which ends the app.
                            activity!!.finishAndRemoveTask()
                        }
                    })
            } else if (authType == Constants.BiometricType.PASSWORD_PATTERN.code) {
                authDeviceCredentialUseCase(requireActivity(),
                    object : SdkResponseCallback<AuthBiometricResponse> {
                        override fun onSuccess(authBiometric: AuthBiometricResponse?) {
                            Timber.d("authDeviceCredentialUseCase onSuccess")
                            saveHasBiometricAuthUseCase(true)
                            viewModel.checkPermissions()
                        }

                        override fun onFailed(authFailed: ErrorResult?) {
                            Timber.d("authDeviceCredentialUseCase onFailed : ${authFailed?.errorCode}")
                            activity!!.finishAndRemoveTask()
                        }
                    })
            }
        } else {
            viewModel.checkPermissions()
        }
    }

    /**
     * Handles a push whose data is a flat map of strings. postValue is used because it may be
     * called off the main thread. Targets other than REQUEST and CANCELED are ignored.
     */
    override fun onMessage(message: Map<String, String>) {
        if (message.containsKey("siteUrl")) {
            viewModel.textUrl.postValue(message.get("siteUrl"))
        }

        if (message.containsKey("target")) {
            if (message["target"] == Constants.PushTypes.REQUEST.code) {
                if (message.containsKey("client_key")) {
                    // If client_key is absent, the key from the earlier request stays in place.
                    mClientKey = message.get("client_key")!!
                }

                // Only the presence of the key counts. A value such as "false" still sets the flag
                // to true.
                mIsOtpAuth = message.containsKey("isOtpAuth")

                var clientName = ""

                if (message.containsKey("clientName")) {
                    clientName = message.get("clientName")!!
                }

                // For example, a map with target REQUEST, client_key "k1" and no clientName stores
                // "k1" and shows the dialog with an empty name.
                viewAuthRequestNotification(clientName)
            } else if (message["target"] == Constants.PushTypes.CANCELED.code) {
                // A cancelled request clears both the status-bar notification and the dialog, if
                // it is showing.
                removeNotification()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        Timber.d("main onDestroyView")

        // The dialog is closed if it is still showing so its window does not outlive the
        // fragment's view.
        if (mAlertDialog.isShowing) {
            mAlertDialog.dismiss()
        }

        // Paired with the registration in onViewCreated, so pushes stop reaching the fragment once
        // it has no view.
        PushObserverService.unregisterObserver(this)
    }
}
