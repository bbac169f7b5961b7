// Stand-in for Glide (com.bumptech.glide.RequestBuilder): reads the image at the address on a worker thread,
// scales it to the requested size and shows it in the target view, with the placeholder (if any) until then; a
// failed read shows the error image if one is set, else leaves the view as it was.
// A transformation given to transform() is applied to the bitmap first; the listeners hear of the outcome.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class RequestBuilder<TranscodeType> extends BaseRequestOptions<RequestBuilder<TranscodeType>> {
    private Object model;

    RequestBuilder(String url) {
        this.model = url;
    }

    /** The request manager's builder of loads of the given resource class (the stand-in reads every one as a drawable). */
    protected RequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
    }

    public RequestBuilder<TranscodeType> load(Object model) {
        return loadGeneric(model);
    }

    public RequestBuilder<TranscodeType> load(String model) {
        return loadGeneric(model);
    }

    protected RequestBuilder<TranscodeType> loadGeneric(Object model) {
        this.model = model;
        return this;
    }

    public ImageView into(ImageView view) {
        String url = model == null ? null : model.toString();
        if (url == null) {
            return view;
        }
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    throw new IOException("Not an image: " + url);
                }
                Bitmap shown = transformed(view, sized(bitmap));
                view.post(() -> {
                    view.setImageBitmap(shown);
                    for (RequestListener<TranscodeType> listener : listeners) {
                        listener.onResourceReady((TranscodeType) view.getDrawable(), url, target, DataSource.REMOTE);
                    }
                });
            } catch (Exception e) {
                view.post(() -> {
                    if (errorId != 0) {
                        view.setImageResource(errorId);
                    }
                    for (RequestListener<TranscodeType> listener : listeners) {
                        listener.onLoadFailed(url, target);
                    }
                });
            }
        }, "glide-load").start();
        return view;
    }

    private List<RequestListener<TranscodeType>> listeners = new ArrayList<>();
    private final Target<TranscodeType> target = new Target<TranscodeType>() {
    };

    /** The one listener of the load, in place of any added before. */
    public RequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        listeners.clear();
        return addListener(listener);
    }

    public RequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
        if (listener != null) {
            listeners.add(listener);
        }
        return this;
    }

    @Override
    public RequestBuilder<TranscodeType> clone() {
        RequestBuilder<TranscodeType> clone = super.clone();
        clone.listeners = new ArrayList<>(listeners);
        return clone;
    }

    /** At the requested size: scaled by the downsample strategy if one is set, else to exactly that size. */
    private Bitmap sized(Bitmap bitmap) {
        if (overrideWidth <= 0) {
            return bitmap;
        }
        if (downsampleStrategy != null) {
            return downsampleStrategy.transform(null, new BitmapResource(bitmap, null), overrideWidth, overrideHeight).get();
        }
        return Bitmap.createScaledBitmap(bitmap, overrideWidth, overrideHeight, true);
    }

    /** Applied to the read bitmap, at the view's size (or the image's own while the view has none). */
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
