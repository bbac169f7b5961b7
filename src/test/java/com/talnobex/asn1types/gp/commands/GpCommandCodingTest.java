package com.talnobex.asn1types.gp.commands;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.talnobex.asn1types.gp.CmdReqPayload;
import com.talnobex.asn1types.gp.UUID;
import com.talnobex.asn1types.gp.tokenConstraints.ConstraintMinVersion;
import com.talnobex.asn1types.gp.tokenConstraints.ConstraintSequenceId;
import com.velvefen.pcd.util.asn1.BERDecoder;
import com.velvefen.pcd.util.asn1.BERDecodingException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

public class GpCommandCodingTest {

    private static final byte[] TA = {
            0x60, 0x3E, 0x14, (byte) 0x82, (byte) 0xA5, (byte) 0xC6, 0x55, (byte) 0x82,
            (byte) 0xB9, 0x19, (byte) 0xD3, 0x01, 0x6A, 0x17, 0x1F, (byte) 0xC5};

    /** [APPLICATION 0] { version INTEGER 1, lockTA [APPLICATION 68] { uuid [APPLICATION 3] 16 octets } } */
    private static byte[] expectedLockRequest() {
        byte[] head = {0x60, 0x18, 0x02, 0x01, 0x01, 0x7F, 0x44, 0x12, 0x43, 0x10};
        byte[] all = Arrays.copyOf(head, head.length + TA.length);
        System.arraycopy(TA, 0, all, head.length, TA.length);
        return all;
    }

    private static <T> T decode(byte[] der, Class<T> type) throws IOException {
        return new BERDecoder(new ByteArrayInputStream(der)).readObject(type);
    }

    @Test
    public void lockCommandEncodesToItsTagsAndDecodesBack() throws IOException {
        CmdReqPayload request = new CmdReqPayload().setVersion(1).setLockTA(new LockTA(TA));

        byte[] der = request.toByteArray();
        assertArrayEquals(expectedLockRequest(), der);

        CmdReqPayload decoded = decode(der, CmdReqPayload.class);
        assertEquals(Integer.valueOf(1), decoded.getVersion());
        assertArrayEquals(TA, decoded.getLockTA().getUuid().getUuid());
        assertNull(decoded.getToken());
        assertNull(decoded.getUnlockTA());
        assertArrayEquals(der, decoded.toByteArray());
    }

    @Test
    public void wrongTagOrShortLengthIsRefused() {
        byte[] unlock = new UnlockTA(new UUID(TA)).toByteArray();
        byte[] lock = new LockTA(TA).toByteArray();
        byte[][] refused = {
                unlock,                                        // [APPLICATION 69] where 68 is due
                Arrays.copyOf(lock, lock.length - 1),          // content shorter than its length
                {0x7F, 0x44, 0x12, 0x43, 0x11, 0x00},          // inner length past the outer one
        };
        try {
            decode(new ConstraintSequenceId(7).toByteArray(), ConstraintMinVersion.class);
            fail("a sequence ID constraint was read as a minimum version");
        } catch (BERDecodingException expected) {
        } catch (IOException e) {
            fail("not a decoding error: " + e);
        }
        for (byte[] message : refused) {
            try {
                decode(message, LockTA.class);
                fail("accepted " + Arrays.toString(message));
            } catch (BERDecodingException expected) {
            } catch (IOException e) {
                fail("not a decoding error: " + e);
            }
        }
    }
}
