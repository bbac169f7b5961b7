/*
 * Callback pair reporting a DataEntity as cancelled or successful; success also carries an
 * EventMetadataLoader.
 */
package unnamed;

public interface SessionCallback {
    void onCancelled(DataEntity dataEntity);
    void onSuccess(DataEntity dataEntity, EventMetadataLoader eventCallback);
}
