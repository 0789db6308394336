/*
 * Runs the final step of registering a user or re-registering a device, and publishes the screen's
 * title, text, visibility flags and one-off actions as LiveData. The caller must pass a
 * RegisterArgument through setArgument before startRegister, which checks the biometric result and
 * picks the user or device flow. Each flow builds a field map, adds the Firebase messaging token,
 * asks for location permissions, and then calls the BsaSdk service. Success goes to
 * actionComplete, which saves the returned secret key and clears the first-run flag; every failure
 * goes to actionFailed or failBiometric. All of these share the same LiveData fields, and the last
 * writer decides what the screen shows.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.complete

import android.Manifest
import android.content.Context
import android.location.LocationManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.ErrorResult
import com.evnorio.bsa.sdk.response.RegisterUserResponse
import com.evnorio.bsa.sdk.response.ReRegisterDeviceResponse
import com.lantalix.guardian.authenticator.GuardianApplication
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.data.utils.PreferenceHelper
import com.lantalix.guardian.authenticator.data.utils.PreferenceHelper.get
import com.lantalix.guardian.authenticator.data.utils.PreferenceHelper.set
import com.lantalix.guardian.authenticator.domain.common.ResultCode
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveTotpSecretKeyUseCase
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import com.lantalix.guardian.authenticator.presentation.provider.ResourcesProvider
import com.lantalix.guardian.authenticator.presentation.utils.isNightMode
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue
import com.google.firebase.messaging.FirebaseMessaging
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class RegisterCompleteViewModel(
    private val context: Context,
    private val saveTotpSecretKeyUseCase: SaveTotpSecretKeyUseCase,
    private val resourcesProvider: ResourcesProvider
) : ViewModel() {

    /**
     * A lateinit property, so calling startRegister before setArgument throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mArgument: RegisterArgument

    private val _title = MutableLiveData<String>()
    private val _content = MutableLiveData<String>()
    private val _isModeNight = MutableLiveData<Boolean>()
    /**
     * The starting state shows the spinner, sets the complete flag to true and hides both buttons
     * until one of the result methods replaces these values; postValue delivers them later on the
     * main thread.
     */
    private val _isLoading = MutableLiveData<Boolean>().apply { postValue(true) }
    private val _isRegisterComplete = MutableLiveData<Boolean>().apply { postValue(true) }
    private val _isButtonVisible = MutableLiveData<Boolean>().apply { postValue(false) }
    private val _isCloseVisible = MutableLiveData<Boolean>().apply { postValue(false) }
    /**
     * Read only in checkPermissions, where it chooses which action to send after location
     * permission is denied.
     */
    val lm = GuardianApplication.INSTANCE.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * A plain property, not LiveData, so the view sees the right title only if it reads this after
     * startRegister has set it.
     */
    var toolBarTitle: String = ""

    /**
     * Carries the events Complete, Close, Permission and DevicePermission, each wrapped in
     * ConsumableValue.
     */
    private val _action = MutableLiveData<ConsumableValue<RegisterCompleteAction>>()

    val title: LiveData<String> = _title

    val content: LiveData<String> = _content

    val isModeNight: LiveData<Boolean> = _isModeNight

    val isLoading: LiveData<Boolean> = _isLoading

    val isRegisterComplete: LiveData<Boolean> = _isRegisterComplete

    val isButtonVisible: LiveData<Boolean> = _isButtonVisible

    val isCloseVisible: LiveData<Boolean> = _isCloseVisible

    val action: LiveData<ConsumableValue<RegisterCompleteAction>> = _action

    fun setArgument(argument: RegisterArgument) {
        mArgument = argument
    }

    /**
     * Entry point. Only BIOMETRIC_SUCCESS starts a registration flow. If registerType is neither
     * USER nor DEVICE, nothing else is set, so the spinner from the initial state stays on.
     */
    fun startRegister() = viewModelScope.launch {
        _isModeNight.value = isNightMode(resourcesProvider)
        if (mArgument.isBiometric() == ResultCode.Local.BIOMETRIC_SUCCESS) {
            when (mArgument.registerType) {
                Constants.RegisterType.USER -> {
                    _title.value = resourcesProvider.getString(R.string.register_user_process)
                    _content.value = resourcesProvider.getString(R.string.message_register_user_process)
                    toolBarTitle = resourcesProvider.getString(R.string.register_user)
                    registerUser()
                }
                Constants.RegisterType.DEVICE -> {
                    _title.value = resourcesProvider.getString(R.string.register_device_process)
                    _content.value = resourcesProvider.getString(R.string.message_register_device_process)
                    toolBarTitle = resourcesProvider.getString(R.string.register_device)
                    registerDevice()
                }

                else -> {
                    // do nothing
                }
            }
        } else {
            // The code calls isBiometric() a second time here, and failBiometric uses that value
            // to choose the message.
            failBiometric(mArgument.isBiometric())
        }
    }

    /**
     * Builds the field map for a new user. The three agree flags are always sent as true, and the
     * token key is added only after Firebase returns it.
     */
    private fun registerUser() = viewModelScope.launch {

        val user: HashMap<String, Any> = HashMap()
        user["userKey"] = mArgument.userKey
        user["name"] = mArgument.name
        user["phoneNum"] = mArgument.phoneNumber
        user["email"] = mArgument.email
        user["authType"] = mArgument.authType
        user["agreeGccs"] = true
        user["agreePerson"] = true
        user["agreeDevice"] = true
        user["disposeToken"] = mArgument.disposeToken

        // If fetching the token fails, checkPermissions is never reached, so no request is sent
        // and the failure state is shown.
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener {
                // The map is complete only once the token is in it, so the permission check and
                // the SDK call start from inside this listener.
                user["token"] = it
                checkPermissions(Constants.RegisterType.USER, user)
            }
            .addOnFailureListener {
                // If the token cannot be fetched, no SDK call is made and the screen moves
                // straight to the user failure state.
                Timber.d("registerUser token %s", it.message)
                actionFailed(Constants.RegisterType.USER)
            }
    }

    /**
     * Builds the map for re-registering a device. Unlike the user flow, it sends no authType and
     * no agree flags.
     */
    private fun registerDevice() = viewModelScope.launch {
        val user: HashMap<String, Any> = HashMap()
        user["userKey"] = mArgument.userKey
        user["name"] = mArgument.name
        user["phoneNum"] = mArgument.phoneNumber
        user["email"] = mArgument.email

        // The argument holds otpType as a string and is compared with the enum's toString().
        // CMMDUP001 becomes "email" and CMMDUP002 becomes "sms"; any other value leaves out the
        // otpType key.
        if (mArgument.otpType == Constants.OtpType.CMMDUP001.toString()) {
            user["otpType"] = "email"
        } else if (mArgument.otpType == Constants.OtpType.CMMDUP002.toString()) {
            user["otpType"] = "sms"
        }
        user["disposeToken"] = mArgument.disposeToken

        // Same token step as in registerUser, and it continues with the DEVICE type.
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            user["token"] = it
            checkPermissions(Constants.RegisterType.DEVICE, user)
        }.addOnFailureListener {
            Timber.d("reRegisterClientUser token %s", it.message)
            actionFailed(Constants.RegisterType.DEVICE)
        }
    }

    /**
     * Success path, shared by both SDK calls. It hides the spinner and shows the button, saves the
     * secret key, updates the first-run flag and the text, and emits Complete last, so anything
     * reacting to Complete runs after the save call has returned.
     */
    private fun actionComplete(type: Constants.RegisterType, secretKey: String)  = viewModelScope.launch {

        _isLoading.value = false
        _isRegisterComplete.value = true
        _isButtonVisible.value = true

        saveTotpSecretKeyUseCase.invoke(secretKey)

        // change the first run status when register success
        val prefs = PreferenceHelper.defaultPrefs(GuardianApplication.INSTANCE)
        // The read defaults to true, so on a fresh install with no stored key it reads true and
        // writes false. Once the flag is false, later registrations don't write it again.
        if (prefs["isFirstRun", true]) {
            prefs["isFirstRun"] = false
        }
        when (type) {
            Constants.RegisterType.USER -> {
                _title.value = resourcesProvider.getString(R.string.register_user_complete)
                // The %APP_NAME% placeholder in the message is replaced with the app_name string;
                // the other message branches do the same.
                _content.value = resourcesProvider.getString(R.string.message_register_user_complete)
                    .replace("%APP_NAME%", resourcesProvider.getString(R.string.app_name))
            }
            Constants.RegisterType.DEVICE -> {
                _title.value = resourcesProvider.getString(R.string.register_device_complete)
                _content.value = resourcesProvider.getString(R.string.message_register_device_complete)
                    .replace("%APP_NAME%", resourcesProvider.getString(R.string.app_name))
            }

            else -> {
            }
        }

        _action.value = ConsumableValue(RegisterCompleteAction.Complete)
    }

    /**
     * Failure path for token or SDK errors. The state changes happen at least 100 ms after the
     * call. The close control is shown instead of the button, and the complete flag switches to
     * false.
     */
    private fun actionFailed(type: Constants.RegisterType) = viewModelScope.launch {
        delay(100)

        _isLoading.value = false
        _isRegisterComplete.value = false
        _isButtonVisible.value = false
        _isCloseVisible.value = true

        when (type) {
            Constants.RegisterType.USER -> {
                _title.value = resourcesProvider.getString(R.string.register_user_failed)
                _content.value = resourcesProvider.getString(R.string.message_register_user_failed)
                    .replace("%APP_NAME%", resourcesProvider.getString(R.string.app_name))
            }
            Constants.RegisterType.DEVICE -> {
                _title.value = resourcesProvider.getString(R.string.register_device_failed)
                _content.value = resourcesProvider.getString(R.string.message_register_device_failed)
                    .replace("%APP_NAME%", resourcesProvider.getString(R.string.app_name))
            }

            else -> {
            }
        }
    }

    /**
     * Shows the biometric failure state with a fixed title. Only the content text depends on
     * errorCode.
     */
    private fun failBiometric(errorCode: ResultCode.Local) = viewModelScope.launch {
        delay(100)

        _isLoading.value = false
        _isRegisterComplete.value = false
        _isButtonVisible.value = false
        _isCloseVisible.value = true

        _title.value = resourcesProvider.getString(R.string.register_biometric_failed)

        when (errorCode) {
            ResultCode.Local.BIOMETRIC_NOT_SUPPORT_HARDWARE -> {
                _content.value = resourcesProvider.getString(R.string.message_register_biometric_not_support_hardware)
            }
            ResultCode.Local.BIOMETRIC_NOT_ENROLLED_DEVICE -> {
                _content.value = resourcesProvider.getString(R.string.message_register_biometric_not_enrolled)
            }
            // BIOMETRIC_FAILED and any code without its own branch show the same generic failure
            // message.
            ResultCode.Local.BIOMETRIC_FAILED -> {
                // ใช้เป็น failed
                _content.value = resourcesProvider.getString(R.string.message_register_biometric_failed)
            }
            else -> {
                _content.value = resourcesProvider.getString(R.string.message_register_biometric_failed)
            }
        }
    }

    /**
     * Sends Close when the button is tapped. The button is shown only by actionComplete, so in
     * practice this runs after a success.
     */
    fun onBtnComplete() {
        viewModelScope.launch {
            _action.value = ConsumableValue(RegisterCompleteAction.Close)
        }
    }

    /**
     * Requests both fine and coarse location. Only when every requested permission is granted does
     * the SDK call run, with the map built earlier and its token. USER calls registerUser, and any
     * other type calls reRegisterUserDevice. Errors from the permission request itself are only
     * logged, so the screen keeps its current state.
     */
    private fun checkPermissions(type: Constants.RegisterType, user: MutableMap<String, Any>) {
        Dexter.withContext(context).withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        if (Constants.RegisterType.USER == type) {
                            BsaSdk.getInstance().sdkService.registerUser(
                                user,
                                object : SdkResponseCallback<RegisterUserResponse> {
                                    override fun onSuccess(result: RegisterUserResponse?) {
                                        // The secretKey from the response is what actionComplete
                                        // saves as the TOTP key.
                                        val secretKey = result!!.data.secretKey
                                        actionComplete(type, secretKey)
                                    }

                                    override fun onFailed(errorResult: ErrorResult?) {
                                        // Only the error code and message are logged. The user
                                        // sees the generic failure text, not the SDK's message.
                                        Timber.d("registerUser %s", errorResult?.errorCode)
                                        Timber.d("registerUser %s", errorResult?.errorMessage)
                                        actionFailed(type)
                                    }
                                }
                            )
                        } else {
                            // The device flow uses the SDK's re-register call, which returns a
                            // ReRegisterDeviceResponse with its own secretKey.
                            BsaSdk.getInstance().sdkService.reRegisterUserDevice(
                                user,
                                object : SdkResponseCallback<ReRegisterDeviceResponse> {
                                    override fun onSuccess(result: ReRegisterDeviceResponse?) {
                                        val secretKey = result!!.data.secretKey
                                        actionComplete(type, secretKey)
                                    }

                                    override fun onFailed(errorResult: ErrorResult?) {
                                        Timber.d(
                                            "reRegisterClientUser %s",
                                            errorResult?.errorCode
                                        )
                                        Timber.d(
                                            "reRegisterClientUser %s",
                                            errorResult?.errorMessage
                                        )
                                        actionFailed(type)
                                    }
                                }
                            )
                        }
                    } else {
                        // If permission is denied, no SDK call is made and the spinner stays on.
                        // When the GPS provider is off, the screen gets DevicePermission;
                        // otherwise it gets Permission.
                        if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            _action.value = ConsumableValue(RegisterCompleteAction.DevicePermission)
                        } else {
                            _action.value = ConsumableValue(RegisterCompleteAction.Permission)
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Continues to the system permission dialog without showing any custom
                    // rationale first.
                    token.continuePermissionRequest()
                }
            })
            .withErrorListener { error ->
                Timber.d("onPermissionRationaleShouldBeShow Failed %s", error.name)
            }.check()
    }

    /**
     * One-off events for the view. Complete and Close come from the success and button paths, and
     * Permission and DevicePermission come from a denied location request.
     */
    sealed class RegisterCompleteAction {
        object Complete : RegisterCompleteAction()
        object Close : RegisterCompleteAction()
        object Permission : RegisterCompleteAction()
        object DevicePermission : RegisterCompleteAction()
    }
}
