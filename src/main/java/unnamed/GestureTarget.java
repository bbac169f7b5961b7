/*
 * Immutable value that pairs a View with a Payload; equality, hash and string form are all built
 * from both fields.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class GestureTarget {

    /**
     * Shared payload with no members for targets without extra data; it keeps Object identity, so
     * it equals only itself.
     */
    public static final Payload EMPTY = new Payload() {
    };

    public final View view;

    public final Payload payload;

    public GestureTarget(View view, Payload payload) {
        this.view = view;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GestureTarget)) {
            return false;
        }
        GestureTarget gestureTarget = (GestureTarget) obj;
        View view = gestureTarget.view;
        return Intrinsics.areEqual(this.view, view) && Intrinsics.areEqual(this.payload, gestureTarget.payload);
    }

    @Override
    public final int hashCode() {
        // Hash is view.hashCode() * 31 + payload.hashCode(); both fields are dereferenced here,
        // while equals compares them through Intrinsics.areEqual, which accepts nulls.
        int i = this.view.hashCode() * 31;
        return this.payload.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "GestureTarget(view=" + this.view + ", payload=" + this.payload + ")";
    }

    public interface Payload {
    }
}
