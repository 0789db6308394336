/*
 * Derives a per-device identifier string. ANDROID_ID becomes a name-based UUID, the package name
 * is appended as salt, and the text is encrypted with SdkUtil.Encrypt using that same package name
 * as the key. A caught exception leaves the result as the empty string it started as.
 */
package com.evnorio.bsa.sdk.common;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class DeviceUuidFactory {

    public DeviceUuidFactory() {

    }

    public String getDeviceUuid(Context context) {
        String result = "";

        synchronized (DeviceUuidFactory.class) {
            UUID uuid = null;
            try {

                final String androidId = Settings.Secure.getString(
                        context.getContentResolver(), Settings.Secure.ANDROID_ID);
                uuid = UUID.nameUUIDFromBytes(androidId
                        .getBytes(StandardCharsets.UTF_8));

                String salt = context.getPackageName();
                try {
                    result = SdkUtil
                            .Encrypt(uuid.toString() + salt, salt);

                    // Encrypt's Base64 output can carry line breaks, so stripping spaces, CR and
                    // LF gives a single-line identifier.
                    result = result.trim().replaceAll(" ", "").replaceAll("\\r", "").replaceAll("\\n", "");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        return result;
    }
}
