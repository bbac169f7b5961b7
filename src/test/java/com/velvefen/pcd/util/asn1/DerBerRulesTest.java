package com.velvefen.pcd.util.asn1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.talnobex.asn1types.gp.Authority;
import com.talnobex.asn1types.talnobex.bundle.Bundle;
import com.talnobex.asn1types.talnobex.bundle.BundleItem;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;

import org.junit.Test;

public class DerBerRulesTest {

    private static <T> T decode(byte[] der, Class<T> type) throws IOException {
        return new BERDecoder(new ByteArrayInputStream(der)).readObject(type);
    }

    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; ++i)
            b[i] = (byte) values[i];
        return b;
    }

    @Test
    public void lengthsOverOneHundredTwentySevenTakeTheLongForm() throws IOException {
        for (int size : new int[] {127, 128, 200, 300, 70000}) {
            byte[] value = new byte[size];
            value[size - 1] = 7;
            byte[] der = DEREncoder.getDEREncoded(value);
            byte[] header = size == 127 ? bytes(0x04, 0x7F)
                    : size < 256 ? bytes(0x04, 0x81, size)
                    : size < 65536 ? bytes(0x04, 0x82, size >> 8, size & 0xFF)
                    : bytes(0x04, 0x83, size >> 16, (size >> 8) & 0xFF, size & 0xFF);
            assertArrayEquals(header, Arrays.copyOf(der, header.length));
            assertEquals(header.length + size, der.length);
            assertArrayEquals(value, decode(der, byte[].class));
        }
        // BER: an indefinite length and a constructed OCTET STRING of two segments
        assertArrayEquals(bytes(1, 2, 3), decode(bytes(0x24, 0x80, 0x04, 0x01, 1, 0x04, 0x02, 2, 3, 0x00, 0x00), byte[].class));
    }

    @Test
    public void optionalMembersAreLeftOutAndChoicesFollowTheirTags() throws IOException {
        // [APPLICATION 28] { name UTF8String "T" } without the optional urlInfo
        byte[] nameOnly = new Authority("T").toByteArray();
        assertArrayEquals(bytes(0x7C, 0x03, 0x0C, 0x01, 'T'), nameOnly);
        assertNull(decode(nameOnly, Authority.class).getUrlInfo());
        assertEquals("U", decode(new Authority("T", "U").toByteArray(), Authority.class).getUrlInfo().toString());
        try {
            decode(bytes(0x7C, 0x00), Authority.class);
            fail("a missing mandatory member was accepted");
        } catch (BERDecodingException expected) {
        }

        // SEQUENCE OF CHOICE { OCTET STRING, NULL }
        Bundle bundle = new Bundle(BundleItem.bundleItem(bytes(9)), BundleItem.bundleItem());
        byte[] der = bundle.toByteArray();
        assertArrayEquals(bytes(0x30, 0x05, 0x04, 0x01, 9, 0x05, 0x00), der);
        assertEquals(bundle.getItems(), decode(der, Bundle.class).getItems());
        try {
            decode(bytes(0x30, 0x03, 0x02, 0x01, 0x00), Bundle.class);
            fail("an INTEGER was taken for a bundle item");
        } catch (BERDecodingException expected) {
        }
    }

    @Test
    public void integersKeepTheShortestTwosComplementWithItsSignByte() throws IOException {
        Object[][] cases = {
                {0, bytes(0x02, 0x01, 0x00)},
                {127, bytes(0x02, 0x01, 0x7F)},
                {128, bytes(0x02, 0x02, 0x00, 0x80)},
                {-128, bytes(0x02, 0x01, 0x80)},
                {-129, bytes(0x02, 0x02, 0xFF, 0x7F)},
                {0xA1000041L, bytes(0x02, 0x05, 0x00, 0xA1, 0x00, 0x00, 0x41)},
        };
        for (Object[] c : cases) {
            assertArrayEquals(String.valueOf(c[0]), (byte[]) c[1], DEREncoder.getDEREncoded(c[0]));
            assertEquals(c[0], decode((byte[]) c[1], c[0].getClass()));
        }
        assertEquals(BigInteger.ONE.shiftLeft(64), decode(DEREncoder.getDEREncoded(BigInteger.ONE.shiftLeft(64)), BigInteger.class));
        try {
            decode(bytes(0x02, 0x05, 0x00, 0xA1, 0x00, 0x00, 0x41), Integer.class);
            fail("an INTEGER too large for an Integer was accepted");
        } catch (BERDecodingException expected) {
        }
    }
}
