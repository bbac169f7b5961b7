package com.talnobex.teeclient;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The trusted modules' bindings by name, one a module: binding a bound module again is an
 * overload, unbinding one that is not bound an error.
 */
final class BindSessionList {
    private final Map<String, BindSession> sessions = new HashMap<>();

    synchronized BindSession.BindReturnCode bind(Context c, String modName) {
        if (sessions.containsKey(modName)) {
            return BindSession.BindReturnCode.OVERLOAD;
        }
        BindSession session = new BindSession(modName);
        BindSession.BindReturnCode ret = session.bind(c);
        if (ret == BindSession.BindReturnCode.OK) {
            sessions.put(modName, session);
        }
        return ret;
    }

    synchronized BindSession.BindReturnCode unbind(String modName) {
        BindSession session = sessions.remove(modName);
        if (session == null) {
            return BindSession.BindReturnCode.ERROR;
        }
        session.unbind();
        return BindSession.BindReturnCode.OK;
    }
}
