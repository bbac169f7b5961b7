/*
 * Adapts a ResultListener to a ResultCallback2. deliver turns the incoming ActionController into a
 * holder through DeviceInfo2 and hands it to the callback, and notifySuccess calls the callback's
 * onSuccess; neither reaches the callback while it is null. Both methods also advance the static
 * counters nextIndex and lastIndex, which every instance shares and writes.
 */
package unnamed;

public final class CallbackAdapter2 implements ResultListener {
    public static int nextIndex;
    public static int lastIndex = 1;
    /**
     * Set by the owner; both listener methods read it on each call and skip forwarding while it is
     * null.
     */
    public ResultCallback2 callback;

    @Override
    public final void deliver(ActionController actionController) {
        int index = CallbackAdapter2.nextIndex;
        // (index ^ 0x79) + ((index & 0x79) << 1) equals index + 0x79, because a + b = (a ^ b) +
        // 2(a & b); lastIndex keeps that sum modulo 128.
        int i = (index ^ 0x79) + ((index & 0x79) << 1);
        lastIndex = i % 128;
        int i1 = i % 2;
        ResultCallback2 resultCallback = this.callback;
        if (resultCallback != null) {
            index += 15;
            lastIndex = index % 128;
            int i2 = index % 2;
            resultCallback.handleResult(DeviceInfo2.fromSource(actionController).newHolder());
        }
        int currentIndex = CallbackAdapter2.nextIndex;
        int i2 = ((currentIndex | 0x77) << 1) - (currentIndex ^ 0x77);
        lastIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void notifySuccess() {
        int index = CallbackAdapter2.lastIndex;
        int i = ((index | 0x4f) << 1) - (index ^ 0x4f);
        nextIndex = i % 128;
        int i1 = i % 2;
        ResultCallback2 resultCallback = this.callback;
        if (i1 != 0) {
            int i2 = 60 / 0;
            if (resultCallback == null) {
                int i3 = nextIndex + 15;
                CallbackAdapter2.lastIndex = i3 % 128;
                int i4 = i3 % 2;
                return;
            }
        } else if (resultCallback == null) {
            int i2 = nextIndex + 15;
            CallbackAdapter2.lastIndex = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        resultCallback.onSuccess();
        int currentIndex = CallbackAdapter2.lastIndex;
        int i2 = (currentIndex & 0x1f) + (currentIndex | 0x1f);
        nextIndex = i2 % 128;
        int i3 = i2 % 2;
        int i4 = nextIndex + 15;
        CallbackAdapter2.lastIndex = i4 % 128;
        int i5 = i4 % 2;
    }
}
