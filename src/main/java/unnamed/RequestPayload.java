/*
 * Carries a request body plus optional extras. Each constructor fills one combination of handler,
 * priority, items, meta and tag and sets the rest to null. Each getter returns its stored field,
 * but first advances the shared static counters sFlag and sIndex, so every call from any instance
 * changes class-wide state.
 */
package unnamed;

import java.util.List;

public final class RequestPayload {

    /**
     * sFlag and sIndex are shared by all instances; the % 128 steps keep them within 0 to 127 for
     * non-negative inputs.
     */
    public static int sFlag;

    public static int sIndex = 1;

    public final ErrorInfo handler;

    public final byte[] body;

    public final RequestType priority;

    public final List<AbstractWallet> items;

    public final LocationRecord meta;

    public final ResponseTag tag;

    public RequestPayload(byte[] body, ErrorInfo handler) {
        this.body = body;
        this.handler = handler;
        // Every constructor without a priority argument uses RequestType.DEFAULT, except the
        // body-only one, which leaves priority null.
        this.priority = RequestType.DEFAULT;
        this.items = null;
        this.meta = null;
        this.tag = null;
    }

    public final ErrorInfo getHandler() {
        // sIndex becomes (sFlag + 119) % 128, and sFlag then becomes (sIndex + 85) % 128, since (a
        // & b) + (a | b) equals a + b; from sFlag 0 this gives sIndex 119, then sFlag 76.
        int value = sFlag + 119;
        int low = value % 128;
        sIndex = low;
        int parity = value % 2;
        int mixed = (low & 85) + (low | 85);
        sFlag = mixed % 128;
        int mixedParity = mixed % 2;
        return this.handler;
    }

    public final byte[] getBody() {
        int index = sIndex;
        // This expression equals sIndex + 69. From the initial sIndex of 1 it gives 70, so sFlag
        // becomes 70, and the next step gives sIndex = (70 + 23) % 128 = 93, which is odd, so the
        // body is returned.
        int value = ((index | 69) << 1) - (index ^ 69);
        int low = value % 128;
        sFlag = low;
        int parity = value % 2;
        int mixed = (low & 23) + (low | 23);
        sIndex = mixed % 128;
        if (mixed % 2 == 0) {
            throw null;
        }
        return this.body;
    }

    public final RequestType getPriority() {
        int index = sIndex;
        int value = index + 3;
        sFlag = value % 128;
        int parity = value % 2;
        int next = index + 95;
        sFlag = next % 128;
        int nextParity = next % 2;
        return this.priority;
    }

    public RequestPayload(byte[] body, List<AbstractWallet> items) {
        this.body = body;
        this.items = items;
        this.priority = RequestType.DEFAULT;
        this.handler = null;
        this.meta = null;
        this.tag = null;
    }

    public RequestPayload(byte[] body) {
        this.body = body;
        this.handler = null;
        this.priority = null;
        this.items = null;
        this.meta = null;
        this.tag = null;
    }

    public RequestPayload(byte[] body, RequestType priority) {
        this.body = body;
        this.handler = null;
        this.priority = priority;
        this.items = null;
        this.meta = null;
        this.tag = null;
    }

    public RequestPayload(byte[] body, LocationRecord meta, ResponseTag tag) {
        this.body = body;
        this.handler = null;
        this.priority = RequestType.DEFAULT;
        this.items = null;
        this.meta = meta;
        this.tag = tag;
    }

    public RequestPayload(byte[] body, RequestType priority, ResponseTag tag) {
        this.body = body;
        this.handler = null;
        this.priority = priority;
        this.items = null;
        this.meta = null;
        this.tag = tag;
    }

}
