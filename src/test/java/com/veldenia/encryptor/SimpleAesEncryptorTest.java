package com.veldenia.encryptor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import java.io.File;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SimpleAesEncryptorTest {
    private Context context;
    private SimpleAesEncryptor encryptor;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        encryptor = new SimpleAesEncryptor("test", context.getFilesDir()) {
            @Override
            public int getConcurrentEncryptChunks() {
                return 3;
            }
        };
        assertFalse(encryptor.hasKey());
        encryptor.generateKey(context);
        assertTrue(new File(context.getFilesDir(), "test.key").exists());
    }

    @Test
    public void chunkedDataDecryptsToItselfAndOnlyWithItsKey() throws Exception {
        byte[] data = new byte[1000];
        new Random(1).nextBytes(data);

        byte[] encrypted = encryptor.encrypt(data);

        assertEquals(3, java.nio.ByteBuffer.wrap(encrypted, 4, 4).getInt());
        assertArrayEquals(data, encryptor.decrypt(encrypted));
        assertArrayEquals(new byte[0], encryptor.decrypt(new byte[0]));
        SimpleAesEncryptor other = new SimpleAesEncryptor("other", context.getFilesDir());
        other.generateKey(context);
        try {
            other.decrypt(encrypted);
            fail("decrypted under another key");
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void tamperedOrPlainDataIsRefused() throws Exception {
        byte[] encrypted = encryptor.encrypt("enrollment".getBytes());
        encrypted[encrypted.length - 1] ^= 1;
        try {
            encryptor.decrypt(encrypted);
            fail("tampered data decrypted");
        } catch (RuntimeException expected) {
        }
        try {
            encryptor.decrypt("enrollment".getBytes());
            fail("plain data decrypted");
        } catch (IllegalArgumentException expected) {
        }
    }
}
