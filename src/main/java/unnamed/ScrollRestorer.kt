package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/** Puts a list back where it stood before a capture scrolled it ([RecyclerViewCaptureCoroutine]). */
object ScrollRestorer {
    class ScrollAction(private val viewRef: WeakReference<RecyclerView>, private val state: Parcelable?) {
        /** Scrolls the list back to the position that its saved state holds, if the list is still there. */
        fun restore() {
            val position = (state as? Bundle)?.getInt("position", -1) ?: -1
            if (position >= 0) viewRef.get()?.scrollToPosition(position)
        }
    }
}
