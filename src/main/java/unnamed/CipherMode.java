package unnamed;

/** The block cipher modes that the secure module's cipher commands take. */
public enum CipherMode {
    ECB,
    CBC,
    CFB,
    OFB,
    CTR,
    GCM
}
