/*
 * Wraps Android biometric and device-credential prompts behind one shared instance that reports
 * outcomes through Callback using numeric status codes. init must supply a Context first, because
 * the biometric, keyguard and fingerprint checks all read it. Registration shows a plain prompt
 * and, on success, creates an AES key under KEY_NAME in the Android keystore. Authentication first
 * confirms that this key exists and can still initialize a cipher, then shows a prompt bound to
 * that cipher. When biometrics are unusable but the lock screen is secure, both paths fall back to
 * a device-credential prompt; below API 23, authenticate takes a fingerprint-library path instead.
 */
package com.evnorio.bsa.sdk.provider;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Log;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import com.evnorio.bsa.sdk.service.impl.TranslationServiceImpl;
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

import java.security.Key;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class BiometricPromptProvider {
    /**
     * Passed to the fingerprint library as the attempt limit, so the legacy scanner keeps
     * identifying with no practical cap.
     */
    public static final int MAX_AVAILABLE_TIMES = Integer.MAX_VALUE;
    /**
     * Keystore alias shared by key generation and every lookup; all checks for a registered
     * biometric look for this one key.
     */
    private static final String KEY_NAME = "MY_APP_ALIAS";
    private final static String BIOMETRIC_PROMPT_HELPER = "BiometricPromptHelper";
    /**
     * Keeps the most recent prompt so release can cancel it; each new prompt replaces the previous
     * reference.
     */
    private BiometricPrompt biometricPrompt;
    private FingerprintIdentify mFingerprintIdentify;
    private Context mContext;
    private KeyStore mKeyStore;
    private KeyGenerator mKeyGenerator;
    private Handler mHandler;
    private Thread mUiThread;

    public static BiometricPromptProvider getInstance() {
        return LazyHolder.getInstance();
    }

    /**
     * Must run before any registration, authentication or status check; mContext feeds
     * BiometricManager, KeyguardManager and the fingerprint library.
     */
    public void init(Context context) {
        mContext = context;
    }
    /**
     * Works like registration but skips the availability check and the device-credential fallback,
     * so a successful prompt always generates the key again.
     */
    public void resetBiometric(FragmentActivity fragmentActivity, String inTitle, String inSubTitle, String inDescription, String inNaviText, Callback callback) {
        biometricAuthenticate(fragmentActivity, true, inTitle, inSubTitle, inDescription, inNaviText, callback);
    }
    public void registerBiometric(FragmentActivity fragmentActivity, String inTitle, String inSubTitle, String inDescription, String inNavText, Callback callback) {
        // 9000 means BiometricManager reported biometrics usable; isBiometricChecked holds the
        // full mapping.
        int biometricStatus = isBiometricChecked();
        if (biometricStatus == 9000) {
            //정상등록
            biometricAuthenticate(fragmentActivity, true, inTitle, inSubTitle, inDescription, inNavText, callback);
        } else {
            // The fallback prompt is built with isRegist false, so a device-credential success
            // creates no key.
            if( isKeyGuardSecure() ){
                //디바이스 인증으로 대신함.
                String title = TranslationServiceImpl.getInstance().getDeviceCredentialFromText("title");
                String subTitle = TranslationServiceImpl.getInstance().getDeviceCredentialFromText("subTitleRegister");String description = TranslationServiceImpl.getInstance().getDeviceCredentialFromText("description");
                secureAuthenticate(fragmentActivity, title, subTitle, description, callback);
            }else{
                // There are neither usable biometrics nor a secure lock screen, so the biometric
                // status is reported, for example 9004 when nothing is enrolled.
                callback.onFailure(biometricStatus, TranslationServiceImpl.getInstance().getRtCodeFromMessage(biometricStatus));
            }
        }
    }
    public void authenticate(FragmentActivity fragmentActivity, String inTitle, String inSubTitle, String inDescription, String inNavText, Callback callback) {
        //version check.. support fallback policy.
        if (requiresLegacyAuthentication()) {
            legacyAuthenticate();
        } else {
            int biometricStatus = isBiometricChecked();
            if( biometricStatus == 9000) {
                //정상
                boolean hasRegisNewBiometric = hasRegisterBiometric();
                if (!hasRegisNewBiometric) {
                    callback.onFailure(9005, TranslationServiceImpl.getInstance().getRtCodeFromMessage(9005));
                } else {
                    int enrolmentStatus = hasNewBiometricEnrolled();
                    // 9006 means the key was permanently invalidated, which
                    // setInvalidatedByBiometricEnrollment causes after a new biometric is
                    // enrolled. Any other result, including 9008, goes on to the prompt.
                    if( enrolmentStatus == 9006 ){
                        onFailure(enrolmentStatus, callback);
                    }else{
                        // In authentication mode the prompt is bound to a cipher built on the
                        // stored key.
                        biometricAuthenticate(fragmentActivity, false, inTitle, inSubTitle, inDescription, inNavText, callback);
                    }
                }
            }else{
                // Same fallback as registration, but it uses the subTitleAuth text.
                if( isKeyGuardSecure() ) {
                    //디바이스 인증으로 대점해야함.
                    String title = TranslationServiceImpl.getInstance().getDeviceCredentialFromText("title");
                    String subTitle = TranslationServiceImpl.getInstance().getDeviceCredentialFromText("subTitleAuth");
                    String description = TranslationServiceImpl.getInstance().getDeviceCredentialFromText("description");

                    secureAuthenticate(fragmentActivity, title, subTitle, description, callback);
                }else{
                    callback.onFailure(biometricStatus, TranslationServiceImpl.getInstance().getRtCodeFromMessage(biometricStatus));
                }
            }
        }
    }
    /**
     * Shows a lock-screen credential prompt directly and reports 9011 when the device has no
     * secure lock screen.
     */
    public void authDeviceCredential(FragmentActivity fragmentActivity, String inTitle, String inSubTitle, String inDescription, Callback callback) {
        if( isKeyGuardSecure() ) {
            secureAuthenticate(fragmentActivity, inTitle, inSubTitle, inDescription, callback);
        }else{
            callback.onFailure(9011, TranslationServiceImpl.getInstance().getRtCodeFromMessage(9011));
        }
    }
    /**
     * Reports key state without prompting. 9000 (key usable) and 9006 (key invalidated by a new
     * enrolment) both go to onSuccess, while 9005 (missing key) and 9008 (keystore error) go to
     * onFailure. When biometrics are unusable but the lock screen is secure, onSuccess(9010)
     * signals that device credentials can stand in.
     */
    public void hasNewBiometricEnrolled(Callback callback) {
        int biometricStatus = isBiometricChecked();
        if (biometricStatus == 9000) {
            int enrolmentStatus = hasNewBiometricEnrolled();
            if( enrolmentStatus == 9000 || enrolmentStatus == 9006 ){
                callback.onSuccess(enrolmentStatus);
            }else{
                onFailure(enrolmentStatus, callback);
            }
        } else {
            //생체인증 지문 안깔림.
            if( isKeyGuardSecure() ) {
                //디바이스인증으로 가능함.
                callback.onSuccess(9010);
            }else{
                callback.onFailure(biometricStatus, TranslationServiceImpl.getInstance().getRtCodeFromMessage(biometricStatus));
            }
        }
    }
    /**
     * Cancels any running legacy identification or prompt. Below API 23 this creates the
     * fingerprint helper if it is absent, then cancels it.
     */
    public void release() {
        if (requiresLegacyAuthentication()) {
            getFingerprintIdentify().cancelIdentify();
            mFingerprintIdentify = null;
        }
        if (biometricPrompt != null) {
            biometricPrompt.cancelAuthentication();
        }
        // Clearing the field lets a later flow start with a fresh prompt.
        biometricPrompt = null;
    }

    /**
     * Looks up the localized message for the code so the caller receives both.
     */
    private void onFailure(int code, Callback callback) {
        callback.onFailure(code, TranslationServiceImpl.getInstance().getRtCodeFromMessage(code));
    }

    /**
     * Builds and shows the prompt on the main thread through runOnUiThread. isRegist chooses
     * between a plain prompt (registration) and a cipher-bound prompt (authentication), and it
     * also tells AuthCallback whether to generate the key on success.
     */
    private void biometricAuthenticate(FragmentActivity fragmentActivity, boolean isRegist, String inTitle, String inSubTitle, String inDescription, String inNavText, Callback callback) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final BiometricPrompt biometricPrompt = BiometricPromptProvider.this.biometricPrompt = getBiometricPrompt(isRegist, fragmentActivity, callback);
                // The androidx builder requires negative button text whenever device credentials
                // are not allowed, so inNavText must be non-empty here.
                BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder().setNegativeButtonText(inNavText).setDescription(inDescription).setSubtitle(inSubTitle).setTitle(inTitle).build();
                if( isRegist ){
                    biometricPrompt.authenticate(promptInfo);
                }else {
                    // initCipher reloads the keystore and returns null when the key cannot be
                    // used.
                    Cipher cipher = initCipherFor(BiometricPromptProvider.this);
                    biometricPrompt.authenticate(promptInfo, new BiometricPrompt.CryptoObject(cipher));
                }
            }
        });
    }

    private void secureAuthenticate(FragmentActivity fragmentActivity, String inTitle, String inSubTitle, String inDescription, Callback callback) {
        // No negative button text is set, because allowing device credentials lets the system
        // provide its own cancel path.
        final BiometricPrompt biometricPrompt = this.biometricPrompt = getBiometricPrompt(false, fragmentActivity, callback);
        BiometricPrompt.PromptInfo promptInfo = null;
        // API 30 and above take an authenticator set; older releases use the boolean
        // device-credential flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            promptInfo = new BiometricPrompt.PromptInfo.Builder().setAllowedAuthenticators(BiometricManager.Authenticators.DEVICE_CREDENTIAL).setTitle(inTitle).setDescription(inDescription).setSubtitle(inSubTitle).build();
        } else {
            promptInfo = new BiometricPrompt.PromptInfo.Builder().setDeviceCredentialAllowed(true).setTitle(inTitle).setDescription(inDescription).setSubtitle(inSubTitle).build();
        }
        // Copied into an effectively final local so the lambda can capture it.
        BiometricPrompt.PromptInfo finalPromptInfo = promptInfo;
        runOnUiThread(() -> biometricPrompt.authenticate(finalPromptInfo));
    }

    /**
     * Returns without scanning when legacyGetErrorMessage reports a problem; otherwise it resumes
     * and starts the library scanner.
     */
    private void legacyAuthenticate() {
        String errorMessage = legacyGetErrorMessage();
        if (errorMessage != null) {
            return;
        }

        getFingerprintIdentify().resumeIdentify();
        getFingerprintIdentify().startIdentify(MAX_AVAILABLE_TIMES, new BaseFingerprint.IdentifyListener() {
            @Override
            public void onSucceed() {

            }

            @Override
            public void onNotMatch(int i) {

            }

            @Override
            public void onFailed(boolean b) {

            }

            @Override
            public void onStartFailedByDeviceLocked() {

            }
        });
    }

    /**
     * API 23 (M) is the cutoff between the legacy fingerprint library and the androidx
     * BiometricPrompt.
     */
    private boolean requiresLegacyAuthentication() {
        return currentAndroidVersion() < Build.VERSION_CODES.M;
    }

    /**
     * Each call creates a new single-thread executor, so AuthCallback methods run on that
     * background thread rather than the main thread.
     */
    public BiometricPrompt getBiometricPrompt(boolean isRegist, FragmentActivity fragmentActivity, Callback callback) {
        AuthCallback cb = new AuthCallback(isRegist, callback);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        return new BiometricPrompt(fragmentActivity, executor, cb);
    }

    /**
     * The keystore is loaded once and cached in mKeyStore. Initializing the cipher in encrypt mode
     * serves as the probe, because it throws KeyPermanentlyInvalidatedException once the key has
     * been invalidated. If the key exists but createCipher returned null, cipher.init throws
     * inside the try and the result is 9008.
     */
    private int hasNewBiometricEnrolled() {
        try {
            Cipher cipher = createCipher();
            if (mKeyStore == null) {
                mKeyStore = KeyStore.getInstance("AndroidKeyStore");
                mKeyStore.load(null);
            }
            Key key = mKeyStore.getKey(KEY_NAME, null);
            if (key == null) {
                //등록된 키 없음
                return 9005;
            } else {
                cipher.init(Cipher.ENCRYPT_MODE, key);
                return 9000;
            }
        } catch (KeyPermanentlyInvalidatedException e) {
            Log.d(BIOMETRIC_PROMPT_HELPER, "KeyPermanentlyInvalidatedException");
            return 9006;
        } catch (Exception e) {
            Log.d(BIOMETRIC_PROMPT_HELPER, "hasNewBiometricEnrolled Exception : " + e.toString());
            return 9008;
        }
    }

    /**
     * Unlike hasNewBiometricEnrolled, this always reloads the keystore and replaces mKeyStore. Any
     * keystore error counts as not registered.
     */
    private boolean hasRegisterBiometric(){
        try {
            mKeyStore = KeyStore.getInstance("AndroidKeyStore");
            mKeyStore.load(null);
            Key key = mKeyStore.getKey(KEY_NAME, null);
            if( key == null )
                return false;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Creates an AES/CBC/PKCS7 key under KEY_NAME that can be used only after user authentication.
     * On API 24 and above, a newly enrolled biometric invalidates it, which later shows up as
     * 9006. AuthCallback calls this after a successful registration prompt.
     */
    private SecretKey generateSecretKey() {
        try {
            mKeyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
                    "AndroidKeyStore");
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT |
                            KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(
                            KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .setUserAuthenticationRequired(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setInvalidatedByBiometricEnrollment(true);
            }
            mKeyGenerator.init(builder.build());
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        return mKeyGenerator.generateKey();
    }

    /**
     * Returns false on any exception, including a null Context when init has not run.
     */
    private boolean isKeyGuardSecure() {
        try {
            KeyguardManager keyguardManager = (KeyguardManager) mContext.getSystemService(Context.KEYGUARD_SERVICE);
            return keyguardManager.isKeyguardSecure();
        } catch (Exception exc) {
            exc.printStackTrace();
            return false;
        }
    }

    /**
     * Maps BiometricManager.canAuthenticate results to SDK codes: success gives 9000, no hardware
     * or unavailable hardware gives 9003, none enrolled gives 9004, and anything else gives 9008.
     * Callers pass these codes to getRtCodeFromMessage for the message text.
     */
    private int isBiometricChecked() {
        BiometricManager biometricManager = BiometricManager.from(mContext);
        int result = biometricManager.canAuthenticate();
        int code;
        if (result == BiometricManager.BIOMETRIC_SUCCESS) {
            code = 9000;
        } else if (result == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE) {
            code = 9003;
        } else if (result == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
            code = 9004;
        } else {
            if( result == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE ){
                code = 9003;
            }else{
                code = 9008;
            }
        }
        return code;
    }

    private int currentAndroidVersion() {
        int version = Build.VERSION.SDK_INT;
        Log.d(BIOMETRIC_PROMPT_HELPER, "currentAndroidVersion => " + version);
        return version;
    }

    /**
     * Returns null when the transformation cannot be obtained; the try blocks of the callers
     * absorb the resulting failure.
     */
    private Cipher createCipher() {
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance("AES/" +
                    KeyProperties.BLOCK_MODE_CBC + "/" +
                    KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        return cipher;
    }

    /**
     * Returns a cipher initialized for encryption with the stored key, or null with the reason
     * logged.
     */
    private Cipher initCipher() {
        Cipher cipher = null;
        String errorMessage = "";
        try {
            cipher = createCipher();
            mKeyStore = KeyStore.getInstance("AndroidKeyStore");
            mKeyStore.load(null);
            Key key = mKeyStore.getKey(KEY_NAME, null);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            Log.d(BIOMETRIC_PROMPT_HELPER, "initCipher true");
        } catch (KeyPermanentlyInvalidatedException e) {
            errorMessage = "KeyPermanentlyInvalidatedException";
            cipher = null;
        } catch (Exception e) {
            errorMessage = e.toString();
            cipher = null;
        }
        if (!errorMessage.isEmpty())
            Log.d(BIOMETRIC_PROMPT_HELPER, errorMessage);
        return cipher;
    }

    /**
     * Runs the task inline when the current thread is mUiThread. Otherwise it posts the task to a
     * new Handler on the main looper, so it runs asynchronously after the current call returns.
     */
    public final void runOnUiThread(Runnable runnable) {
        if (Thread.currentThread() != mUiThread) {
            mHandler = new Handler(Looper.getMainLooper());
            mHandler.post(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * Created lazily with mContext, then reused until release clears it.
     */
    private FingerprintIdentify getFingerprintIdentify() {
        if (mFingerprintIdentify != null) {
            return mFingerprintIdentify;
        }

        mFingerprintIdentify = new FingerprintIdentify(mContext);
        mFingerprintIdentify.setSupportAndroidL(true);

        // 调用初始化
        mFingerprintIdentify.init();
        return mFingerprintIdentify;
    }

    /**
     * Checks hardware, enrollment and availability in that order. Returns the name of the first
     * failure, or null when scanning can start.
     */
    private String legacyGetErrorMessage() {
        if (!getFingerprintIdentify().isHardwareEnable()) {
            return "FingerprintScannerNotSupported";
        }

        if (!getFingerprintIdentify().isRegisteredFingerprint()) {
            return "FingerprintScannerNotEnrolled";
        }

        if (!getFingerprintIdentify().isFingerprintEnable()) {
            return "FingerprintScannerNotAvailable";
        }

        return null;
    }

    /**
     * Static entry that AuthCallback uses to turn a BiometricPrompt error code into a name.
     */
    public static String errorNameOf(BiometricPromptProvider biometricPromptHelper, int errorCode) {
        return biometricPromptHelper.biometricPromptErrName(errorCode);
    }

    /**
     * ERROR_USER_CANCELED maps to UserFallback, while the negative button maps to UserCancel.
     * Codes not listed give FingerprintScannerUnknownError.
     */
    private String biometricPromptErrName(int errorCode) {
        String errorCodeToString = "FingerprintScannerUnknownError";
        switch (errorCode) {
            case BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL:
                errorCodeToString = "PasscodeNotSet";
                break;
            case BiometricPrompt.ERROR_NO_BIOMETRICS:
                errorCodeToString = "FingerprintScannerNotEnrolled";
                break;

            case BiometricPrompt.ERROR_USER_CANCELED:
                errorCodeToString = "UserFallback";
                break;
            case BiometricPrompt.ERROR_NEGATIVE_BUTTON:
                errorCodeToString = "UserCancel";
                break;
            case BiometricPrompt.ERROR_HW_UNAVAILABLE:
                errorCodeToString = "FingerprintScannerNotAvailable";
                break;
            case BiometricPrompt.ERROR_LOCKOUT:
                errorCodeToString = "DeviceLocked";
                break;
            case BiometricPrompt.ERROR_LOCKOUT_PERMANENT:
                errorCodeToString = "DeviceLockedPermanent";
                break;
            case BiometricPrompt.ERROR_HW_NOT_PRESENT:
                errorCodeToString = "FingerprintScannerNotSupported";
                break;
            case BiometricPrompt.ERROR_CANCELED:
                errorCodeToString = "SystemCancel";
                break;
            case BiometricPrompt.ERROR_TIMEOUT:
                errorCodeToString = "AuthenticationTimeout";
                break;
            case BiometricPrompt.ERROR_UNABLE_TO_PROCESS:
                errorCodeToString = "AuthenticationProcessFailed";
                break;
            case BiometricPrompt.ERROR_NO_SPACE:
                errorCodeToString = "DeviceOutOfMemory";
                break;
            case BiometricPrompt.ERROR_VENDOR:
                errorCodeToString = "HardwareError";
                break;
            default:
                errorCodeToString = "FingerprintScannerUnknownError";
                break;
        }
        return errorCodeToString;
    }


    /**
     * Passes BiometricPrompt results on to the SDK Callback; regist decides whether a success also
     * creates the keystore key.
     */
    public class AuthCallback extends BiometricPrompt.AuthenticationCallback {
        private Callback callback;
        private boolean regist;

        public AuthCallback(boolean reg, Callback callback) {
            this.callback = callback;
            this.regist = reg;
        }

        @Override
        public void onAuthenticationError(int errCode, CharSequence errString) {
            super.onAuthenticationError(errCode, errString);
            // Passes the raw BiometricPrompt error code, not an SDK 9xxx code, together with its
            // mapped name.
            String errName = errorNameOf(BiometricPromptProvider.this, errCode);
            callback.onFailure(errCode, errName);
        }

        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            // The key is generated synchronously before onSuccess, so a caller reacting to the
            // callback already finds it in the keystore.
            if (regist) {
                generateKeyFor(BiometricPromptProvider.this);
            }
            // Success is reported as 0 for registration, authentication and device-credential
            // prompts alike.
            callback.onSuccess(0);
        }
    }

    /**
     * INSTANCE is created when getInstance first touches LazyHolder; class initialization ensures
     * a single creation even when first calls run concurrently.
     */
    public static class LazyHolder {
        private static final BiometricPromptProvider INSTANCE = new BiometricPromptProvider();

        private LazyHolder() {}

        public static BiometricPromptProvider getInstance() {
            return INSTANCE;
        }
    }

    public static void generateKeyFor(BiometricPromptProvider biometricPromptHelper) {
        biometricPromptHelper.generateSecretKey();
    }

    public static Cipher initCipherFor(BiometricPromptProvider biometricPromptHelper) {
        return biometricPromptHelper.initCipher();
    }

    /**
     * onSuccess receives 0 after a prompt succeeds, or a 9xxx status from hasNewBiometricEnrolled.
     * onFailure receives either a 9xxx SDK code or a raw BiometricPrompt error code.
     */
    public interface Callback {
        public void onSuccess(int errorCode);

        public void onFailure(int errorCode, String message);

        public void onHelp(int code, String msg);
    }
}
