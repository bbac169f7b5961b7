// Stand-in for Glide (com.bumptech.glide.RequestBuilder): reads the image at the address on a worker thread,
// scales it to the requested size and shows it in the target view; a failed read leaves the view as it was.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class RequestBuilder<TranscodeType> {
    private final String url;
    private int size = -1;

    RequestBuilder(String url) {
        this.url = url;
    }

    /** The width and height, in pixels, that the image is scaled to. */
    public RequestBuilder<TranscodeType> override(int size) {
        this.size = size;
        return this;
    }

    public ImageView into(ImageView view) {
        if (url == null) {
            return view;
        }
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    return;
                }
                Bitmap shown = size > 0 ? Bitmap.createScaledBitmap(bitmap, size, size, true) : bitmap;
                view.post(() -> view.setImageBitmap(shown));
            } catch (Exception e) {
                // The view keeps what it showed.
            }
        }, "glide-load").start();
        return view;
    }
}
