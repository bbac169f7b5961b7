// Stand-in for AndroidX WorkManager's Constraints (the carried consent SDK names it WorkConstraints): what a
// work needs before it runs, here the network it waits for, and whether it waits for the condition that a
// constraint controller tracks.
package unnamed;

public final class WorkConstraints {
    public final RequiredNetworkType requiredNetworkType;
    public final boolean isRequired;

    WorkConstraints(Builder builder) {
        requiredNetworkType = builder.requiredNetworkType;
        isRequired = builder.isRequired;
    }

    public static final class Builder {
        public RequiredNetworkType requiredNetworkType = RequiredNetworkType.NOT_REQUIRED;
        public boolean isRequired;

        public WorkConstraints build() {
            return new WorkConstraints(this);
        }
    }
}
