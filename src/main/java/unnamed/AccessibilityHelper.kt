/*
 * Passes the given labels to the node, unchanged, as its available extra-data keys.
 */
package unnamed

import android.view.accessibility.AccessibilityNodeInfo

object AccessibilityHelper {

    fun setExtraData(info: AccessibilityNodeInfo, labels: List<String>) {
        info.setAvailableExtraData(labels)
    }

}
