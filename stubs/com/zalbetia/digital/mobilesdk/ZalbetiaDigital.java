// Stand-in for the Zalbetia Digital survey SDK's entry point: keeps the key that starts it and the
// form listener; it holds no forms, so asking for one reports an error to the caller.
package com.zalbetia.digital.mobilesdk;

import android.app.Application;

public final class ZalbetiaDigital {
    private static String apiKey;
    private static MDFormListener formListener;

    private ZalbetiaDigital() {
    }

    /** How a start or a form request ended. */
    public interface Callback {
        void onSuccess();

        void onError(String message);
    }

    public static void init(Application application, String key, Callback callback) {
        if (key == null || key.isEmpty()) {
            callback.onError("no key");
            return;
        }
        apiKey = key;
        callback.onSuccess();
    }

    public static void showForm(String formId, Callback callback) {
        if (apiKey == null) {
            callback.onError("not started");
        } else {
            callback.onError("form " + formId + " unavailable");
        }
    }

    public static void setFormListener(MDFormListener listener) {
        formListener = listener;
    }
}
