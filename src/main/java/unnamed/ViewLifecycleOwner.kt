package unnamed

import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.LifecycleOwner

/**
 * The lifecycle owner that a view lives in: the first LifecycleOwner among its context and the contexts that
 * context wraps (the activity, for a view of an activity or of its fragments); null outside any.
 */
val View.lifecycleOwner: LifecycleOwner?
    get() {
        var current = context
        while (current !is LifecycleOwner && current is ContextWrapper) {
            current = current.baseContext
        }
        return current as? LifecycleOwner
    }
