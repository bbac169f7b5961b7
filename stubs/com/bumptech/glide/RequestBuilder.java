// Stand-in for Glide (com.bumptech.glide.RequestBuilder): reads the image at the address on a worker thread,
// scales it to the requested size and shows it in the target view; a failed read leaves the view as it was.
// A transformation given to transform() is applied to the bitmap first; a listener hears of the outcome.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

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
                Bitmap scaled = size > 0 ? Bitmap.createScaledBitmap(bitmap, size, size, true) : bitmap;
                Bitmap shown = transformed(view, scaled);
                view.post(() -> {
                    view.setImageBitmap(shown);
                    if (listener != null) {
                        listener.onResourceReady((TranscodeType) view.getDrawable(), url, target, DataSource.REMOTE);
                    }
                });
            } catch (Exception e) {
                // The view keeps what it showed.
                if (listener != null) {
                    view.post(() -> listener.onLoadFailed(url, target));
                }
            }
        }, "glide-load").start();
        return view;
    }

    private Transformation<Bitmap> transformation;
    private RequestListener<TranscodeType> listener;
    private final Target<TranscodeType> target = new Target<TranscodeType>() {
    };

    /** The stand-in keeps no disk cache: the strategy is taken and has no effect. */
    public RequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    /** Applied to the read bitmap, at the view's size (or the image's own while the view has none). */
    public RequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        this.transformation = transformation;
        return this;
    }

    public RequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        this.listener = listener;
        return this;
    }

    private Bitmap transformed(View view, Bitmap bitmap) {
        if (transformation == null) {
            return bitmap;
        }
        int width = view.getWidth() > 0 ? view.getWidth() : Integer.MIN_VALUE;
        int height = view.getHeight() > 0 ? view.getHeight() : Integer.MIN_VALUE;
        return transformation.transform(view.getContext(),
                BitmapResource.obtain(bitmap, Glide.get(view.getContext()).getBitmapPool()), width, height).get();
    }
}
