// Stand-in for com.wei.android.lib.fingerprintidentify (JitPack only), the fingerprint reader used
// below API 23. Android has no public fingerprint API before 23 and this stand-in knows no vendor
// SDK, so it reports a device without usable fingerprint hardware: identify fails at once.
package com.wei.android.lib.fingerprintidentify;

import android.content.Context;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

public class FingerprintIdentify {
    public FingerprintIdentify(Context context) {
    }

    public void setSupportAndroidL(boolean supportAndroidL) {
    }

    public void init() {
    }

    /**
     * A fixed false here, where the library asks the device's fingerprint hardware.
     */
    public boolean isHardwareEnable() {
        return false;
    }

    public boolean isRegisteredFingerprint() {
        return false;
    }

    public boolean isFingerprintEnable() {
        return isHardwareEnable() && isRegisteredFingerprint();
    }

    public void startIdentify(int maxAvailableTimes, BaseFingerprint.IdentifyListener listener) {
        if (!isFingerprintEnable()) {
            listener.onFailed(false);
        }
    }

    public void resumeIdentify() {
    }

    public void cancelIdentify() {
    }
}
