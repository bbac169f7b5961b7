/*
 * Reports a failed screenshot. It writes the description to the extension log and, when the host
 * has a session, passes the same text with LOW visibility plus a "blob" event that has an empty
 * blob id and the error text.
 */
package unnamed;

import java.util.HashMap;

public final class ScreenshotErrorCallback implements ScreenshotCapture.ErrorCallback {
    public final ScreenshotPlugin host;

    public ScreenshotErrorCallback(final ScreenshotPlugin host) {
        this.host = host;
    }

    public final void reportError(final String str) {
        final HashMap m = new HashMap();
        m.put("blobId", "");
        m.put("error", str);
        final PluginEvent event = new PluginEvent("blob", m);
        final String format = String.format("Error while taking screenshot - Description: %s", str);
        ExtensionLog.write("Assurance", "AssurancePluginScreenshot", format);
        final ScreenshotPlugin host = this.host;
        final com.adobe.marketing.mobile.assurance.i session = host.session;
        // Without a session, only the local log entry is written and the event is dropped.
        if (session != null) {
            session.c(LogVisibility.LOW, format);
            host.session.d(event);
        }
    }
}
