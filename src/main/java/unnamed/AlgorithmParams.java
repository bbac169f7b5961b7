package unnamed;

/** The cipher, MAC and key sizes of one A***CBC-HS*** content encryption, filled by AesHmacContentCryptoHandler.buildParams. */
public final class AlgorithmParams {
    public String keyAlgorithm;
    public int keySize;
    public String cipherTransformation;
    public String macKeyAlgorithm;
    public int macKeySize;
    public String macAlgorithm;
}
