/* Stand-in for AndroidX Navigation's NavBackStackEntryState: what a popped entry saves of itself. */
package androidx.navigation;

import android.os.Bundle;

public final class NavBackStackEntryState {
    public final int destinationId;
    public final Bundle args;

    public NavBackStackEntryState(NavBackStackEntry entry) {
        this.destinationId = entry.getDestination().getId();
        this.args = entry.getArguments();
    }
}
