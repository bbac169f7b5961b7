// Stand-in for the recognizer engine's native entry points (face and voice recognition engine).
package com.veldenia.smma;

public class smma {
    public static ImageContainer makeImageContainer(long timestamp, byte[] data, ImageDescriptor descriptor) {
        return new ImageContainer(timestamp, data, descriptor);
    }

    public static AudioContainer makeAudioContainer(long timestamp, byte[] data, AudioDescriptor descriptor) {
        return new AudioContainer(timestamp, data, descriptor);
    }
}
