// Stand-in for AndroidX Navigation: how a navigation treats the back stack.
package androidx.navigation;

public final class NavOptions {
    private final boolean singleTop;
    private final int popUpToId;
    private final boolean popUpToInclusive;

    NavOptions(boolean singleTop, int popUpToId, boolean popUpToInclusive) {
        this.singleTop = singleTop;
        this.popUpToId = popUpToId;
        this.popUpToInclusive = popUpToInclusive;
    }

    public boolean shouldLaunchSingleTop() {
        return singleTop;
    }

    public int getPopUpToId() {
        return popUpToId;
    }

    public boolean isPopUpToInclusive() {
        return popUpToInclusive;
    }

    public static final class Builder {
        private boolean singleTop;
        private int popUpToId = -1;
        private boolean popUpToInclusive;

        public Builder setLaunchSingleTop(boolean singleTop) {
            this.singleTop = singleTop;
            return this;
        }

        public Builder setPopUpTo(int destinationId, boolean inclusive) {
            return setPopUpTo(destinationId, inclusive, false);
        }

        public Builder setPopUpTo(int destinationId, boolean inclusive, boolean saveState) {
            this.popUpToId = destinationId;
            this.popUpToInclusive = inclusive;
            return this;
        }

        public NavOptions build() {
            return new NavOptions(singleTop, popUpToId, popUpToInclusive);
        }
    }
}
