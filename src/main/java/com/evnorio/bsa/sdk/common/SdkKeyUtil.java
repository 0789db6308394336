/*
 * Encrypts and decrypts short strings with an AES-256-GCM key held in the Android Keystore under a
 * fixed alias. init must run first: it loads the keystore and creates the key only when the alias
 * is absent, so the same key survives restarts. encryptKey returns Base64 ciphertext and records
 * its Base64 IV in default shared preferences, keyed by that ciphertext, and decryptKey looks the
 * IV up by the same string. Both methods catch exceptions and return null or an empty string
 * instead.
 */
package com.evnorio.bsa.sdk.common;

import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.preference.PreferenceManager;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public class SdkKeyUtil {
    private static final String TRANS_FORMAT = "AES/GCM/NoPadding";
    /**
     * Evaluated when the singleton is built on the first getInstance call, so SdkStore's app
     * context must already be set by then.
     */
    private SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SdkStore.getAppContext());
    private KeyStore keyStore;
    private static final String SECRET_KEY_ALIAS = "SecretKeyAlias";

    public static SdkKeyUtil getInstance() {
        return LazyHolder.instance();
    }

    public static class LazyHolder {
        private static final SdkKeyUtil INSTANCE = new SdkKeyUtil();

        private LazyHolder() {}

        public static SdkKeyUtil instance() {
            return INSTANCE;
        }
    }

    /**
     * Creates the symmetric key. GCM with no padding matches TRANS_FORMAT, and the key is limited
     * to encrypt and decrypt purposes.
     */
    private void generateKeyPair() {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            keyGenerator.init(new KeyGenParameterSpec.Builder(
                    SECRET_KEY_ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setKeySize(256)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build());
            keyGenerator.generateKey();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs keyStore loaded by init; otherwise keyStore is null and this call throws, which the
     * public methods catch.
     */
    private SecretKey getSecretKey() throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException {
        return ((KeyStore.SecretKeyEntry) keyStore.getEntry(SECRET_KEY_ALIAS, null)).getSecretKey();
    }

    public String decryptKey(String encryptedKey) {
        try {
            // the IV is stored in preferences under the encrypted value
            String ivEncryptedKey = sharedPreferences.getString(encryptedKey, "");
            // No IV is recorded for this ciphertext, for example because encryptKey never produced
            // it, so there is nothing to decrypt.
            if (ivEncryptedKey.isEmpty()) return "";

            byte[] iv = Base64.decode(ivEncryptedKey, Base64.NO_WRAP);

            Cipher cipher = Cipher.getInstance(TRANS_FORMAT);
            // Uses a 128-bit tag. GCM checks the tag in doFinal, so an altered ciphertext or a
            // wrong IV throws, and the method returns an empty string.
            GCMParameterSpec spec = new GCMParameterSpec(128, iv);
            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(), spec);

            byte[] decryptedBytes = cipher.doFinal(Base64.decode(encryptedKey, Base64.NO_WRAP));
            return new String(decryptedBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public String encryptKey(String originKey) {
        String encryptedKey = null;
        try {
            Cipher cipher = Cipher.getInstance(TRANS_FORMAT);
            // No IV is passed, so the cipher supplies a fresh one. The same input therefore
            // encrypts to a different ciphertext on each call, and each call writes a new
            // preferences entry.
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey());

            byte[] iv = cipher.getIV();
            byte[] encryptedBytes = cipher.doFinal(originKey.getBytes("UTF-8"));

            String ivEncoded = Base64.encodeToString(iv, Base64.NO_WRAP);
            encryptedKey = Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);

            sharedPreferences.edit().putString(encryptedKey, ivEncoded).apply();

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return encryptedKey;
    }

    public void init() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            if (!keyStore.containsAlias(SECRET_KEY_ALIAS)) {
                generateKeyPair();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
