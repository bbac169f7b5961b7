/*
 * Kotlin two-argument lambda, run over pairs of a view and its JsonView description, that appends
 * to a caller-owned list the descriptions whose type is ANDROID_COMPOSE_VIEW.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Collects every view node reported as a Compose view
public final class ComposeViewCollector extends Lambda implements Function2 {
    public final ArrayList collected;

    /**
     * The list is held by reference, so matches appear directly in the caller's list.
     */
    public ComposeViewCollector(ArrayList list) {
        super(2);
        this.collected = list;
    }

    @Override
    public final Object invoke(Object view, Object json) {
        JsonView jsonView = (JsonView) json;
        // Both arguments must be non-null or this throws, though the view itself is not otherwise
        // used.
        Intrinsics.checkNotNullParameter((View) view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(jsonView, "json");
        if (jsonView.type == JsonView.ViewType.ANDROID_COMPOSE_VIEW) {
            this.collected.add(jsonView);
        }
        return Unit.INSTANCE;
    }
}
