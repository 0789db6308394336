/*
 * Requests notification detail from the SDK singleton's service; the result reaches the caller
 * only through the callback.
 */
package com.lantalix.guardian.authenticator.domain.usecase.notification

import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.NotificationResponse

class NotificationUseCase {
    operator fun invoke(params: HashMap<String, Any>, callback: SdkResponseCallback<NotificationResponse>) {
        // Writes into the caller's map, overwriting any clientKey already there.
        params["clientKey"] = "YOUR_CLIENT_KEY"

        BsaSdk.getInstance().sdkService.getNotificationDetail(params, callback)
    }
}
