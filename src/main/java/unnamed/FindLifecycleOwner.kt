package unnamed

import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.LifecycleOwner

/** The lifecycle owner (the activity) whose context this view has, or null. */
fun View.findLifecycleOwner(): LifecycleOwner? {
    var context = context
    while (context !is LifecycleOwner && context is ContextWrapper) context = context.baseContext
    return context as? LifecycleOwner
}
