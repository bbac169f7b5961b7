// Stand-in for the recognizer engine's native audio container (face and voice recognition engine).
package com.veldenia.smma;

public class AudioContainer extends DataContainer {
    protected final AudioDescriptor descriptor;

    public AudioContainer(long timestamp, byte[] data, AudioDescriptor descriptor) {
        super(timestamp, data);
        this.descriptor = descriptor;
    }

    public AudioDescriptor getDescriptor() {
        return descriptor;
    }
}
