/*
 * Splits data into chunks, AES-GCM encrypts each chunk on its own thread, and joins them into one
 * framed byte array; decrypt reverses that framing. The frame is the marker from getEncryptHeader,
 * then an int chunk count, then an int byte length of the first encrypted chunk, then the
 * encrypted chunks back to back. Decrypt relies on every chunk but the last having that same
 * length to find the chunk boundaries. Subclasses supply the key and a per-chunk cipher header:
 * encryptChunk writes writeCipherHeader output before the ciphertext, and decryptChunk calls
 * readCipherHeader to rebuild a matching cipher. keyAlias is the only state and travels through
 * Parcel.
 */
package com.veldenia.encryptor;

import android.annotation.TargetApi;
import android.os.Parcel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;

import org.apache.commons.io.IOUtils;

public abstract class AesEncryptor implements Encryptor {
    /**
     * Every chunk uses this transformation in both directions, so each subclass cipher header must
     * carry what GCM needs to rebuild the decrypting cipher, at least the IV.
     */
    private static final String CIPHER_TRANS = "AES/GCM/NoPadding";
    /**
     * Copy buffer size for IOUtils.copy in both chunk methods; it does not affect the output
     * format.
     */
    private static final int BUFFER_SIZE = 32*1024;
    private static final String PRNG_ALGORITHM = "SHA1PRNG";
    protected String keyAlias;

    public AesEncryptor(String keyAlias) {
        this.keyAlias = keyAlias;
    }

