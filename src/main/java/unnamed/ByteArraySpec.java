package unnamed;

/**
 * The derivation that a PBES2 key wrap asks for: the HMAC algorithm and the key length in bytes.
 */
public final class ByteArraySpec {
    public String algorithm;
    public int length;
}
