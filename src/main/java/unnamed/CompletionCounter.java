/*
 * Runs once per finished extension registration, and several of these share one counter and one
 * task list. The call whose increment makes the shared count equal the list size submits an
 * ExtensionHubTask to the shared hub's executor. It then calls the optional callback with null,
 * and any exception the callback throws is swallowed.
 */
package unnamed;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.MobileCore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CompletionCounter implements UnaryFunction {
    public final AdobeCallback callback;
    public final AtomicInteger completedCount;
    public final List tasks;

    public CompletionCounter(AtomicInteger atomicInteger, ArrayList arrayList, AnalyticsSdkCallback analyticsSdkCallback) {
        this.completedCount = atomicInteger;
        this.tasks = arrayList;
        this.callback = analyticsSdkCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        ExtensionRegistrationResult taskResult = (ExtensionRegistrationResult) obj;
        AtomicBoolean coreFlag = MobileCore.a;
        // incrementAndGet is atomic, so with three tasks only the third call sees 3 == 3 and does
        // the finishing work; later calls exceed the size and do nothing.
        if (this.completedCount.incrementAndGet() == this.tasks.size()) {
            ExtensionHub hub = ExtensionHub.shared;
            hub.getExecutor().submit(new ExtensionHubTask(hub, null));
            AdobeCallback adobeCallback = this.callback;
            if (adobeCallback != null) {
                try {
                    adobeCallback.call(null);
                } catch (Exception unused) {
                }
            }
        }
        return null;
    }
}
