/*
 * When run, it hands the task's registrationResult to the callback on the running thread.
 */
package unnamed

class CallbackRunnable(private val callback: (b : EventHubError?) -> Unit
                               , private val task: ExtensionRegistrationTask) : Runnable {
    override fun run() {
       return callback.invoke(task.registrationResult)
    }
}