    /**
     * Checks the marker, reads the chunk count and the encrypted chunk length, then decrypts each
     * chunk in parallel and concatenates the plaintexts in chunk order. An empty input returns an
     * empty array without fetching the key. Input that does not start with the marker throws
     * IllegalArgumentException.
     */
    @Override
    public byte[] decrypt(byte[] original) throws GeneralSecurityException, IOException {
        if (original.length == 0) {
            return new byte[0];
        }
        DataInputStream is = new DataInputStream(new ByteArrayInputStream(original));
        byte[] header = new byte[getEncryptHeader().length];
        is.read(header);
        if (!Arrays.equals(header, getEncryptHeader())) {
            throw new IllegalArgumentException("data not encrypted");
        }
        int concurrentChunks = is.readInt();
        int encryptedSize = is.readInt();
        // ByteArrayInputStream.available gives the remaining count, so this is the number of bytes
        // consumed so far. With the four-byte marker plus two ints it is 12, where chunk 0 begins.
        int offset = original.length - is.available();
        // Pre-sized with nulls so worker threads can set their slot by index in any completion
        // order.
        ArrayList<byte[]> out = new ArrayList<>(Collections.<byte[]>nCopies(concurrentChunks, null));
        final List<byte[]> chunks = out;
        // The chunk count comes from the data itself and sizes the pool, so each chunk gets its
        // own thread.
        ThreadPoolExecutor exe = makeExecutor(concurrentChunks);
        final SecretKey secretKey = getSecretKey();
        final AtomicReference<Exception> chunkException = new AtomicReference<>();
        for (int i = 0; i < concurrentChunks; i++) {
            int o = offset + i * encryptedSize;
            // Every chunk but the last spans encryptedSize bytes, and the last takes whatever
            // remains. For example, with offset 12, three chunks, encryptedSize 40 and a 130-byte
            // input, chunks start at 12, 52 and 92, and the last is 130 - 92 = 38 bytes.
            int l = (i < (concurrentChunks - 1)) ? encryptedSize : original.length - o;
            final int offset2 = o;
            final int length2 = l;
            final int chunkIdx = i;
            exe.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        byte[] chunk = decryptChunk(secretKey, original, offset2, length2);
                        // Workers write into the shared list under its lock.
                        synchronized (chunks) {
                            chunks.set(chunkIdx, chunk);
                        }
                    } catch (Exception e) {
                        // Failures are only recorded here and surface after all workers finish; if
                        // several chunks fail, only one exception is kept.
                        chunkException.set(e);
                    }
                }
            });
        }

        try {
            // Awaiting termination after shutdown guarantees every slot has been set before the
            // list is read below.
            exe.shutdown();
            exe.awaitTermination(Integer.MAX_VALUE, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }

        // Any chunk failure, including a GeneralSecurityException from a bad key or IV, is
        // rethrown wrapped in a RuntimeException rather than as a checked exception.
        if (chunkException.get() != null) {
            throw new RuntimeException(chunkException.get());
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        for (byte[] b : out) {
            dos.write(b);
        }
        return baos.toByteArray();
    }

    /**
     * Reads the cipher header from the start of the slice, then streams the rest of the slice
     * through the cipher. So length must cover exactly one header plus its ciphertext.
     */
    public byte[] decryptChunk(SecretKey secretKey, byte[] original, int offset, int length) throws GeneralSecurityException, IOException {
        DataInputStream is = new DataInputStream(new ByteArrayInputStream(original, offset, length));
        Cipher cipher = readCipherHeader(CIPHER_TRANS, secretKey, is);
        CipherInputStream cis = new CipherInputStream(is, cipher);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        IOUtils.copy(cis, baos, BUFFER_SIZE);
        return baos.toByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Splits original into as many plaintext slices as the pool has threads, encrypts them in
     * parallel and frames the result for decrypt. The slice size is length / count: with 10 bytes
     * and 4 chunks the slices are 2, 2 and 2 bytes, and the last gets 10 - 6 = 4.
     */
    @Override
    public byte[] encrypt(byte[] original) throws GeneralSecurityException, IOException {
        final ThreadPoolExecutor exe = makeExecutor(getConcurrentEncryptChunks());
        // The count is taken from the pool so exactly one task per thread is submitted, since the
        // pool cannot queue extra tasks.
        final int concurrentChunks = exe.getMaximumPoolSize();
        int encryptedSize = original.length / concurrentChunks;
        ArrayList<byte[]> out = new ArrayList<>(Collections.<byte[]>nCopies(concurrentChunks, null));
        final List<byte[]> chunks = out;
        SecretKey secretKey = getSecretKey();
        final SecretKey secretKey2 = secretKey;
        final AtomicReference<Exception> chunkException = new AtomicReference<>();
        for (int i = 0; i < concurrentChunks; i++) {
            int o = i * encryptedSize;
            int l = (i < (concurrentChunks - 1)) ? encryptedSize : original.length - o;
            final int offset = o;
            final int length = l;
            final int chunkIdx = i;
            exe.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        byte[] chunk = encryptChunk(secretKey2, original, offset, length);
                        synchronized (chunks) {
                            chunks.set(chunkIdx, chunk);
                        }
                    } catch (Exception e) {
                        chunkException.set(e);
                    }
                }
            });
        }

        try {
            exe.shutdown();
            exe.awaitTermination(Integer.MAX_VALUE, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }

        if (chunkException.get() != null) {
            throw new RuntimeException(chunkException.get());
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        dos.write(getEncryptHeader());
        dos.writeInt(concurrentChunks);
        // Decrypt treats the encrypted length of chunk 0 as the length of every chunk but the
        // last, so all non-final chunks must encrypt to the same size.
        dos.writeInt(out.get(0).length);
        for (byte[] b : out) {
            dos.write(b);
        }
        return baos.toByteArray();
    }

    /**
     * The header is written to daos before any data passes through cipherOut, so decryptChunk can
     * read the header first.
     */
    public byte[] encryptChunk(SecretKey secretKey, byte[] original, int offset, int length) throws GeneralSecurityException, IOException {
        Cipher cipher = makeEncryptCipher(CIPHER_TRANS, secretKey);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream daos = new DataOutputStream(baos);
        ByteArrayInputStream bais = new ByteArrayInputStream(original, offset, length);
        CipherOutputStream cipherOut = new CipherOutputStream(daos, cipher);
        writeCipherHeader(cipher, daos);
        IOUtils.copy(bais, cipherOut, BUFFER_SIZE);
        // Closing finishes the cipher, which appends the GCM tag; the output bytes are complete
        // only after this call.
        cipherOut.close();
        return baos.toByteArray();
    }

    /**
     * Uses a new SecureRandom instance of PRNG_ALGORITHM on each call and throws
     * NoSuchAlgorithmException if the platform lacks that algorithm.
     */
    public byte[] genBytes(int size) throws NoSuchAlgorithmException {
        byte[] b = new byte[size];
        SecureRandom prng = SecureRandom.getInstance(PRNG_ALGORITHM);
        prng.nextBytes(b);
        return b;
    }

    /**
     * Sets the chunk and thread count for encrypt only; decrypt uses the count stored in the data.
     */
    public int getConcurrentEncryptChunks() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * Marker that encrypt writes first and decrypt requires; a new array is returned on each call.
     */
    @Override
    public byte[] getEncryptHeader() {
        return new byte[]{69, 78, 67, 82};
    }

    @Override
    public String getKeyAlias() {
        return this.keyAlias;
    }

    /**
     * Reads the GCM parameters the cipher was initialized with, such as a provider-generated IV,
     * so the cipher must already be initialized.
     */
    @TargetApi(26)
    public AlgorithmParameterSpec getParameterSpec(Cipher cipher) throws GeneralSecurityException {
        return cipher.getParameters().getParameterSpec(GCMParameterSpec.class);
    }

    /**
     * Accepts the two IV-bearing spec types; any other type throws a RuntimeException.
     */
    @TargetApi(26)
    public byte[] getSpecIV(AlgorithmParameterSpec parameterSpec) {
        if (parameterSpec instanceof IvParameterSpec) {
            return ((IvParameterSpec) parameterSpec).getIV();
        }
        if (parameterSpec instanceof GCMParameterSpec) {
            return ((GCMParameterSpec) parameterSpec).getIV();
        }
        throw new RuntimeException("Unexpected spec " + parameterSpec.getClass().getName());
    }

    /**
     * Called once per encrypt or decrypt call, and the key is shared by all chunk threads of that
     * call.
     */
    public abstract SecretKey getSecretKey() throws GeneralSecurityException, IOException;

    /**
     * Any exception while obtaining the key reports false, not only a missing key.
     */
    @Override
    public boolean hasKey() {
        try {
            return getSecretKey() != null;
        }
        catch (Exception e) {
            return false;
        }
    }

    /**
     * Must return a cipher already initialized for encryption, so writeCipherHeader can read its
     * IV.
     */
    public abstract Cipher makeEncryptCipher(String str, SecretKey secretKey) throws GeneralSecurityException;

    /**
     * Core and maximum size are both concurrency, and the SynchronousQueue holds nothing. So each
     * of the first concurrency submissions starts its own thread, and a task submitted while all
     * threads are busy is rejected. A concurrency below 1 makes the constructor throw
     * IllegalArgumentException.
     */
    public ThreadPoolExecutor makeExecutor(int concurrency) {
        return new ThreadPoolExecutor(concurrency, concurrency, 1, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
    }

    /**
     * Must consume exactly the bytes writeCipherHeader wrote and return a cipher initialized for
     * decryption with the matching parameters.
     */
    public abstract Cipher readCipherHeader(String str, SecretKey secretKey, DataInputStream dataInputStream) throws GeneralSecurityException, IOException;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only keyAlias is written; the Parcel constructor reads it back, and subclasses append
        // their own fields after it.
        dest.writeString(this.keyAlias);
    }

    public AesEncryptor(Parcel in) {
        this.keyAlias = in.readString();
    }

    /**
     * Called with the initialized encrypting cipher before any ciphertext is written to daos.
     */
    public abstract void writeCipherHeader(Cipher cipher, DataOutputStream daos) throws GeneralSecurityException, IOException;
}
