package core.session;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import unnamed.Messenger;
import unnamed.ErrorEvent;

/**
 * The wallet's session: one task holds it at a time. While it is disabled no task can open it.
 * The errors that tasks dispatch when they release it are kept in order.
 */
public final class Notifier {
    public static int branchSeed;
    public static int branchState = 1;
    private static final Notifier INSTANCE = new Notifier();
    public boolean active;
    public boolean enabled = true;
    public Messenger listener;
    public final List<ErrorEvent> dispatched = new ArrayList<>();

    public static Notifier getInstance() {
        return INSTANCE;
    }

    public final synchronized void open() throws SessionException {
        if (!enabled) {
            throw new SessionException(SessionException.Reason.UNAVAILABLE);
        }
        if (active) {
            throw new SessionException(SessionException.Reason.BUSY);
        }
        active = true;
    }

    public final synchronized void detach(Context context, Messenger listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public final synchronized void dispatch(Context context, ErrorEvent event, boolean released) {
        dispatched.add(event);
    }

    public final synchronized void setActive(Context context, boolean enabled) {
        this.enabled = enabled;
    }

    public final synchronized boolean isActive(Context context) {
        return enabled;
    }

    /** Whether a wallet action that ended with this status ends the wallet's session too: any failure does. */
    public static boolean shouldRelease(unnamed.Messenger messenger) {
        return !messenger.isActive();
    }
}
