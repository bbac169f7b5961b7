/*
 * Serializes a packet as the bytes from KeyProvider2.serialize followed by the payload's bytes,
 * with kind choosing whether the payload is written through toBytes or copyBytes.
 */
package unnamed;

import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class SerializedPacket extends KeyProvider2 {
    /**
     * Static counters rewritten by serialize and the static initializer, shared by every instance.
     */
    public static int version = 1;
    public static int revision = 0;
    /**
     * Kinds below 4, including negative ones because byte is signed, use toBytes; kinds 4 and
     * above use copyBytes.
     */
    public final byte kind;
    /**
     * Must be set before serialize is called, because serialize dereferences it on both paths.
     */
    public StatusFlags payload;

    public SerializedPacket(byte b) {
        this.kind = b;
    }


    public static void ResCallbackAdapter() {
    }

    /**
     * Returns null when a write fails with IOException, after reporting it through Logger3; if
     * only close fails, the collected bytes are still returned.
     */
    @Override
    public final byte[] serialize() {
        byte[] bArr;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // The parent's bytes come first, and the payload follows directly with no length field
            // in between.
            byteArrayOutputStream.write(super.serialize());
            if (this.kind < 4) {
                byteArrayOutputStream.write(this.payload.toBytes());
            } else {
                version = (revision + 121) % 128;
                byteArrayOutputStream.write(this.payload.copyBytes());
                if (version % 2 == 0) {
                    throw null;
                }
                version = (revision + 111) % 128;
            }
            bArr = byteArrayOutputStream.toByteArray();
            try {
                byteArrayOutputStream.close();
            } catch (IOException unused2) {
                Logger3.reportIoFailure();
            }
        } catch (IOException unused3) {
            bArr = null;
            Logger3.reportIoFailure();
        }
        revision = (version + 67) % 128;
        if (revision % 2 != 0) {
            throw null;
        }
        return bArr;
    }

    static {
        ResCallbackAdapter();
        View.combineMeasuredStates(0, 0);
        version = (revision + 101) % 128;
        if (version % 2 == 0) {
            throw null;
        }
    }
}
