package unnamed

import android.content.Intent
import androidx.activity.ComponentActivity
import java.io.Serializable

abstract class ComponentActivityResultContract<I, O> {
    /**
     * Create an intent that can be used to start an Activity for result.
     *
     * @param context Context for the created [Intent].
     * @param input Input for this contract.
     *
     * @return Intent which is used to start an Activity for result related to this contract.
     */
    abstract fun createIntent(context: ComponentActivity, input: I): Intent

    /**
     * Convert the result code and the returned intent into O.
     *
     * @param resultCode the result code of the started Activity.
     * @param intent the returned `Intent`, which may be `null`.
     *
     * @return a single data parsed from the `Intent` result
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * An optional method you can implement to return a result for the given [input][I]
     * without starting an Activity.
     *
     * @param context a context
     * @param input The input for this contract.
     *
     * @return a [SerializableResult] container, or `null` if there is no known result to
     * return at the time called. By default this method returns `null`.
     */
    open fun getSynchronousResult(context: ComponentActivity, input: I): SerializableResult<O>? {
        // A null result means the caller has no immediate answer.
        return null
    }

    /**
     * A typed object holding a result that is returned without starting an Activity.
     *
     * @see [ComponentActivityResultContract.getSynchronousResult]
     */
    class SerializableResult<T>(
        val value: T
    )

}
