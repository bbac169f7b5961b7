// Stand-in for the screen-analytics SDK's upload task: its settings and executor; a Task sends the
// event buckets (no analytics service is reached here: the upload counts as done at once).
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class UploadTask {
    public final String endpoint;
    public final String apiKey;
    public final long timeoutMs;
    public final long flushInterval;
    public final int retryCount;
    public final String sessionId;
    public final int batchSize;
    public final long maxAge;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public UploadTask(String endpoint, String apiKey, long timeoutMs, long flushInterval, int retryCount, String sessionId, int batchSize, long maxAge) {
        this.endpoint = endpoint;
        this.apiKey = apiKey;
        this.timeoutMs = timeoutMs;
        this.flushInterval = flushInterval;
        this.retryCount = retryCount;
        this.sessionId = sessionId;
        this.batchSize = batchSize;
        this.maxAge = maxAge;
    }

    /** One upload; onDone runs when it is over. */
    public static final class Task implements Runnable {
        public final RetryView.RetryListener onFailure;
        public final ViewHostRef onDone;

        public Task(String endpoint, String apiKey, long timeoutMs, long flushInterval, RetryView.RetryListener onFailure, ViewHostRef onDone, int retryCount, String sessionId, int batchSize, long maxAge) {
            this.onFailure = onFailure;
            this.onDone = onDone;
        }

        @Override
        public void run() {
            onDone.accept();
        }
    }
}
