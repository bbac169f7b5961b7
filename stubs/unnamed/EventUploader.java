// Stand-in for the screen-analytics SDK's event uploader: its bucket store and, once started, its upload task.
package unnamed;

public final class EventUploader {
    public final EventBucketStore bucketStore;
    public UploadTask task;

    public EventUploader(EventBucketStore bucketStore) {
        this.bucketStore = bucketStore;
    }
}
