/*
 * Runnable that picks one of four actions by taskType and casts target to the type that action
 * expects: an invalidator, a system-alarm class, a replay controller or a device connection. A
 * target of the wrong type fails with ClassCastException when run.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Values 0 to 2 select a case; any other value falls to the default device-connection branch.
     */
    public final int taskType;

    public final Object target;

    public DispatchRunnable2(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                MultiInstanceInvalidator invalidator = (MultiInstanceInvalidator) this.target;
                Intrinsics.checkNotNullParameter(invalidator, "this$0");
                invalidator.getClass();
                invalidator.getClass();
                Intrinsics.throwUninitializedPropertyAccessException("observer");
                throw null;
            }
            case 1:
                // Hands the target to the static d method of the system-alarm class.
                androidx.work.impl.background.systemalarm.c.d((androidx.work.impl.background.systemalarm.c) this.target);
                return;
            case 2: {
                // Resets the replay state. Only when a SessionReplay instance exists does it log
                // and push a start command into the page's _uxa queue; the null callback discards
                // the script result.
                ReplayController replayController = (ReplayController) this.target;
                Intrinsics.checkNotNullParameter(replayController, "this$0");
                final ReplayState replayState = replayController.state;
                replayState.reset();
                if (SessionReplay.instance != null) {
                    replayController.logger.log("onWebViewTrackingReady => startSR");
                    replayState.webView.evaluateJavascript("window._uxa.push(['webview:replay:start'])", null);
                }
                return;
            }
            default: {
                // Sends a fixed two-byte message on the connection's transport while stepping the
                // shared DeviceConnection counters. For example, a stateCounter of 69 gives 130,
                // so stateIndex becomes 2.
                DeviceConnection deviceConnection = (DeviceConnection) this.target;
                Object lock = DeviceConnection.LOCK;
                deviceConnection.getClass();
                int counter = DeviceConnection.stateCounter + 61;
                DeviceConnection.stateIndex = counter % 128;
                int parity = counter % 2;
                deviceConnection.transport.send(new byte[]{106, -123});
                int next = DeviceConnection.stateCounter + 15;
                DeviceConnection.stateIndex = next % 128;
                if (next % 2 == 0) {
                    int unused = 81 / 0;
                }
                return;
            }
        }
    }
}
