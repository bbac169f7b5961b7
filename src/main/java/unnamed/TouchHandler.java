/*
 * Resolves a view and a touch position to a GestureTarget; TouchRequest is the immutable value
 * that carries that position.
 */
package unnamed;

import android.view.View;

public interface TouchHandler {

    final class TouchRequest {
        public final int touchX;
        public final int touchY;

        public final String toString() {
            return PreferenceUtils.buildString(new StringBuilder("Request(touchX=").append(this.touchX).append(", touchY="), this.touchY, ")");
        }

        public TouchRequest(int touchX, int touchY) {
            this.touchX = touchX;
            this.touchY = touchY;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TouchRequest)) {
                return false;
            }
            TouchRequest request = (TouchRequest) other;
            // Two requests are equal when both coordinates match, regardless of anything else.
            return this.touchX == request.touchX && this.touchY == request.touchY;
        }

        public final int hashCode() {
            // Computes 31 * hash(touchX) + hash(touchY), in line with equals; since
            // Integer.hashCode returns the int itself, (1, 2) gives 33.
            return Integer.hashCode(this.touchY) + (Integer.hashCode(this.touchX) * 31);
        }
    }

    GestureTarget handleTouch(View view, TouchRequest touchRequest);
}
