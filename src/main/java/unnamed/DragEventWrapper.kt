package unnamed

import android.view.DragEvent

/**
 * A wrapper class for [DragEvent].
 *
 * @param event The wrapped [DragEvent].
 */
class DragEventWrapper(val event: DragEvent)
