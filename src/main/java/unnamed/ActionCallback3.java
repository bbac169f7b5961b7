/*
 * Callback with one no-argument method that implementers run when notified.
 */
package unnamed;

public interface ActionCallback3 {
    void onProcessed();
}
