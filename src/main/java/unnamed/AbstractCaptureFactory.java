package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import kotlin.coroutines.Continuation;

/**
 * The view capture's factory, written from its implementer ViewCaptureFactory: createCapturer (a suspend
 * function) makes the capturer that draws views into bitmaps and base64 PNG text.
 */
public interface AbstractCaptureFactory {
    Object createCapturer(Continuation continuation);

    interface AbstractBitmapCapturer {
        boolean isSupported();

        Bitmap captureBitmap(View root);

        String captureGroupEncoded(ViewGroup root);

        String captureRegion(int x, int y, int width, int height);

        String captureEncoded(View view);
    }
}
