/*
 * Forwards completion events to an optional ResultCallback2. onComplete calls onSuccess, and
 * onMessage turns the messenger into a holder through DeviceInfo2 before passing it to
 * handleResult. Both methods also step the shared static counters sSlot and sCounter by fixed
 * offsets modulo 128. When callback is null, that stepping is all they do.
 */
package unnamed;

public final class CallbackDispatcher implements CompletionListener {

    /**
     * Unset unless assigned from outside; while null, both event methods skip delegation.
     */
    public ResultCallback2 callback;

    public static int sSlot = 1;

    public static int sCounter;

    public CallbackDispatcher() {
    }

    /** The dispatcher of a listener registry, built with its window-callback marker. */
    public CallbackDispatcher(WindowCallbackWrapper.ReservedMarkerB marker) {
    }

    @Override // unnamed.CompletionListener
    public final void onComplete() {
        int counter = sCounter;
        int i = counter + 53;
        // Keeps the slot within 0..127 for non-negative sums; e.g. sCounter 100 gives (100 + 53) %
        // 128 = 25.
        sSlot = i % 128;
        int i2 = i % 2;
        ResultCallback2 resultCallback = this.callback;
        if (resultCallback != null) {
            // (c | 105) << 1 minus (c ^ 105) equals c + 105; e.g. c = 0 gives 210 - 105 = 105.
            int i3 = ((counter | 105) << 1) - (counter ^ 105);
            sSlot = i3 % 128;
            int i4 = i3 % 2;
            resultCallback.onSuccess();
            if (i4 == 0) {
                throw null;
            }
        }
        int i5 = sCounter + 95;
        sSlot = i5 % 128;
        int i6 = i5 % 2;
    }

    @Override // unnamed.CompletionListener
    public final void onMessage(Messenger messenger) {
        int counter = sCounter;
        int i = counter + 43;
        sSlot = i % 128;
        int i2 = i % 2;
        ResultCallback2 resultCallback = this.callback;
        if (resultCallback != null) {
            // (c ^ 53) + ((c & 53) << 1) is another way of writing c + 53.
            int i3 = (counter ^ 53) + ((counter & 53) << 1);
            sSlot = i3 % 128;
            int i4 = i3 % 2;
            resultCallback.handleResult(DeviceInfo2.fromSource(messenger).newHolder());
            if (i4 == 0) {
                int i5 = 82 / 0;
            }
            int slot = sSlot;
            int i6 = ((slot | 81) << 1) - (slot ^ 81);
            sCounter = i6 % 128;
            int i7 = i6 % 2;
        }
        int slot = sSlot;
        // (s & 83) + (s | 83) equals s + 83, so sCounter gets (s + 83) % 128.
        int i8 = (slot & 83) + (slot | 83);
        sCounter = i8 % 128;
        if (i8 % 2 != 0) {
            int i9 = 13 / 0;
        }
    }
}
