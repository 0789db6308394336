/*
 * Handles Firebase Cloud Messaging data messages and token refreshes. Every incoming payload is
 * first passed to PushObserverService and the BsaSdk push handler. Its "target" value then decides
 * whether to post a high-priority login-request notification that opens MainActivity with a
 * deep-link URI, or to launch MainActivity at once to end an OTP flow. Token refreshes are checked
 * against a saved copy through the injected use cases. The token is registered with BsaSdk only
 * when that copy is empty or differs, and a failed registration empties the copy again.
 */
package com.lantalix.guardian.authenticator.presentation.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.ErrorResult
import com.evnorio.bsa.sdk.response.TokenResponse
import com.lantalix.guardian.authenticator.GuardianApplication
import com.lantalix.guardian.authenticator.MainActivity
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.data.observer.PushObserverService
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.usecase.shared.CompareFcmTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetFcmTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveFcmTokenUseCase
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import org.koin.android.ext.android.inject

import timber.log.Timber

class AuthFirebaseMessagingService : FirebaseMessagingService() {

    private val compareFcmTokenUseCase: CompareFcmTokenUseCase by inject()
    private val saveFcmTokenUseCase: SaveFcmTokenUseCase by inject()
    private val getFcmTokenUseCase: GetFcmTokenUseCase by inject()

    companion object {
        // CHANNEL_ID keys the Android 8+ notification channel built by getNotificationChannel,
        // which is created only when no channel with this id exists yet.
        private var CHANNEL_ID = "lantalix_default_channel"
        private var CHANNEL_NAME = "LantaLix NOTIFICATION"
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Any exception in either branch is caught and printed, so the message is dropped without
        // crashing the service. This includes a missing clientName or client_key hitting a !!
        // assertion.
        try {
            // Observers and the SDK both see every message, whatever its target, and the observers
            // are notified first.
            PushObserverService.notifyObservers(remoteMessage.data) // data portion

            BsaSdk.getInstance().sdkService.responsePushMessage(remoteMessage.getData())

            // OTP 로그인 이벤트
            if(remoteMessage.data["target"] == Constants.PushTypes.REQUEST.code){
                val notificationManager = NotificationManagerCompat.from(applicationContext)
                // Below API 26 the builder is made without a channel, because channels do not
                // exist there.
                val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (notificationManager.getNotificationChannel(CHANNEL_ID) == null
                    ) {
                        val channel = getNotificationChannel()
                        notificationManager.createNotificationChannel(channel)
                    }

                    NotificationCompat.Builder(applicationContext, CHANNEL_ID)
                } else {
                    NotificationCompat.Builder(applicationContext)
                }
                val uri = getAuthDeepLinkUri(remoteMessage)
                val bundle = Bundle().apply {
                    putParcelable("authRequestKey", uri)
                }
                val deepLinkIntent = Intent(applicationContext, MainActivity::class.java).apply {
                    putExtras(bundle)
                    // Clearing the task means MainActivity starts fresh and reads the URI from
                    // these extras, instead of resuming an older screen.
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                val deepLinkPendingIntent: PendingIntent?
                deepLinkPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // API 31 and later require an explicit mutability flag. Request code 0 with
                    // FLAG_UPDATE_CURRENT reuses one PendingIntent, whose extras are overwritten
                    // by the latest request.
                    PendingIntent.getActivity(applicationContext, 0, deepLinkIntent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                } else {
                    PendingIntent.getActivity(applicationContext, 0, deepLinkIntent, PendingIntent.FLAG_UPDATE_CURRENT)
                }
                builder.let {
                    // The "%CLIENT%" placeholder in the title resource is replaced with the
                    // payload's clientName.
                    it.setContentTitle(
                        applicationContext.getString(R.string.request_login_title)
                            .replace("%CLIENT%", remoteMessage.data["clientName"]!!)
                    )
                        .setContentText(applicationContext.getString(R.string.request_login))
                        .setSmallIcon(R.drawable.img_notification)
                        .setAutoCancel(true)
                        .setContentIntent(deepLinkPendingIntent)
                        .setColor(applicationContext.getColor(R.color.colorPrimary))
                        .setColorized(true)
                        .priority = NotificationCompat.PRIORITY_HIGH
                }
                // Because the id is fixed, a newer login request replaces any notification still
                // showing instead of stacking beside it.
                val requestCode = 1
                notificationManager.notify(requestCode, builder.build())
            }
            // OTP 인증 종료 이벤트
            if(remoteMessage.data["target"] == Constants.PushTypes.OTP_CLOSE.code){
                // This intent carries no extras; it only relaunches MainActivity in a cleared
                // task.
                val deepLinkIntent = Intent(applicationContext, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                val deepLinkPendingIntent: PendingIntent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getActivity(applicationContext, 0, deepLinkIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
                } else {
                    PendingIntent.getActivity(applicationContext, 0, deepLinkIntent, PendingIntent.FLAG_UPDATE_CURRENT)
                }
                // send() starts the activity immediately, with no notification or user tap.
                deepLinkPendingIntent!!.send()
            }
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun getNotificationChannel(): NotificationChannel {
        // High importance, together with PRIORITY_HIGH on the builder, lets the login request
        // appear as a heads-up alert on old and new Android versions alike.
        return NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH).apply {
            enableLights(true)
            enableVibration(true)
            lightColor = Color.BLUE
            vibrationPattern = longArrayOf(100, 200, 100, 200)
        }
    }

    private fun getAuthDeepLinkUri(remoteMessage: RemoteMessage): Uri{
        // Only the presence of "isOtpAuth" matters; its value is never read.
        val loginType: Int = if(!remoteMessage.data.containsKey("isOtpAuth")) Constants.LoginTypes.NORMAL.code else Constants.LoginTypes.OTP_VIEW.code
        val clientKey = remoteMessage.data["client_key"]!!
        // Foreground state is sampled when the message arrives, not when the notification is
        // tapped.
        var isForeground = GuardianApplication.INSTANCE.isForeground()
        Timber.d("loginType getAuthDeepLinkUri %s", loginType)
        return Uri.parse("my-app://gccs.app/request?loginType=$loginType&clientKey=$clientKey&isForeground=$isForeground")
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // Firebase calls this on each token refresh, and the token is handed to the saved-token
        // check.
        isPrefFcmToken(token)
    }

    // fcm token 저장 상태 확인
    private fun isPrefFcmToken(newToken: String) {
        // The token is saved before registration is attempted. A failed registration clears the
        // saved token, so a later call with the same token registers it again.
        if (getFcmTokenUseCase.invoke().isEmpty()) {
            saveFcmTokenUseCase.invoke(newToken)
            updateFcmToken(newToken)
        } else {
            // When compareFcmTokenUseCase reports a match, the token is taken as already
            // registered and nothing is sent.
            if (!compareFcmTokenUseCase.invoke(newToken)) {
                saveFcmTokenUseCase.invoke(newToken)
                updateFcmToken(newToken)
            }
        }
    }

    // fcm token update
    private fun updateFcmToken(newToken: String) {
        BsaSdk.getInstance().sdkService.registerPushToken(newToken, object :
            SdkResponseCallback<TokenResponse> {
            // On success the saved token stays as is, so later calls with the same token are
            // skipped.
            override fun onSuccess(result: TokenResponse) {
            }

            override fun onFailed(errorResult: ErrorResult?) {
                saveFcmTokenUseCase.invoke("")
            }
        })
    }
}
