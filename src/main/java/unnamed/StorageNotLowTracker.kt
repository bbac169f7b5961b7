/*
 * Holds only a log tag built by Logger4.tagWithPrefix from "StorageNotLowTracker".
 */
package unnamed

class StorageNotLowTracker {
    companion object {
        val TAG: String = Logger4.tagWithPrefix("StorageNotLowTracker")
    }
}
