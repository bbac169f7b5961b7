package unnamed

import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/** The list capture's scroll listener and the list that it is on ([CaptureUseCase]). */
object ScrollHelper {
    class ScrollListenerHolder(
        @JvmField val viewRef: WeakReference<RecyclerView>,
        @JvmField val listener: RecyclerView.OnScrollListener?,
    )
}
