package unnamed

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/** Puts a list back where it stood before a capture scrolled it, written from its callers. */
object ScrollRestorer {
    /** The list and its layout manager's saved state (null when it saves none). */
    class ScrollAction(val viewRef: WeakReference<RecyclerView>, val state: Parcelable?) {
        fun restore() {
            val recyclerView = viewRef.get() ?: return
            if (state != null) recyclerView.layoutManager?.onRestoreInstanceState(state)
        }
    }
}
