// Stands in for the device's Android KeyStore (secure hardware; a device) in runs and tests: the
// "AndroidKeyStore" java.security provider, keeping software EC keys by alias and honouring the
// KeyGenParameterSpec each key was made with: purposes, digests, user authentication (per use, by an
// auth token that BiometricDevice hands over for the prompt's operation; or within a timeout) and
// invalidation by a new biometric enrollment. install() registers it, as the platform does.
package host.keystore;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.security.keystore.UserNotAuthenticatedException;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;
import java.security.SignatureSpi;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.interfaces.ECKey;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class AndroidKeyStore extends java.security.Provider {
    public static final String NAME = "AndroidKeyStore";
    /** What Signature.getParameter answers with the operation's handle, as the prompt needs it. */
    public static final String OPERATION_HANDLE = "operationHandle";

    /** The keys on the device, by alias. */
    static final Map<String, Entry> keys = new ConcurrentHashMap<>();
    /** Operations a user authorised through a biometric prompt, by handle. */
    static final Set<Long> authTokens = ConcurrentHashMap.newKeySet();
    static final AtomicLong operations = new AtomicLong();
    /** Bumped by each new biometric enrollment. */
    static volatile int enrollment;
    static volatile long lastAuthenticationMs = -1;

    private AndroidKeyStore() {
        super(NAME, "1.0", "Software stand-in of the Android KeyStore");
        put("KeyStore." + NAME, Store.class.getName());
        put("KeyPairGenerator.EC", Generator.class.getName());
        put("Signature.SHA256withECDSA", Signing.class.getName());
        put("Signature.SHA256withECDSA SupportedKeyClasses", KeystorePrivateKey.class.getName());
    }

    /** Registers an empty keystore after the software providers, replacing one a former run left. */
    public static void install() {
        Security.removeProvider(NAME);
        keys.clear();
        authTokens.clear();
        lastAuthenticationMs = -1;
        Security.addProvider(new AndroidKeyStore());
    }

    /** A biometric prompt succeeded for the operation behind this signature (or for none). */
    public static void authenticated(Signature operation) {
        lastAuthenticationMs = System.currentTimeMillis();
        try {
            if (operation != null) {
                authTokens.add((Long) operation.getParameter(OPERATION_HANDLE));
            }
        } catch (RuntimeException notKeystore) {
            // An operation on a software key needs no token
        }
    }

    /** A biometric was enrolled: keys invalidated by enrollment can no longer be used. */
    public static void enrolled() {
        enrollment++;
    }

    static final class Entry {
        final KeyGenParameterSpec spec;
        final KeyPair software;
        final int enrollment;
        final Date created = new Date();
        final KeystorePrivateKey privateKey;
        final KeyCertificate certificate;

        Entry(KeyGenParameterSpec spec, KeyPair software, int enrollment) {
            this.spec = spec;
            this.software = software;
            this.enrollment = enrollment;
            this.privateKey = new KeystorePrivateKey(spec.getKeystoreAlias(), ((ECKey) software.getPublic()).getParams());
            this.certificate = new KeyCertificate(software.getPublic());
        }
    }

    /** A handle on a keystore key: its material never leaves the store. */
    public static final class KeystorePrivateKey implements PrivateKey, ECKey {
        final String alias;
        private final transient ECParameterSpec params;

        KeystorePrivateKey(String alias, ECParameterSpec params) {
            this.alias = alias;
            this.params = params;
        }

        @Override
        public String getAlgorithm() {
            return KeyProperties.KEY_ALGORITHM_EC;
        }

        @Override
        public String getFormat() {
            return null;
        }

        @Override
        public byte[] getEncoded() {
            return null;
        }

        @Override
        public ECParameterSpec getParams() {
            return params;
        }
    }

    /** The key's certificate: here only its public key. */
    static final class KeyCertificate extends Certificate {
        private final PublicKey publicKey;

        KeyCertificate(PublicKey publicKey) {
            super("X.509");
            this.publicKey = publicKey;
        }

        @Override
        public byte[] getEncoded() throws CertificateEncodingException {
            // Unlike the real Android KeyStore, which gives each generated key a self-signed X.509
            // certificate whose encoding can be read, this stub's certificate has no encoded form
            // and this method always throws.
            throw new CertificateEncodingException("The keystore stand-in makes no certificate body");
        }

        @Override
        public void verify(PublicKey key) throws SignatureException {
            // The real self-signed certificate verifies against its own public key, but here
            // verification always throws, with or without a provider name.
            throw new SignatureException("The keystore stand-in makes no certificate signature");
        }

        @Override
        public void verify(PublicKey key, String sigProvider) throws SignatureException {
            verify(key);
        }

        @Override
        public PublicKey getPublicKey() {
            return publicKey;
        }

        @Override
        public String toString() {
            return "AndroidKeyStore certificate of " + publicKey;
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            Entry entry = keys.get(alias);
            return entry == null ? null : entry.privateKey;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Entry entry = keys.get(alias);
            return entry == null ? null : new Certificate[] {entry.certificate};
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Entry entry = keys.get(alias);
            return entry == null ? null : entry.certificate;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            Entry entry = keys.get(alias);
            return entry == null ? null : entry.created;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
            // The real Android KeyStore can import keys, for example with setEntry and a
            // KeyProtection. This stub accepts no imported keys and no certificate entries, so
            // these three setters always throw and the store holds only keys made by its own
            // generator.
            throw new KeyStoreException("The keystore stand-in keeps only keys generated in it");
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("The keystore stand-in keeps only keys generated in it");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            throw new KeyStoreException("The keystore stand-in keeps only keys generated in it");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            keys.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(new ArrayList<>(keys.keySet()));
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return keys.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return keys.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return keys.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            // The real store can hold trusted certificate entries, but this stub never does, so
            // this is always false.
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            for (Map.Entry<String, Entry> entry : keys.entrySet()) {
                if (entry.getValue().certificate == cert) {
                    return entry.getKey();
                }
            }
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("The AndroidKeyStore cannot be exported");
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
            if (stream != null) {
                throw new IllegalArgumentException("InputStream not supported");
            }
        }
    }

    public static final class Generator extends KeyPairGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new IllegalArgumentException("Cannot initialize without a KeyGenParameterSpec parameter");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("Unsupported params class: " + params);
            }
            spec = (KeyGenParameterSpec) params;
        }

        @Override
        public KeyPair generateKeyPair() {
            if (spec == null) {
                throw new IllegalStateException("Not initialized");
            }
            try {
                KeyPairGenerator software = KeyPairGenerator.getInstance("EC", softwareProvider("KeyPairGenerator.EC"));
                if (spec.getAlgorithmParameterSpec() != null) {
                    software.initialize(spec.getAlgorithmParameterSpec());
                } else {
                    software.initialize(spec.getKeySize() == -1 ? 256 : spec.getKeySize());
                }
                Entry entry = new Entry(spec, software.generateKeyPair(), enrollment);
                keys.put(spec.getKeystoreAlias(), entry);
                return new KeyPair(entry.software.getPublic(), entry.privateKey);
            } catch (InvalidAlgorithmParameterException | java.security.NoSuchAlgorithmException e) {
                throw new java.security.ProviderException("Failed to generate key pair", e);
            }
        }

        private static java.security.Provider softwareProvider(String service) {
            for (java.security.Provider provider : Security.getProviders(service)) {
                if (!(provider instanceof AndroidKeyStore)) {
                    return provider;
                }
            }
            throw new java.security.ProviderException("No software provider for " + service);
        }
    }

    /** SHA256withECDSA with a keystore key, checked against the key's spec as keystore2 does. */
    public static final class Signing extends SignatureSpi {
        private Entry entry;
        private Signature software;
        private long handle;

        @Override
        protected void engineInitSign(PrivateKey privateKey) throws InvalidKeyException {
            entry = privateKey instanceof KeystorePrivateKey ? keys.get(((KeystorePrivateKey) privateKey).alias) : null;
            if (entry == null || entry.privateKey != privateKey) {
                throw new InvalidKeyException("Not a key of the AndroidKeyStore: " + privateKey);
            }
            KeyGenParameterSpec spec = entry.spec;
            if ((spec.getPurposes() & KeyProperties.PURPOSE_SIGN) == 0) {
                throw new InvalidKeyException("Incompatible purpose");
            }
            if (!spec.isDigestsSpecified() || !Arrays.asList(spec.getDigests()).contains(KeyProperties.DIGEST_SHA256)) {
                throw new InvalidKeyException("Incompatible digest");
            }
            if (spec.isUserAuthenticationRequired()) {
                if (spec.isInvalidatedByBiometricEnrollment() && entry.enrollment != enrollment) {
                    throw new KeyPermanentlyInvalidatedException();
                }
                int timeout = spec.getUserAuthenticationValidityDurationSeconds();
                if (timeout > 0 && (lastAuthenticationMs < 0
                        || System.currentTimeMillis() - lastAuthenticationMs > timeout * 1000L)) {
                    throw new UserNotAuthenticatedException();
                }
            }
            try {
                software = Signature.getInstance("SHA256withECDSA");
                software.initSign(entry.software.getPrivate());
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new InvalidKeyException(e);
            }
            handle = operations.incrementAndGet();
        }

        @Override
        protected void engineInitVerify(PublicKey publicKey) throws InvalidKeyException {
            throw new InvalidKeyException("Verifying uses the public key with a software provider");
        }

        @Override
        protected void engineUpdate(byte b) throws SignatureException {
            software.update(b);
        }

        @Override
        protected void engineUpdate(byte[] b, int off, int len) throws SignatureException {
            software.update(b, off, len);
        }

        @Override
        protected byte[] engineSign() throws SignatureException {
            KeyGenParameterSpec spec = entry.spec;
            // A per-use key signs only with a token for this very operation, used once
            if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() <= 0
                    && !authTokens.remove(handle)) {
                throw new SignatureException("Key user not authenticated");
            }
            return software.sign();
        }

        @Override
        protected boolean engineVerify(byte[] sigBytes) throws SignatureException {
            throw new SignatureException("Not initialized for verifying");
        }

        @Override
        @Deprecated
        protected void engineSetParameter(String param, Object value) {
            throw new InvalidParameterException(param);
        }

        @Override
        @Deprecated
        protected Object engineGetParameter(String param) {
            // This public parameter, which hands out the operation handle, belongs only to this
            // stub. The real Android KeyStore signature throws InvalidParameterException for
            // parameters and keeps its operation handle internal. Here the handle is 0 until
            // engineInitSign has run, and getting it then throws.
            if (!OPERATION_HANDLE.equals(param) || handle == 0) {
                throw new InvalidParameterException(param);
            }
            return handle;
        }
    }
}
