/*
 * Keeps the application context and one shared BindSessionList in statics, and forwards bind and
 * unbind by module name. Each BindReturnCode is reduced to 0 for OK, 1 for OVERLOAD and 2 for
 * anything else. registerContext must run first, because broadcastIntent and bind use the stored
 * context.
 */
package com.talnobex.teeclient;

import android.content.Context;
import android.content.Intent;

class TeeBind {
    private static BindSessionList session_list_ = new BindSessionList();

    private static Context cont_;

    public static void registerContext(Context c) {
        cont_ = c.getApplicationContext();
    }

    public static void broadcastIntent(String intentName) {
        Intent intent = new Intent(intentName);
        cont_.sendBroadcast(intent);
    }

    public static int bind(String modName) {
        BindSession.BindReturnCode ret =
                session_list_.bind(cont_, modName);

        switch (ret) {
            case OK:
                return 0;
            case OVERLOAD:
                return 1;
            // Every result other than OK and OVERLOAD maps to 2.
            default:
                return 2;
        }
    }

    public static int unbind(String modName) {
        BindSession.BindReturnCode ret =
                session_list_.unbind(modName);

        switch (ret) {
            case OK:
                return 0;
            case OVERLOAD:
                return 1;
            default:
                return 2;
        }
    }
}
