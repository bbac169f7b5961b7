package unnamed

import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

class IntentSenderRequestContract : j5<IntentSenderRequest, ActivityResult>() {
    override fun a(
        context: ComponentActivity,
        input: IntentSenderRequest
    ): Intent =
        Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
            .putExtra(
                "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST",
                input
            )

    /**
     * Result code and data are wrapped unchanged; intent may be null.
     */
    override fun c(resultCode: Int, intent: Intent?) =
        ActivityResult(resultCode, intent)
}
