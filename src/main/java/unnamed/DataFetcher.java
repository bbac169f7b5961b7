package unnamed;

/**
 * Loads the data of one model for a ModelLoader and hands it to a callback.
 */
public interface DataFetcher<T> {

    void loadData(Priority2 priority, DataCallback<? super T> callback);

    void cleanup();

    void cancel();

    Class<T> getDataClass();

    CacheLocation getDataSource();

    /** Receives the loaded data, or the failure. */
    interface DataCallback<T> {
        void onDataReady(T data);

        void onLoadFailed(Exception e);
    }
}
