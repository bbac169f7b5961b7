// Stand-in for AndroidX Navigation: an action's destination and options.
package androidx.navigation;

import android.os.Bundle;

public final class NavAction {
    private final int destinationId;
    private NavOptions navOptions;
    private Bundle defaultArguments;

    public NavAction(int destinationId, NavOptions navOptions, Bundle defaultArguments) {
        this.destinationId = destinationId;
        this.navOptions = navOptions;
        this.defaultArguments = defaultArguments;
    }

    public int getDestinationId() {
        return destinationId;
    }

    public NavOptions getNavOptions() {
        return navOptions;
    }

    public Bundle getDefaultArguments() {
        return defaultArguments;
    }
}
