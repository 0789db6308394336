/*
 * Drives a QR scanning screen by checking camera permission, turning decoded QR text into a client
 * key and QR id, and checking the device's registered user through the BSA SDK. Every outcome is
 * posted as a ConsumableValue wrapping a QrScanAction on one LiveData, which the screen observes.
 * A successful device check saves the user, then fetches the Firebase messaging token and
 * registers it with the SDK when nothing is stored or it differs from the stored value. userCheck
 * runs on Dispatchers.IO and hands its result to userCheckAction, which launches on viewModelScope
 * before setting the LiveData.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.qr

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.budiyev.android.codescanner.DecodeCallback
import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.ErrorResult
import com.evnorio.bsa.sdk.response.MeResponse
import com.evnorio.bsa.sdk.response.TokenResponse
import com.lantalix.guardian.authenticator.GuardianApplication
import com.lantalix.guardian.authenticator.domain.model.user.User
import com.lantalix.guardian.authenticator.domain.usecase.shared.CompareFcmTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetFcmTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveFcmTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveUserUseCase
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue
import com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick
import com.google.firebase.messaging.FirebaseMessaging
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The context is used only by Dexter and for the package name in the fallback permission check.
 */
class QrScanViewModel(
    private val context: Context,
    val saveUserUseCase: SaveUserUseCase,
    private val compareFcmTokenUseCase: CompareFcmTokenUseCase,
    private val saveFcmTokenUseCase: SaveFcmTokenUseCase,
    private val getFcmTokenUseCase: GetFcmTokenUseCase
) :
    ViewModel() {


    /**
     * This is the single event channel for the screen; assigning value must happen on the main
     * thread, which is why callback paths go through viewModelScope.launch.
     */
    val _action = MutableLiveData<ConsumableValue<QrScanAction>>()
    val action: LiveData<ConsumableValue<QrScanAction>>
        get() = _action

    /**
     * Used to ask the OS directly about the camera permission when Dexter reports it as not
     * granted.
     */
    val pm = GuardianApplication.INSTANCE.packageManager

    fun onClose() {
        _action.value = ConsumableValue(QrScanAction.BackPress)
    }

    /**
     * An rtCode of 0 counts as success and posts true; any other rtCode or an onFailed call posts
     * false. A null result throws at the !! before anything is posted.
     */
    fun userCheck() = viewModelScope.launch(Dispatchers.IO) {
        BsaSdk.getInstance().sdkService.deviceCheck(object : SdkResponseCallback<MeResponse> {
            override fun onSuccess(result: MeResponse?) {
                Timber.d("me response %s", result!!.rtCode)
                if (result.rtCode == 0) {
                    // authType is converted with toInt, so a non-numeric value throws here before
                    // the token sync and the result are reached.
                    saveUserUseCase(
                        User(
                            result.data.userKey,
                            result.data.name,
                            result.data.email,
                            result.data.authType.toInt(),
                            result.data.uptDt,
                            result.data.phoneNum
                        )
                    )
                    // The token sync is only started here; userCheckAction(true) is posted without
                    // waiting for Firebase or the SDK.
                    isPrefFcmToken()
                    userCheckAction(true)
                } else {
                    userCheckAction(false)
                }
            }

            override fun onFailed(errorResult: ErrorResult?) {
                userCheckAction(false)
            }
        })
    }

    fun setMoveUnregisterView() = viewModelScope.launch {
        _action.value = ConsumableValue(QrScanAction.MoveUnregisterView)
    }

    /**
     * Each decode is moved onto viewModelScope so that navigateAction sets the LiveData from the
     * scope's dispatcher rather than the scanner's callback thread.
     */
    fun setDecodeCallback(): DecodeCallback {
        return DecodeCallback {
            viewModelScope.launch {
                val qrData = it.toString()
                val map = getQrDataToQrIdAndClientKey(qrData)
                // A scan with no colon in its path gives an empty map and is ignored. The !! on
                // clientKey cannot fail because both keys are always set together.
                val qrId = map["qrId"] ?: return@launch
                navigateAction(qrId, map["clientKey"]!!)
            }
        }
    }

    /**
     * An empty stored token always leads to a save and a registration. Otherwise the fresh token
     * is registered only when compareFcmTokenUseCase returns false. If Firebase fails to return a
     * token, nothing happens.
     */
    internal fun isPrefFcmToken() {
        if (getFcmTokenUseCase().isEmpty()) {
            Timber.d("isPrefFcmToken %s", "true")
            FirebaseMessaging.getInstance().token.addOnSuccessListener {
                saveFcmTokenUseCase(it)
                updateFcmToken(it)
            }
        } else {
            Timber.d("isPrefFcmToken %s", "false")
            FirebaseMessaging.getInstance().token.addOnSuccessListener {
                if (!compareFcmTokenUseCase(it)) {
                    saveFcmTokenUseCase(it)
                    updateFcmToken(it)
                }
            }
        }
    }

    /**
     * On failure the stored token is reset to "", so the next isPrefFcmToken call takes the empty
     * branch and tries the registration again. On success the result is only logged.
     */
    private fun updateFcmToken(fcmToken: String) {
        BsaSdk.getInstance().sdkService.registerPushToken(
            fcmToken,
            object : SdkResponseCallback<TokenResponse> {
                override fun onSuccess(result: TokenResponse?) {
                    result?.let {
                        Timber.d("registerPushToken rtCode : %s", it.rtCode)
                    }
                }

                override fun onFailed(errorResult: ErrorResult?) {
                    errorResult?.let {
                        Timber.d("registerPushToken rtCode : %s", it.errorCode)
                    }
                    saveFcmTokenUseCase("")
                }

            })
    }

    /**
     * Returns the launched Job so it can be called from SDK callbacks that run off the main
     * thread.
     */
    internal fun userCheckAction(result: Boolean) = viewModelScope.launch {
        _action.value = ConsumableValue(QrScanAction.UserCheckResult(result))
    }

    /**
     * This sets the value directly, so callers must already be on the main thread. Navigate takes
     * clientKey first, the reverse of this method's parameter order.
     */
    internal fun navigateAction(qrId: String, clientKey: String) {
        _action.value = ConsumableValue(QrScanAction.Navigate(clientKey, qrId))
    }


    /**
     * 예시 otpauth://totp/CLIENTKEY:QRID?00000000-0000-0000-0000-000000000000&issuer=EXAMPLE
     */
    internal fun getQrDataToQrIdAndClientKey(qrData: String): HashMap<String, String> {
        val map = hashMapOf<String, String>()
        // For the sample URI the path becomes "CLIENTKEY:QRID", so index 1 is the qrId and index 0
        // the clientKey. Input without a colon yields an empty map.
        val clientKeyAndQrId = qrData.split("?")[0].replace("otpauth://totp/", "").split(":")
        if (clientKeyAndQrId.size < 2) return map
        // Segments after the second are dropped, so "A:B:C" gives qrId "B".
        map["qrId"] = clientKeyAndQrId[1]
        // The client key is cut at its first "&", so the path "AB&x:Q1" gives clientKey "AB" and
        // qrId "Q1".
        map["clientKey"] = clientKeyAndQrId[0].split("&")[0]

        return map
    }


    /**
     * If Dexter reports the permission as granted, OnScan is posted. If Dexter reports it as
     * denied while the package manager says it is granted, DevicePermissionCheck is posted.
     * Otherwise RequirePermissionCheck is posted.
     */
    fun checkPermissions() = Dexter.withContext(context)
        .withPermissions(Manifest.permission.CAMERA)
        .withListener(
            object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        _action.value = ConsumableValue(QrScanAction.OnScan)
                    } else {
                        if (pm.checkPermission(
                                Manifest.permission.CAMERA, context.packageName
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            _action.value = ConsumableValue(
                                QrScanAction.DevicePermissionCheck
                            )
                        } else {
                            _action.value = ConsumableValue(
                                QrScanAction.RequirePermissionCheck
                            )
                        }
                    }
                }
                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Continuing the request lets the system permission dialog appear again
                    // instead of waiting on a rationale UI.
                    token.continuePermissionRequest()
                }


            }).withErrorListener {
            // Dexter errors are only logged, and no action reaches the screen.
            Timber.d(
                "onPermissionRationaleShouldBeShow Failed %s", it.name
            )
        }.check()

    /**
     * This is the full set of events the screen reacts to. Navigate and UserCheckResult carry
     * data, and the object cases are plain signals.
     */
    sealed class QrScanAction {
        data class Navigate (val clientKey: String, val qrId: String) : QrScanAction()
        data class UserCheckResult(val result: Boolean) : QrScanAction()
        object DevicePermissionCheck : QrScanAction()
        object RequirePermissionCheck : QrScanAction()
        object BackPress : QrScanAction()
        object OnScan : QrScanAction()
        object MoveUnregisterView : QrScanAction()
    }

    /**
     * Posts the same BackPress action as onClose. It is declared as a var, so the handler can be
     * replaced from outside.
     */
    var backPress = object : OnBackPressClick {
        override fun backPress() {
            _action.value = ConsumableValue(QrScanAction.BackPress)
        }
    }

}
