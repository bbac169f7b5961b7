package com.talnobex.components.thpagent.agent;

/**
 * The TAM server's answer for an encrypted TA binary: the unblock command and the store-data
 * command that carries the binary's decryption key.
 */
final class EncryptedTAUnblockCommands {

    private final byte[] unblockSD;
    private final byte[] symmetricKeyStoreData;

    EncryptedTAUnblockCommands(byte[] unblockSD, byte[] symmetricKeyStoreData) {
        this.unblockSD = unblockSD;
        this.symmetricKeyStoreData = symmetricKeyStoreData;
    }

    public byte[] getUnblockSD() {
        return unblockSD;
    }

    public byte[] getSymmetricKeyStoreData() {
        return symmetricKeyStoreData;
    }
}
