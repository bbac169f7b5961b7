/*
 * Singleton supplier that scans the shared ContextProvider.listeners list and returns the first
 * entry that is a Callback3, or null if there is none.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FirstListenerFinder extends Lambda implements Function0 {
    public static final FirstListenerFinder INSTANCE = new FirstListenerFinder(0);

    @Override
    public final Object invoke() {
        ArrayList listeners = ContextProvider.listeners;
        // Matches keep list order, so firstOrNull yields the earliest Callback3 in the list; an
        // empty list or one without a match gives null.
        ArrayList matching = new ArrayList<>();
        for (Object listener : listeners) {
            if (listener instanceof Callback3) {
                matching.add(listener);
            }
        }
        return (Callback3) kotlin.collections.CollectionsKt.firstOrNull(matching);
    }

    public FirstListenerFinder(int i) {
        super(i);
    }
}
