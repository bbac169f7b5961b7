// Stand-in for the Adobe mobile core's record of an extension's registration (not carried): the extension's
// class, the hub that registers it and the caller's callback, told of the outcome.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExtensionRegistrationInfo {
    public final ExtensionInfo extensionInfo;

    public ExtensionRegistrationInfo(ExtensionInfo extensionInfo) {
        this.extensionInfo = extensionInfo;
    }

    public static final class ExtensionInfo {
        public final Class<?> extensionClass;
        public final ExtensionHub eventHub;
        public final Function1<EventHubError, Unit> callback;

        public ExtensionInfo(Class<?> extensionClass, ExtensionHub eventHub, Function1<EventHubError, Unit> callback) {
            this.extensionClass = extensionClass;
            this.eventHub = eventHub;
            this.callback = callback;
        }
    }
}
