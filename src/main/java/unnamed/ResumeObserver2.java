/*
 * Lifecycle observer that calls the owner's resumeAction.resume() each time the observed lifecycle
 * reports ON_RESUME and ignores every other event.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ResumeObserver2 implements LifecycleEventObserver {
    public final ResumeHost owner;

    public ResumeObserver2(ResumeHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        int code = ResumeHost.CODE;
        ResumeHost owner = this.owner;
        owner.getClass();
        // compareTo returning 0 on an enum means the same constant, so only ON_RESUME matches.
        if (event.compareTo(Lifecycle.Event.ON_RESUME) == 0) {
            owner.resumeAction.resume();
        }
    }
}
