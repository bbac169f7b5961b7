package unnamed;

import android.content.Context;

import sdk.protocol.SetupException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Starts a protocol client the first time a setup-required message arrives and forwards
 * every other message and the close event to the delegate.
 */
public final class SessionStarter implements ProtocolClient.Listener {
	public static int stepCount;
	public static int stepState = 1;
	public Context context;
	public WalletFormatValidator config;
	public Account2 callback;
	public Config settings;

	// Do not allow multiple requests to connect
    public AtomicReference<Boolean> started;

	// receives every other message and the close event
	public SessionDelegate delegate;

    @Override
	public final void onMessage(ActionController  response) {
		int next = stepCount + 11;
		stepState = next % 128;
		int parity = next % 2;
        Logger3.trace();

		// Only the first setup-required message starts a client. Later ones, like all other
		// messages, go to the delegate, and are dropped when the delegate is null.
		if (response.getStatus() == ConnectionState.SETUP_REQUIRED
				&& !started.get()) {
			Logger3.trace();
            // Set before setup runs, so a failed setup is not retried by a later message.
            started.set(true);

            // A setup failure is only logged and does not reach the caller.
            try {
						new ProtocolClient(context, this, settings.parameters)
							.setup(config, callback);
            } catch (SetupException bad) {
                Logger3.trace();
            }
        } else if (delegate != null) {
            delegate.onMessage(response);
            int nextState = stepState + 41;
            stepCount = nextState % 128;
            int nextParity = nextState % 2;
        }
	}

	@Override
	public final void onClose() {
        Logger3.trace();
		if (delegate != null) {
			int next = stepCount + 69;
			stepState = next % 128;
			int parity = next % 2;
            delegate.onClose();
			int nextState = stepState + 105;
			stepCount = nextState % 128;
			int nextParity = nextState % 2;
        }
	}
}
