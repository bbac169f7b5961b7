/*
 * Defines cancellation for an operation, plus a nested callback that receives a fetch's success,
 * failure or cancellation.
 */
package unnamed;

public interface Cancelable {
	
	public interface FetchCallback {
		void onFetchSucceeded(UnusedEntry key, Object object, DataFetcher<?> fetcher, DataSource dataSource, UnusedEntry attemptedKey);
		void onFetchFailed(UnusedEntry key, Exception e, DataFetcher<?> fetcher, DataSource dataSource);
		void onFetchCancelled();
	}
    void cancel();
    boolean isCancelled();
}
