package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.json.JSONObject;

/**
 * The screen-analytics SDK's event files: one folder per session under directory/evts, one file
 * per bucket, one JSON event a line.
 */
public final class EventBucketStore {
    public final CsLog.CsLogger logger = CsLog.logger;
    public final String directory;
    public final FileExportPresenter fileManager = new FileExportPresenter();
    public int sessionNumber;
    public int bucketNumber;
    public int eventCount;
    private boolean initialized;

    public EventBucketStore(String directory, int sessionNumber) {
        this.directory = directory;
        this.sessionNumber = sessionNumber;
    }

    /** Once: continues the session's highest numbered bucket, counting the events it holds. */
    public final void ensureInitialized() {
        if (initialized) {
            return;
        }
        initialized = true;
        String[] buckets = FileExportPresenter.listFiles(directory + File.separator + "evts" + File.separator + sessionNumber);
        if (buckets == null) {
            return;
        }
        for (String bucket : buckets) {
            try {
                bucketNumber = Math.max(bucketNumber, Integer.parseInt(bucket));
            } catch (NumberFormatException e) {
                logger.debug("[initBucketNumberAndSize] trying to convert the bucket : %s to an integer but failed", bucket);
            }
        }
        eventCount = FileExportPresenter.countLines(bucketFile(sessionNumber, bucketNumber));
    }

    /** Appends the event to the given session's bucket file. */
    public final void write(JSONObject event, int session, int bucket) {
        File file = bucketFile(session, bucket);
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(event.toString());
            writer.write('\n');
        } catch (IOException e) {
            logger.error(e, "Error writing the event to " + file);
        }
    }

    private File bucketFile(int session, int bucket) {
        return new File(directory + File.separator + "evts" + File.separator + session + File.separator + bucket);
    }
}
