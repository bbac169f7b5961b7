/*
 * Reads the start and end anchors and offsets of a layout state when invoked, and returns normally
 * only when both anchors are null.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat

class LayoutStateInvoker(
	androidComposeViewAccessibilityDelegateCompat: AndroidComposeViewAccessibilityDelegateCompat,
	private val layoutState: LayoutState,
) : Function0<Unit> {
	override operator fun invoke() {
		val startAnchor = layoutState.startAnchor
		val endAnchor = layoutState.endAnchor
		val startOffset = layoutState.startOffset
		val endOffset = layoutState.endOffset

		// Any anchor that is set ends in a NullPointerException.
		if (startAnchor != null && startOffset != null) {
			throw NullPointerException()
		}

		if (endAnchor != null && endOffset != null) {
			throw NullPointerException()
		}

		// Once the first two checks pass, these two checks alone decide the outcome, so the
		// offsets never change the result.
		if (startAnchor != null) {
			throw NullPointerException()
		}

		if (endAnchor != null) {
			throw NullPointerException()
		}
	}
}
