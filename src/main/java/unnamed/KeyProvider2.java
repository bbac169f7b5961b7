package unnamed;

/**
 * The base of the wallet SDK's packets (ByteArrayPayload, SerializedPacket, DefaultRequest): each
 * writes the base's bytes first, then its own. The base holds no field that they set or read, so its
 * own part is empty.
 */
public abstract class KeyProvider2 {

    public byte[] serialize() {
        return new byte[0];
    }
}
