// Stand-in for AndroidX WorkManager's Constraints (the carried consent SDK names it WorkConstraints): what a
// work needs before it runs, here the network it waits for.
package unnamed;

public final class WorkConstraints {
    public final RequiredNetworkType requiredNetworkType;

    WorkConstraints(Builder builder) {
        requiredNetworkType = builder.requiredNetworkType;
    }

    public static final class Builder {
        public RequiredNetworkType requiredNetworkType = RequiredNetworkType.NOT_REQUIRED;

        public WorkConstraints build() {
            return new WorkConstraints(this);
        }
    }
}
