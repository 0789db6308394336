/*
 * Declares a device check, a user-key lookup and a version check. Each returns void and reports
 * its typed response through SdkResponseCallback, and the last two send a parameter map that the
 * caller builds.
 */
package com.evnorio.bsa.sdk.service.able;

import com.evnorio.bsa.sdk.callback.SdkResponseCallback;
import com.evnorio.bsa.sdk.response.FindUserKeyResponse;
import com.evnorio.bsa.sdk.response.MeResponse;
import com.evnorio.bsa.sdk.response.VersionCheckResponse;

import java.util.Map;

public interface CommonServiceable {
    void deviceCheck(SdkResponseCallback<MeResponse> callback);
    void findUserKey(Map<String, Object> params, SdkResponseCallback<FindUserKeyResponse> callback);
    void versionCheck(Map<String, Object> params, SdkResponseCallback<VersionCheckResponse> callback);
}
