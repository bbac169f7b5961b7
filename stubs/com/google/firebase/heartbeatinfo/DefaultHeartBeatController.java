// Stand-in for Firebase's heartbeat controller (firebase-common): the heartbeats that Firebase sends
// to Google are not sent from here; `d` is the component's factory over its qualified executor.
package com.google.firebase.heartbeatinfo;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public class DefaultHeartBeatController {
    private final Qualified<?> executor;

    DefaultHeartBeatController(Qualified<?> executor) {
        this.executor = executor;
    }

    public static DefaultHeartBeatController d(Qualified<?> executor, ComponentContainer container) {
        return new DefaultHeartBeatController(executor);
    }
}
