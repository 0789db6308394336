/*
 * Stand-in for the device's "AndroidKeyStore" JCA provider, which Robolectric (the app's host here)
 * does not have. The launcher and tests install it; the app and SDK only ask for it by name.
 * Keys live in memory for the process. A new biometric enrolment invalidates the keys generated
 * with setInvalidatedByBiometricEnrollment(true): invalidateBiometricKeys() plays that enrolment.
 */
package standin.keystore;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.AlgorithmParameters;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AndroidKeyStoreStandIn extends Provider {

    public static final String NAME = "AndroidKeyStore";

    private static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();
    private static final Set<SecretKey> BIOMETRIC_BOUND = ConcurrentHashMap.newKeySet();
    private static final Set<SecretKey> INVALIDATED = ConcurrentHashMap.newKeySet();

    public AndroidKeyStoreStandIn() {
        super(NAME, "1.0", "Stand-in for the device's AndroidKeyStore");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        // Only AES key generation and this one cipher are served, where the device provider also
        // has other AES modes such as GCM, and RSA and EC keys.
        put("KeyGenerator.AES", Generator.class.getName());
        // The device provider serves PKCS7 padding, which is PKCS5 padding on AES blocks.
        put("Cipher.AES/CBC/PKCS7Padding", CbcPkcs7.class.getName());
    }

    /** Installs the provider once, as the device has it. */
    public static synchronized void install() {
        if (Security.getProvider(NAME) == null) {
            // First, as the device's keystore cipher comes before the others for its own keys.
            Security.insertProviderAt(new AndroidKeyStoreStandIn(), 1);
        }
    }

    /** Drops every key, as a fresh install would. */
    public static void clearKeys() {
        KEYS.clear();
        BIOMETRIC_BOUND.clear();
        INVALIDATED.clear();
    }

    /** Plays a new biometric enrolment: keys bound to the enrolled biometrics become unusable. */
    public static void invalidateBiometricKeys() {
        INVALIDATED.addAll(BIOMETRIC_BOUND);
    }

    public static final class Generator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override
        protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("AndroidKeyStore keys need a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Any other spec fails here with a ClassCastException, where the device generator
            // throws InvalidAlgorithmParameterException.
            spec = (KeyGenParameterSpec) params;
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            engineInit(random);
        }

        @Override
        protected SecretKey engineGenerateKey() {
            // Purposes, block modes, paddings and the spec's authentication requirement are not
            // enforced, so the key works without the user authenticating, unlike on the device.
            // With no size set, the key has 256 bits, which is 32 bytes.
            int size = spec.getKeySize() > 0 ? spec.getKeySize() : 256;
            byte[] bytes = new byte[size / 8];
            new SecureRandom().nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            SecretKey old = KEYS.put(spec.getKeystoreAlias(), key);
            if (old != null) {
                BIOMETRIC_BOUND.remove(old);
                INVALIDATED.remove(old);
            }
            // The flag is on by default and applies only to keys that need the user's authentication.
            if (spec.isUserAuthenticationRequired() && spec.isInvalidatedByBiometricEnrollment()) {
                key = new BoundKey((SecretKeySpec) key);
                BIOMETRIC_BOUND.add(key);
                KEYS.put(spec.getKeystoreAlias(), key);
            }
            // A key without the biometric binding comes back as a plain SecretKeySpec whose
            // getEncoded gives its bytes, which a device key never does.
            return key;
        }
    }

    /** A key bound to the enrolled biometrics shows no bytes, as the device's keys do, so only this provider's cipher takes it. */
    static final class BoundKey implements SecretKey {
        final SecretKeySpec raw;

        BoundKey(SecretKeySpec raw) {
            this.raw = raw;
        }

        @Override
        public String getAlgorithm() {
            return "AES";
        }

        @Override
        public String getFormat() {
            return null;
        }

        @Override
        public byte[] getEncoded() {
            return null;
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            return KEYS.get(alias);
        }

        /** Keys here need no password, as in the device store (getEntry(alias, null)). */
        @Override
        public java.security.KeyStore.Entry engineGetEntry(String alias, java.security.KeyStore.ProtectionParameter protParam) {
            SecretKey key = KEYS.get(alias);
            return key == null ? null : new java.security.KeyStore.SecretKeyEntry(key);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // Null here, where the device store gives the entry's creation date.
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            KEYS.put(alias, (SecretKey) key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            SecretKey old = KEYS.remove(alias);
            if (old != null) {
                BIOMETRIC_BOUND.remove(old);
                INVALIDATED.remove(old);
            }
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }

    /** AES/CBC/PKCS7Padding over the JDK's AES/CBC/PKCS5Padding, refusing invalidated keys. */
    public static final class CbcPkcs7 extends CipherSpi {
        private final Cipher cipher;

        public CbcPkcs7() throws Exception {
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding", "SunJCE");
        }

        private Key check(Key key) throws InvalidKeyException {
            if (INVALIDATED.contains(key)) {
                throw new KeyPermanentlyInvalidatedException();
            }
            // Any AES key is taken here, not just keys from this store. The device cipher turns
            // other keys down, so they go on to the next provider, but this provider wraps them as
            // well.
            return key instanceof BoundKey ? ((BoundKey) key).raw : key;
        }

        @Override
        protected void engineSetMode(String mode) {
        }

        @Override
        protected void engineSetPadding(String padding) {
        }

        @Override
        protected int engineGetBlockSize() {
            return cipher.getBlockSize();
        }

        @Override
        protected int engineGetOutputSize(int inputLen) {
            return cipher.getOutputSize(inputLen);
        }

        @Override
        protected byte[] engineGetIV() {
            return cipher.getIV();
        }

        @Override
        protected AlgorithmParameters engineGetParameters() {
            return cipher.getParameters();
        }

        @Override
        protected void engineInit(int opmode, Key key, SecureRandom random) throws InvalidKeyException {
            cipher.init(opmode, check(key), random);
        }

        @Override
        protected void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidKeyException, java.security.InvalidAlgorithmParameterException {
            cipher.init(opmode, check(key), params, random);
        }

        @Override
        protected void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random)
                throws InvalidKeyException, java.security.InvalidAlgorithmParameterException {
            cipher.init(opmode, check(key), params, random);
        }

        @Override
        protected byte[] engineUpdate(byte[] input, int offset, int len) {
            return cipher.update(input, offset, len);
        }

        @Override
        protected int engineUpdate(byte[] input, int offset, int len, byte[] output, int outputOffset)
                throws javax.crypto.ShortBufferException {
            return cipher.update(input, offset, len, output, outputOffset);
        }

        @Override
        protected byte[] engineDoFinal(byte[] input, int offset, int len)
                throws javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
            return cipher.doFinal(input, offset, len);
        }

        @Override
        protected int engineDoFinal(byte[] input, int offset, int len, byte[] output, int outputOffset)
                throws javax.crypto.ShortBufferException, javax.crypto.IllegalBlockSizeException,
                javax.crypto.BadPaddingException {
            return cipher.doFinal(input, offset, len, output, outputOffset);
        }
    }
}
