package unnamed;

import android.graphics.ImageDecoder;
import android.util.Size;

/**
 * Sizes an image that ImageDecoder decodes (Glide's default header listener): when a target size is
 * given, the image is scaled to fit in it, keeping its proportions; otherwise it keeps its own size.
 */
public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int width;
    public final int height;
    public final DecodeOptions options;

    public HeaderDecodedListener(int width, int height, DecodeOptions options) {
        this.width = width;
        this.height = height;
        this.options = options;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        Size size = info.getSize();
        if (width <= 0 || height <= 0 || size.getWidth() <= 0 || size.getHeight() <= 0) {
            return;
        }
        float scale = Math.min(width / (float) size.getWidth(), height / (float) size.getHeight());
        decoder.setTargetSize(Math.max(1, Math.round(size.getWidth() * scale)), Math.max(1, Math.round(size.getHeight() * scale)));
    }
}
