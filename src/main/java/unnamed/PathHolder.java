/*
 * Holds one Object whose type depends on the constructor: null, a joined webview path String, a
 * TaggedLogger for 1, or an empty ArrayList for any other int. Each method casts the value to the
 * type it needs, either String for getName, a List of TrimPathContent for transformPath or a
 * Matrix for zza. An instance is therefore usable only with the method matching its constructor,
 * and any other call throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Matrix;
import android.graphics.Path;

import com.google.android.gms.internal.mlkit_vision_text_common.zzsa;
import com.google.android.gms.internal.mlkit_vision_text_common.zzu;

import java.util.ArrayList;
import java.util.List;

public final class PathHolder implements NameProvider2, zzu {
    public final Object value;

    public PathHolder() {
        this.value = null;
    }

    @Override
    public final String getName() {
        return (String) this.value;
    }

    public final void transformPath(Path path) {
        List list = (List) this.value;
        // Walks the list from last to first, so the trims added last are applied to the path
        // first.
        for (int size = list.size() - 1; size >= 0; size--) {
            TrimPathContent trimPathContent = (TrimPathContent) list.get(size);
            ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;
            // Null entries and hidden trims are skipped.
            if (trimPathContent != null && !trimPathContent.hidden) {
                // Start and end are divided by 100 and offset by 360; start 25, end 75 and offset
                // 90 become 0.25, 0.75 and 0.25.
                ThreadLocalHolder.applyTrimPath(path, trimPathContent.trimStartAnimation.getFloatValue() / 100.0f, trimPathContent.trimEndAnimation.getFloatValue() / 100.0f, trimPathContent.trimOffsetAnimation.getFloatValue() / 360.0f);
            }
        }
    }

    @Override
    public final Object zza(Object obj) {
        Matrix matrix = (Matrix) this.value;
        zzsa element = (zzsa) obj;
        return new RecognizedText.Element(element, matrix);
    }

    public PathHolder(EventTarget eventTarget, String str) {
        Intrinsics.checkNotNullParameter(str, "eventWebViewTargetPath");
        this.value = Concat.join(new StringBuilder(), eventTarget.prefix, "|webview|", str);
    }

    public PathHolder(int i) {
        // Only 1 selects the logger; 0 and every other value give an empty list.
        if (i != 1) {
            this.value = new ArrayList();
        } else {
            this.value = new TaggedLogger("EventSendingManager");
        }
    }
}
