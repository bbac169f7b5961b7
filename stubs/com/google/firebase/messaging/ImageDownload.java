// Stand-in for Firebase Messaging's ImageDownload (firebase-messaging, an AAR; written from lib-sdks'
// DeferredRunnable): a notification's image, fetched from its URL and decoded; a(download, source)
// is the download task that completes the source with the image or the failure.
package com.google.firebase.messaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ImageDownload {
    public final URL url;

    public ImageDownload(URL url) {
        this.url = url;
    }

    public static void a(ImageDownload download, TaskCompletionSource taskCompletionSource) {
        try {
            taskCompletionSource.setResult(download.blockingDownload());
        } catch (Exception e) {
            taskCompletionSource.setException(e);
        }
    }

    public Bitmap blockingDownload() throws IOException {
        try (InputStream in = url.openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Failed to decode image: " + url);
            }
            return bitmap;
        }
    }
}
