/*
 * Activity result contract that launches an IntentSenderRequest and returns the raw result code
 * and data as an ActivityResult.
 */
package unnamed

import android.content.Intent

import android.content.Context
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

class IntentSenderRequestContract : ActivityResultContract<IntentSenderRequest, ActivityResult>() {
    /**
     * The request travels as an extra on an intent with a fixed action, both named in the androidx
     * activity result contract namespace.
     */
    override fun createIntent(
        context: Context,
        input: IntentSenderRequest
    ): Intent =
        Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
            .putExtra(
                "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST",
                input
            )

    /**
     * No parsing is done: the code and the possibly null intent are wrapped as given.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) =
        ActivityResult(resultCode, intent)
}
