/*
 * Dispatches lifecycle events to a HyprLifecycleObserver: ON_START goes to onMoveToForeground,
 * ON_STOP goes to onMoveToBackground, and any other event does nothing. When a MethodCallsLogger
 * is passed, the method runs only if logger.approveCall returns true for it.
 */
package com.mirinix.hyprandroidcommon.ui.observers;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class HyprLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {

    private HyprLifecycleObserver mReceiver;

    public HyprLifecycleObserver_LifecycleAdapter(HyprLifecycleObserver receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
                            boolean onAny, MethodCallsLogger logger) {
        final boolean hasLogger = logger != null;
        // The observer has no ON_ANY handler, so the ON_ANY dispatch pass returns at once without
        // calling anything.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                mReceiver.onMoveToForeground();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onMoveToBackground", 1)) {
                mReceiver.onMoveToBackground();
            }
            return;
        }
    }
}
