package unnamed;

public interface ExecutorHolder {
    ListenerCallbacks getCallbacks();

    TaskExecutor getExecutor();

    /**
     * Converts getExecutor() again on every call; no scope is cached.
     */
    default CoroutineScope2 getScope() {
        return AppUtils.toDispatcher(getExecutor());
    }

    default void runOnExecutor(Runnable r) {
        getExecutor().execute(r);
    }
}
