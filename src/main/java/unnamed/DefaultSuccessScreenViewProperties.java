package unnamed;

/**
 * The listener of a CardFragment: it hands the page's results to the dispatcher under the page's request.
 * The confirm button sends a strong authentication (ActionClickListener); the icon leaves the page for
 * the request's other authenticator, as the PIN pad's clear key does (ConnectionCallback.onCleared).
 */
public final class DefaultSuccessScreenViewProperties implements CardFragment.Listener, ActionCallback {
    public static int sequence;
    public static int sequenceAlt = 1;
    public final CardRequest request;
    public final ResultListener2 dispatcher;

    public DefaultSuccessScreenViewProperties(CardRequest request, ResultListener2 dispatcher) {
        this.request = request;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onAction() {
        dispatcher.onCompleted(request);
    }
}
