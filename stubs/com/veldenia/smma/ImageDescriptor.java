// Stand-in for the recognizer engine's image format descriptor (face and voice recognition engine).
package com.veldenia.smma;

public class ImageDescriptor {
    public final int width;
    public final int height;
    public final int format;
    public final int rotation;

    public ImageDescriptor(int width, int height, int format, int rotation) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.rotation = rotation;
    }
}
