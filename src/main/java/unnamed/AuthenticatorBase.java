package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;

import app.session.ListenerRegistry;
import app.session.SessionActivity;
import app.session.SessionCallback;

/**
 * One way of authenticating the customer (a prompt), shown under its label and icon. validate registers
 * it with the session screen under a new request id and opens that screen, which shows it.
 */
public abstract class AuthenticatorBase {
    public final String label;
    public final int iconRes;

    public AuthenticatorBase(String label, int iconRes) {
        this.label = label;
        this.iconRes = iconRes;
    }

    public abstract boolean isAvailable();

    public abstract void show(FragmentActivity host, CancellationSignal cancel, SessionCallback callback);

    /**
     * Two prompts go together when both can be shown.
     */
    public boolean isCompatibleWith(AuthenticatorBase other) {
        return isAvailable() && other.isAvailable();
    }

    public void validate(Context context, ValidationCallback callback, CancellationSignal signal) {
        long requestId = SystemClock.elapsedRealtimeNanos();
        synchronized (SessionActivity.REGISTRY2) {
            SessionActivity.REGISTRY2.entries.put(requestId, new ListenerRegistry.Registration(this, callback, signal));
        }
        Object[] key = new Object[1];
        SessionActivity.decodeString(127, key);
        Intent intent = new Intent(context, SessionActivity.class).putExtra(((String) key[0]).intern(), requestId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The other authenticator that this prompt offers as an alternative. */
    public AuthenticatorBase authenticator;

    public final AuthenticatorBase getAuthenticator() {
        return authenticator;
    }

    /** The icon that stands for this authenticator on a key. */
    public final int getAuthTypes() {
        return iconRes;
    }

    /** Whether the session screen takes the dark theme. */
    public boolean useDarkTheme() {
        return false;
    }
}
