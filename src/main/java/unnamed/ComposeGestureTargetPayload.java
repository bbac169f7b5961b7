/*
 * Gesture payload that wraps one ViewNode and behaves as a value: equals and hashCode depend only
 * on that node, so two payloads for the same node match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ComposeGestureTargetPayload implements GestureTarget.Payload {
    public final ViewNode target;

    public ComposeGestureTargetPayload(ViewNode target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ComposeGestureTargetPayload)) {
            return false;
        }

        ComposeGestureTargetPayload that = (ComposeGestureTargetPayload) other;

        // Intrinsics.areEqual accepts a null target on either side before it delegates to the
        // node's equals.
        if (!Intrinsics.areEqual(this.target, that.target)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }

    @Override
    public final String toString() {
        return "ComposeGestureTargetPayload(node=" + this.target + ')';
    }
}
