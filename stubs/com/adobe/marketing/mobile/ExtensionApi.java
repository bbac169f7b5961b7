// Stand-in for Adobe Mobile Core's ExtensionApi: what an extension reaches the event hub through. An
// extension's shared state is kept under its name here; its events go to MobileCore's dispatch.
package com.adobe.marketing.mobile;

import java.util.HashMap;
import java.util.Map;

public abstract class ExtensionApi {
    /** The extensions' shared states, by extension name. */
    private static final Map<String, Map<String, Object>> sharedStates = new HashMap<>();

    /** The name that this extension's shared state is kept under. */
    protected abstract String extensionName();

    /** Sets this extension's shared state (createSharedState) for the event. */
    public void b(Event event, Map<String, Object> state) {
        synchronized (sharedStates) {
            sharedStates.put(extensionName(), state == null ? null : new HashMap<>(state));
        }
    }

    /** Dispatches the event. */
    public void dispatch(Event event) {
        MobileCore.a(event);
    }

    /** dispatch under its shrunk name. */
    public void c(Event event) {
        dispatch(event);
    }

    /** The named extension's shared state (getSharedState): SET with its data, or NONE when it has none. */
    public SharedStateResult e(String extensionName, Event event, boolean barrier, SharedStateResolution resolution) {
        synchronized (sharedStates) {
            Map<String, Object> state = sharedStates.get(extensionName);
            return state == null ? new SharedStateResult(SharedStateStatus.NONE, null)
                    : new SharedStateResult(SharedStateStatus.SET, state);
        }
    }
}
