package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import javax.annotation.Nullable;

public final class ib extends KeyBase {

    public static final class AesGcmSivKeyBuilder {
        @Nullable
        public mb a;

        @Nullable
        public Event4 b_3;

        @Nullable
        public Integer c;

        /**
         * A key is built only when parameters and key bytes are both set and their sizes match. An
         * ID is required exactly when the variant is not mb.b.d.
         */
        public final ib a() throws GeneralSecurityException {
            mb parameters = this.a;
            if (parameters != null) {
                Event4 keyBytes = this.b_3;
                if (keyBytes != null) {
                    int keySize = keyBytes.c();
                    if (parameters.keySize != keySize) {
                        throw new GeneralSecurityException("Key size mismatch");
                    }
                    mb currentParameters = this.a;
                    mb.b noPrefix = mb.b.d;
                    mb.b variant = currentParameters.b_3;
                    if (variant != noPrefix && this.c == null) {
                        throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
                    }
                    if (variant == noPrefix && this.c != null) {
                        throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
                    }
                    if (variant == noPrefix) {
                        j00.a(new byte[0]);
                    } else if (variant == mb.b.c) {
                        // The prefix is one marker byte followed by the ID as four big-endian
                        // bytes. For example, ID 1 gives 00 00 00 00 01 here and 01 00 00 00 01
                        // for mb.b.b.
                        j00.a(ByteBuffer.allocate(5).put((byte) 0).putInt(this.c.intValue()).array());
                    } else {
                        if (variant != mb.b.b) {
                            throw new IllegalStateException("Unknown AesGcmSivParameters.Variant: " + this.a.b_3);
                        }
                        j00.a(ByteBuffer.allocate(5).put((byte) 1).putInt(this.c.intValue()).array());
                    }
                    return new ib();
                }
            }
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
    }
}
