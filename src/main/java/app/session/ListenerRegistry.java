/*
 * Maps request ids to Registration records holding one request's session, result listener and
 * cancellation signal; both methods lock the registry instance, the same monitor SessionActivity
 * takes when it reads entries directly.
 */
package app.session;

import android.os.CancellationSignal;

import java.util.HashMap;

import unnamed.AuthenticatorBase;
import unnamed.ResultListener2;

public final class ListenerRegistry
{
	/**
	 * Keys are boxed Long request ids; get(long) autoboxes to Long, so it finds the same keys that
	 * removeEntry removes with Long.valueOf.
	 */
	public final HashMap entries = new HashMap<>();

	public final synchronized ListenerRegistry.Registration removeEntry(long requestId) {
		return (ListenerRegistry.Registration) entries.remove(Long.valueOf(requestId));
	}

	public final synchronized ResultListener2 getListener(long requestId) {
		Registration entry = (Registration) entries.get(requestId);
		return entry == null ? null : entry.listener;
	}

	public static final class Registration
	{
		public final AuthenticatorBase session;
		public final ResultListener2 listener;
		public final CancellationSignal cancelSignal;

		public Registration(AuthenticatorBase session, ResultListener2 listener, CancellationSignal cancelSignal) {
			this.session = session;
			this.listener = listener;
			this.cancelSignal = cancelSignal;
		}
	}
}
