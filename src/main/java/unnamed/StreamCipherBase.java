/*
 * Stream cipher base on ChaCha20Core: the constructor turns a 32-byte key into words, and
 * subclasses turn a block counter plus nonce words into a starting state through mix.
 * keystreamBlock runs the double rounds on a copy of that state and adds the original back to get
 * 64 keystream bytes. encrypt checks the nonce length and XORs the input with consecutive blocks,
 * starting at the initial counter.
 */
package unnamed;

import com.google.crypto.tink.subtle.Bytes;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public abstract class StreamCipherBase {

    public final int[] state;
    /**
     * Counter of the first block; block n of one encrypt call uses counter + n.
     */
    public final int counter;

    public abstract int getNonceLength();

    public abstract int[] mix(int i, int[] nonceInts);

    public StreamCipherBase(byte[] key, int initialCounter) throws InvalidKeyException {
        if (key.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        } else {
            state = ChaCha20Core.littleEndianInts(key);
            counter = initialCounter;
        }
    }

    public final ByteBuffer keystreamBlock(int blockCounter, byte[] nonce) {
        int[] mixedState = mix(blockCounter, ChaCha20Core.littleEndianInts(nonce));
        // The rounds run on a copy, so the untouched starting state can be added back word by word
        // afterwards.
        int[] tempState = (int[]) mixedState.clone();
        ChaCha20Core.doubleRounds(tempState);

        for (int i = 0; i < mixedState.length; i++) {
            mixedState[i] = mixedState[i] + tempState[i];
        }

        ByteBuffer keystreamBlock = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        // Only the first 16 words are written into the 64-byte little-endian block.
        keystreamBlock.asIntBuffer().put(mixedState, 0, 16);
        return keystreamBlock;
    }

    public final void encrypt(byte[] nonce, ByteBuffer output, ByteBuffer input) throws GeneralSecurityException {
        if (nonce.length != getNonceLength()) {
            throw new GeneralSecurityException("The nonce length (in bytes) must be " + getNonceLength());
        }

        // Example: 150 bytes give blocksCount 2 and remaining 22, so blocks counter, counter+1 and
        // counter+2 are used, and the last one XORs 22 bytes. A length that is a multiple of 64,
        // including 0, ends with an extra block that XORs nothing.
        int textLength = input.remaining();
        int blocksCount = textLength / 64;
        int remaining = textLength % 64;
        for (int blockCounter = 0; blockCounter < blocksCount + 1; blockCounter++) {
            ByteBuffer keystreamBlock = keystreamBlock(counter + blockCounter, nonce);
            if (blockCounter == blocksCount) {
                Bytes.xor(output, input, keystreamBlock, remaining);
            } else {
                Bytes.xor(output, input, keystreamBlock, 64);
            }
        }
    }
}
