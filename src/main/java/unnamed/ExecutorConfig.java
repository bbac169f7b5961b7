package unnamed;

/**
 * Sizes of the shared background pool of AppExecutors, from the number of processors.
 */
public final class ExecutorConfig {
    public static final ExecutorConfig instance = new ExecutorConfig();
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
    public static final int corePoolSize = cpuCount + 1;
    public static final int maxPoolSize = (cpuCount * 2) + 1;
}
