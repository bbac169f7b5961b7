/*
 * Wraps two platform calls: one starts a ViewTranslationRequest builder for an autofill id and a
 * virtual child id, and the other clears a RenderNode's render effect by setting null.
 */
package unnamed;

import android.graphics.RenderNode;
import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public final class ViewTranslationHelper {
    public static ViewTranslationRequest.Builder newTranslationRequest(AutofillId autofillId, long j) {
        return new ViewTranslationRequest.Builder(autofillId, j);
    }

    public static void clearRenderEffect(RenderNode renderNode) {
        renderNode.setRenderEffect(null);
    }
}
