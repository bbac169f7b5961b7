// Stand-in for the recognizer engine's native image container (face and voice recognition engine).
package com.veldenia.smma;

public class ImageContainer extends DataContainer {
    protected final ImageDescriptor descriptor;

    public ImageContainer(long timestamp, byte[] data, ImageDescriptor descriptor) {
        super(timestamp, data);
        this.descriptor = descriptor;
    }

    public ImageDescriptor getDescriptor() {
        return descriptor;
    }
}
