// Stand-in for com.wei.android.lib.fingerprintidentify (JitPack only): the listener type of the
// fingerprint identify library.
package com.wei.android.lib.fingerprintidentify.base;

public abstract class BaseFingerprint {
    public interface IdentifyListener {
        void onSucceed();

        void onNotMatch(int availableTimes);

        void onFailed(boolean isDeviceLocked);

        void onStartFailedByDeviceLocked();
    }
}
