/*
 * Static helpers: an AES-CBC Encrypt/Decrypt pair keyed by a caller string, readers for tokens
 * that SdkKeyUtil stored encrypted, request parameters built from SdkStore, ErrorResult factories
 * with fixed SDK codes, and an emptiness check. The static initializer reads
 * SdkStore.getAppContext, so this class must first be touched after BsaSdk.init.
 */
package com.evnorio.bsa.sdk.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import androidx.preference.PreferenceManager;

import com.evnorio.bsa.sdk.response.ErrorResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import lombok.SneakyThrows;
import retrofit2.Response;

public class SdkUtil {

    private static final int ERROR_CODE_EXCEPTION = 10002;
    private static final int ERROR_CODE_SERVER_STATUS = 10003; // server error
    private static final int ERROR_CODE_SERVER_CONNECTION = 10004; // connection error

    private static SharedPreferences sharedPreferences;

    static {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SdkStore.getAppContext());
    }

    @SneakyThrows
    public static String Encrypt(String text, String key){

        // short keys are padded to the 32 bytes AES-256 needs
        if(key.length() < 32){
            key += "FNSVALUEfnsvalueFNSVALUEfnsvalue";
        }
        byte[] keyBytes = key.substring(0,32).getBytes();
        String secondKey = key.substring(0,16);

        SecretKeySpec sks = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, sks, new IvParameterSpec(secondKey.getBytes()));
        byte[] cipherText = cipher.doFinal(text.getBytes("UTF-8"));
        // Flag 0 is Base64.DEFAULT, which wraps lines, so the returned string can contain
        // newlines.
        return new String(Base64.encode(cipherText,0));
    }

    /**
     * Unlike Encrypt, this rejects a key shorter than 32 characters instead of padding it. Text
     * encrypted with a short key therefore decrypts only when the caller passes the padded key.
     */
    public static String Decrypt(String text, String key) throws Exception{

        if(key.length() < 32){
            throw new Exception("seckey length");
        }

        byte[] keyBytes = key.substring(0,32).getBytes();
        String secondKey = key.substring(0,16);

        SecretKeySpec sks = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, sks, new IvParameterSpec(secondKey.getBytes("UTF-8")));
        byte[] decodedValue = Base64.decode(text.getBytes(), Base64.DEFAULT);
        byte[] decryptedVal = cipher.doFinal(decodedValue);
        return new String(decryptedVal, "UTF-8");
    }


    /**
     * Reads the ciphertext stored under accessToken and decrypts it through SdkKeyUtil; a missing
     * IV or a decryption failure yields an empty string.
     */
    public static String getAccessToken() {
        return SdkKeyUtil.getInstance().decryptKey(sharedPreferences.getString("accessToken", ""));
    }

    public static int getAppVersion(Context context) {

        // This default is returned as is when the package lookup throws NameNotFoundException.
        int versionCode = 1;

        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    /**
     * There are three outcomes. A non-empty client key gives {clientKey}, an empty one gives an
     * empty map, and null gives {os: AOS, appPackage: package name}, which needs SdkStore's
     * context to be set.
     */
    public static Map<String, String> getCommonParams() {
        HashMap<String, String> params = new HashMap<>();
        Log.d("GuardianSdk", "GuardianStore.getClientKey() => " + SdkStore.getClientKey());

        if (SdkStore.getClientKey() != null) {

            if (SdkStore.getClientKey().length() > 0) {
                params.put("clientKey", SdkStore.getClientKey());
            } else {
                return params;
            }
        } else {
            params.put("os", SdkConstant.OS);
            params.put("appPackage", SdkStore.getContext().getPackageName());
        }

        return params;
    }

    /**
     * Uses code 10002 with the exception's toString, which includes its class name.
     */
    public static ErrorResult getExceptionError(Exception ex) {
        ErrorResult errorResult = new ErrorResult();
        errorResult.setErrorCode(ERROR_CODE_EXCEPTION);
        errorResult.setErrorMessage(ex.toString());
        return errorResult;
    }

    /**
     * Uses code 10004; the message comes from t.getMessage() and can be null.
     */
    public static ErrorResult getNetworkError(Throwable  t) {
        ErrorResult errorResult = new ErrorResult();
        errorResult.setErrorCode(ERROR_CODE_SERVER_CONNECTION);
        errorResult.setErrorMessage(t.getMessage());
        return errorResult;
    }

    public static String getOsVersion() {
        return Build.VERSION.SDK_INT + "";
    }

    /**
     * Follows the same path as getAccessToken, for the refreshToken entry.
     */
    public static String getRefreshToken() {
        return SdkKeyUtil.getInstance().decryptKey(sharedPreferences.getString("refreshToken", ""));
    }

    /**
     * Uses code 10003 with the response's HTTP status code and message.
     */
    public static ErrorResult getResponseError(Response response) {
        ErrorResult errorResult = new ErrorResult();
        errorResult.setErrorCode(ERROR_CODE_SERVER_STATUS);
        errorResult.setHttpStatus(response.code());
        errorResult.setErrorMessage(response.message());
        return errorResult;
    }

    /**
     * Uses the caller's code with an empty message rather than null.
     */
    public static ErrorResult getReturnError(int code) {
        ErrorResult errorResult = new ErrorResult();
        errorResult.setErrorCode(code);
        errorResult.setErrorMessage("");
        return errorResult;
    }

    /**
     * Counts as empty: null, blank strings such as "  ", and empty Maps, Lists or object arrays.
     * Any other value is not empty, including 0 or a primitive array.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) return true;
        if (obj instanceof String && ((String) obj).trim().length() == 0) return true;
        if (obj instanceof Map) return ((Map<?,?>) obj).isEmpty();
        if (obj instanceof List) return ((List<?>) obj).isEmpty();
        if (obj instanceof Object[]) return ((Object[]) obj).length == 0;
        return false;
    }

}
