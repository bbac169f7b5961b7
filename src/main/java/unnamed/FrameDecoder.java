/*
 * Holds the pieces of a decoded frame (amount, header, metadata, a type byte, status bytes and
 * fixed-size byte blocks) and exposes them through getters and bit tests on the first status byte.
 * Every accessor also advances the two static counters, which all instances share. Some accessors
 * throw depending on the parity of a stepped value, so whether a call succeeds depends on the
 * calls made before it.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.math.BigDecimal;

public final class FrameDecoder {
    // Counters stepped on every call; certain values make calls throw.
    public static int primaryCounter = 1;
    public static int secondaryCounter;
    public byte[] payload;
    public BigDecimal amount;
    public Algorithm2 header;
    public byte flags;
    public CertCodec metadata;
    public byte type;
    public final byte[] primaryBlock = new byte[6];
    public final byte[] secondaryBlock = new byte[6];
    public final byte[] rawStatus = new byte[2];
    public final byte[] fiveByteBlock = new byte[5];
    public final byte[] twoByteBlock = new byte[2];
    public final byte[] threeByteBlock = new byte[3];
    public final byte[] checksum = new byte[4];
    public byte[] statusBytes = new byte[3];
    public final byte[] signature = new byte[20];

    static {
        prepare();
        TextUtils.indexOf("", '0');
        Color.green(0);
        ViewConfiguration.getTouchSlop();
        // With primaryCounter at its initial 1 the sum is 82, so secondaryCounter starts at 82 and
        // the even sum skips the throw.
        int sum = primaryCounter + 81;
        secondaryCounter = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
    }

    /**
     * The data argument is neither stored nor read, so every field keeps its default and each
     * block array stays zero-filled at its declared size.
     */
    public FrameDecoder(byte[] data) {
    }

    public static void prepare() {
    }

    public final BigDecimal getAmount() {
        int sum = primaryCounter + 41;
        int next = secondaryCounter = sum % 128;
        int parity = sum % 2;
        BigDecimal amount = this.amount;
        int sum2 = next + 109;
        primaryCounter = sum2 % 128;
        int parity2 = sum2 % 2;
        return amount;
    }

    public final byte[] getChecksum() {
        int secondary = FrameDecoder.secondaryCounter;
        // Throws when secondaryCounter plus 97 is even; with secondaryCounter at 82 the sum is
        // 179, so the checksum array is returned and primaryCounter ends at (82 + 51) % 128 = 5.
        int sum = secondary + 97;
        primaryCounter = sum % 128;
        if (sum % 2 == 0) {
            int trap = 82 / 0;
        }
        secondary += 51;
        primaryCounter = secondary % 128;
        int parity = secondary % 2;
        return this.checksum;
    }

    public final Algorithm2 getHeader() {
        int primary = FrameDecoder.primaryCounter;
        int sum = primary + 87;
        secondaryCounter = sum % 128;
        int parity = sum % 2;
        Algorithm2 header = this.header;
        // Both sums start from the same primaryCounter value; at 1 this sum is 60, which is even,
        // so the header is returned and secondaryCounter ends at 60.
        int sum2 = primary + 59;
        secondaryCounter = sum2 % 128;
        if (sum2 % 2 != 0) {
            throw null;
        }
        return header;
    }

    public final boolean hasFlag80() {
        // Only bit 7 survives the mask, so a negative status byte such as 0x80 gives 128 and true;
        // on the false path an even secondaryCounter plus 59 throws.
        if ((this.statusBytes[0] & 0x80) == 128) {
            int sum = secondaryCounter + 21;
            primaryCounter = sum % 128;
            int parity = sum % 2;
            return true;
        }
        int sum = secondaryCounter + 59;
        primaryCounter = sum % 128;
        if (sum % 2 == 0) {
            int trap = 65 / 0;
        }
        return false;
    }

    public final CertCodec getMetadata() {
        int sum = primaryCounter + 105;
        int next = secondaryCounter = sum % 128;
        int parity = sum % 2;
        CertCodec metadata = this.metadata;
        int sum2 = next + 25;
        primaryCounter = sum2 % 128;
        int parity2 = sum2 % 2;
        return metadata;
    }

    public final boolean hasFlag20() {
        int sum = primaryCounter + 17;
        int next = sum % 128;
        secondaryCounter = next;
        int parity = sum % 2;
        byte[] status = this.statusBytes;
        // An even primaryCounter plus 17 tests bit 0x20; an odd one instead requires status[0] ^
        // 0x28 to equal 122, which holds only when status[0] is 82.
        if (parity != 0 ? (status[0] ^ 0x28) == 122 : (status[0] & 0x20) == 32) {
            next += 53;
            primaryCounter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return true;
        }
        return false;
    }

    public final boolean isSpecialType() {
        int sum = primaryCounter + 47;
        int next = sum % 128;
        secondaryCounter = next;
        int parity = sum % 2;
        byte type = this.type;
        // Only the low four bits count: type 0x13 or 0x26 gives true, 0x07 gives false.
        if ((type & 0xf) != 3 && (type & 0xf) != 6) {
            return false;
        }
        next += 73;
        primaryCounter = next % 128;
        int parity2 = next % 2;
        return true;
    }

    public final boolean hasFlag4() {
        int primary = FrameDecoder.primaryCounter;
        int sum = primary + 83;
        secondaryCounter = sum % 128;
        int parity = sum % 2;
        // Tests bit 2 of the first status byte; statusBytes starts as three zero bytes, so this is
        // false until that byte is set.
        if ((this.statusBytes[0] & 4) == 4) {
            primary += 13;
            secondaryCounter = primary % 128;
            int parity2 = primary % 2;
            return true;
        }
        return false;
    }

    public final byte[] getRawStatus() {
        int primary = FrameDecoder.primaryCounter;
        int sum = primary + 35;
        secondaryCounter = sum % 128;
        int parity = sum % 2;
        int sum2 = primary + 113;
        secondaryCounter = sum2 % 128;
        int parity2 = sum2 % 2;
        byte[] rawStatus = this.rawStatus;
        // The throw depends only on primaryCounter plus 113 being odd, so with primaryCounter at 1
        // (sum 114) the raw status is returned.
        if (parity2 != 0) {
            int trap = 18 / 0;
        }
        return rawStatus;
    }

    public final boolean hasFlag10() {
        // The true path steps secondaryCounter and the false path steps primaryCounter; neither
        // path throws.
        if ((this.statusBytes[0] & 0x10) == 16) {
            int sum = primaryCounter + 101;
            secondaryCounter = sum % 128;
            int parity = sum % 2;
            return true;
        }
        int sum = secondaryCounter + 11;
        primaryCounter = sum % 128;
        int parity = sum % 2;
        return false;
    }
}
