package unnamed;

/**
 * Runs one step of a chain, passing the result of then(chain) to onSuccess and any Exception to
 * onError.
 */
public final class ChainedRunnable implements Runnable {
	public final Chainable chainable;
	public final Chain chain;
	public final Chain.Callback callback;

	public ChainedRunnable(Chainable chainable, Chain chain, Chain.Callback callback) {
		this.chainable = chainable;
		this.chain = chain;
		this.callback = callback;
	}

	@Override
	public final void run() {
		Chain.Callback callback = this.callback;
		try {
			// An exception thrown by onSuccess itself also lands in onError.
			callback.onSuccess(chainable.then(chain));
		} catch (Exception e) {
			callback.onError(e);
		}
	}
}
