package unnamed

import androidx.activity.result.ActivityResultRegistry

/**
 * The registry may be null, so callers must handle its absence.
 */
interface ActivityResultRegistryOwner {
    /**
     * @return the [ActivityResultRegistry] of this owner
     */
    val activityResultRegistry: ActivityResultRegistry?
}
