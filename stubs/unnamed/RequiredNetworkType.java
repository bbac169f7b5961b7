// Stand-in for AndroidX WorkManager's NetworkType (the carried consent SDK names it RequiredNetworkType): the
// network that a work waits for.
package unnamed;

public enum RequiredNetworkType {
    NOT_REQUIRED,
    CONNECTED
}
