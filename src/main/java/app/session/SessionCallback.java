/*
 * Relays session results to the listener registered for the activity's request id; each callback
 * removes the entry before forwarding, so a later callback for that id finds no listener and does
 * nothing.
 */
package app.session;

import unnamed.AuthTypes;
import unnamed.AuthenticatorBase;
import unnamed.CancelledResult;
import unnamed.ResultListener2;

public final class SessionCallback implements ResultListener2
{
	/**
	 * Has to be set before any callback runs, since each callback reads its requestId.
	 */
	public SessionActivity activity;

	@Override
	public final void onItemBound(AuthTypes authTypes, AuthenticatorBase authenticatorBase) {
		ResultListener2 listener = SessionActivity.REGISTRY2.getListener(activity.requestId);
		if (listener != null) {
			SessionActivity.REGISTRY2.removeEntry(activity.requestId);
			// The activity is finished before the listener runs; onCompleted forwards without
			// finishing it.
			activity.finish();
			listener.onItemBound(authTypes, authenticatorBase);
		}
	}

	@Override
	public final void onItemAction(CancelledResult cancelledResult, AuthenticatorBase authenticatorBase) {
		ResultListener2 listener = SessionActivity.REGISTRY2.getListener(activity.requestId);
		if (listener != null) {
			SessionActivity.REGISTRY2.removeEntry(activity.requestId);
			activity.finish();
			listener.onItemAction(cancelledResult, authenticatorBase);
		}
	}

	@Override
	public final void onCompleted(AuthenticatorBase authenticatorBase) {
		ResultListener2 listener = SessionActivity.REGISTRY2.getListener(activity.requestId);
		if (listener != null) {
			SessionActivity.REGISTRY2.removeEntry(activity.requestId);
			// The entry is removed first, so a later bound or action callback for this id is
			// ignored.
			listener.onCompleted(authenticatorBase);
		}
	}
}
