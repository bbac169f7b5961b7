package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.gms.internal.mlkit_vision_text_common.zzsa;

/** Text that the recognizer read. */
public final class RecognizedText {
    private RecognizedText() {
    }

    /** One recognised word: its text and its bounds, mapped by the matrix from the frame into the image. */
    public static final class Element {
        public final String text;
        public final Rect boundingBox;

        public Element(zzsa element, Matrix matrix) {
            text = element.text;
            RectF bounds = new RectF(element.bounds);
            if (matrix != null) {
                matrix.mapRect(bounds);
            }
            boundingBox = new Rect();
            bounds.round(boundingBox);
        }
    }
}
