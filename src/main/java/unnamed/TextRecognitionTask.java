/*
 * Runs text recognition on one image frame as a Callable and returns the recognition result. The
 * work happens inside a handle from zzlx.zze that is started first and closed on both success and
 * failure.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzlx;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.google.mlkit.vision.text.internal.TextRecognizerImpl;

import java.util.concurrent.Callable;

public final class TextRecognitionTask implements Callable {
    public final MobileVisionBase recognizer;
    public final ImageFrame request;

    public TextRecognitionTask(TextRecognizerImpl recognizer, ImageFrame request) {
        this.recognizer = recognizer;
        this.request = request;
    }

    @Override
    public final Object call() throws MlKitException {
        ImageFrame imageFrame = this.request;
        MobileVisionBase mobileVisionBase = this.recognizer;
        zzlx zze = zzlx.zze("");
        zze.zzb();
        RecognitionResult result;
        try {
            result = mobileVisionBase.b.b(imageFrame);
        } catch (Throwable th) {
            try {
                zze.close();
            } catch (Throwable closeError) {
                try {
                    // A failure from close is attached to the recognition error as suppressed,
                    // through reflection, and is dropped if that lookup fails, so the recognition
                    // error is what propagates.
                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, closeError);
                } catch (Exception ignored) {
                }
            }
            throw th;
        }
        zze.close();
        return result;
    }
}
