package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Hands a remote-config fetch's outcome (whether it succeeded) to a plain callback. */
class CompleteListenerAdapter(private val onComplete: (Boolean) -> Unit) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        onComplete.invoke(task.isSuccessful)
    }
}
