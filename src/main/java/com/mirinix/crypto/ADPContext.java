/*
 * Persists a per-id context object and attaches an encrypted store to it. getInstance either
 * creates a new instance and saves it at once, or deserializes the saved one from app-private
 * storage. On the load path it restores the transient context and id, which serialization drops.
 * Either way it then builds a fresh ADPContextStorage whose key id is a digest of the id. File and
 * key names are hex digests of the id joined with fixed prefixes and postfixes.
 */
package com.mirinix.crypto;

import android.content.Context;

import androidx.annotation.Keep;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

@Keep
final class ADPContext implements Serializable {
    private static final String ANDROID_KEYSTORE = "AndroidKeyStore";
    private static final String DEFAULT_CONTEXT_HASH_ALGORITHM = "SHA384";
    private static final String DEFAULT_ENCODING = "UTF-8";
    private static final String DEFAULT_STORAGE_HASH_ALGORITHM = "SHA256";
    private static final String STORAGE_TAG = "STORAGE_TAG";
    /**
     * Every instance field is transient, so the saved object carries no field values, and
     * getInstance must restore them after loading.
     */
    private static final long serialVersionUID = -280492905305020656L;
    private transient Context context;
    private transient String id;
    private transient ADPContextStorage storage = null;

    /**
     * Reached only when no saved file exists; saving at once makes the next getInstance take the
     * load path.
     */
    private ADPContext(Context context, String id) throws IOException, NoSuchAlgorithmException {
        this.context = context;
        this.id = id;
        save();
    }

    private static String generateInstallationId(String id) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        if (id != null && id.length() != 0) {
            return generateInternalId("ADPContext", id, null, DEFAULT_CONTEXT_HASH_ALGORITHM);
        }
        throw new IllegalArgumentException("ADPContext id parameter was null or zero length");
    }

    /**
     * Hashes prefix + id + postfix as UTF-8 and hex-encodes the digest; a null postfix is joined
     * as the text "null". So installation ids hash "ADPContext" + id + "null" with SHA384, and
     * storage key ids hash "ADPContext" + id + "AndroidKeyStore" with SHA256.
     */
    private static String generateInternalId(String prefix, String id, String postfix, String algorithm) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        if (id == null || id.length() == 0) {
            throw new IllegalArgumentException("ADPContext id parameter was null or zero length");
        } else if (algorithm != null && algorithm.length() != 0) {
            return Utilities.bytesToHexString(MessageDigest.getInstance(algorithm).digest((prefix + id + postfix).getBytes(DEFAULT_ENCODING)));
        } else {
            throw new IllegalArgumentException("ADPContext hashAlgorithm parameter was null or zero length");
        }
    }

    /**
     * ADPContextStorage calls this for every context-bound alias. The fixed prefix and the
     * STORAGE_TAG postfix give these digests inputs unlike those of the other two id kinds.
     */
    public static String generateStorageId(String alias) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        if (alias != null && alias.length() != 0) {
            return generateInternalId("\u0443", alias, STORAGE_TAG, DEFAULT_STORAGE_HASH_ALGORITHM);
        }
        throw new IllegalArgumentException("ADPContext alias parameter was null or zero length");
    }

    private static String generateStorageKeyId(String id) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        if (id != null && id.length() != 0) {
            return generateInternalId("ADPContext", id, ANDROID_KEYSTORE, DEFAULT_STORAGE_HASH_ALGORITHM);
        }
        throw new IllegalArgumentException("ADPContext id parameter was null or zero length");
    }

    /**
     * The class lock keeps two callers with the same id from both finding no file and both
     * creating one.
     */
    public static synchronized ADPContext getInstance(Context context, String id) throws IOException, ClassNotFoundException, UnrecoverableKeyException, InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException, KeyStoreException, CertificateException {
        ADPContext t;
        synchronized (ADPContext.class) {
            if (context == null) {
                throw new IllegalArgumentException("ADPContext context parameter was null or zero length");
            } else if (id == null || id.length() == 0) {
                throw new IllegalArgumentException("ADPContext id parameter was null or zero length");
            } else {
                File installationContextFile = context.getFileStreamPath(generateInstallationId(id));
                if (installationContextFile == null || !installationContextFile.exists()) {
                    t = new ADPContext(context, id);
                } else {
                    t = load(context, id);
                    t.context = context;
                    t.id = id;
                }
                // Storage is transient, so it is rebuilt on both paths rather than restored.
                t.storage = new ADPContextStorage(context, generateStorageKeyId(id));
            }
        }
        return t;
    }

    private static ADPContext load(Context context, String id) throws IOException, ClassNotFoundException, NoSuchAlgorithmException {
        if (context == null) {
            throw new IllegalArgumentException("ADPContext context parameter was null or zero length");
        } else if (id == null || id.length() == 0) {
            throw new IllegalArgumentException("ADPContext id parameter was null or zero length");
        } else {
            // A file holding another type throws ClassCastException, and a damaged file surfaces
            // as a stream error or ClassNotFoundException.
            try (FileInputStream contextFileInputStream = context.openFileInput(generateInstallationId(id));
                 ObjectInputStream objectInputStream = new ObjectInputStream(contextFileInputStream)) {
                return (ADPContext) objectInputStream.readObject();
            }
        }
    }

    /**
     * getInstance sets this on both of its paths; it is never read back from the saved file.
     */
    public ADPContextStorage getStorage() {
        return this.storage;
    }

    public void save() throws IOException, NoSuchAlgorithmException {
        // Mode 0 is Context.MODE_PRIVATE, so the file is app-private and any earlier contents are
        // replaced.
        try (FileOutputStream contextFileOutputStream = this.context.openFileOutput(generateInstallationId(this.id), 0);
             ObjectOutputStream objectOutputStream = new ObjectOutputStream(contextFileOutputStream)) {
            objectOutputStream.writeObject(this);
        }
    }
}
