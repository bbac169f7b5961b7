/*
 * Wraps a DeviceInfo2 and exposes its parent payment error code. Every call to getResult() also
 * updates the shared static stateB from stateA, and toString() puts a fixed label in front of the
 * source's text.
 */
package unnamed;

public final class WelvivikErrorHolder {
    public final DeviceInfo2 source;

    public WelvivikErrorHolder(DeviceInfo2 source) {
        this.source = source;
    }

    public final PaymentErrorCode getResult() {
        DeviceInfo2 source = this.source;
        source.getClass();
        // stateB becomes (stateA + 107) mod 128, and stateA itself is left unchanged here.
        int counter = DeviceInfo2.stateA + 107;
        DeviceInfo2.stateB = counter % 128;
        if (counter % 2 == 0) {
            // Throws ArithmeticException for an even counter
            int trap = 77 / 0;
        }
        return source.parent;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("WelvivikError").append(this.source.toString()).toString();
    }
}
