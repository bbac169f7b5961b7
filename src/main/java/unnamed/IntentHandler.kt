package unnamed

import android.content.Context
import android.content.Intent

/** A feature's controller that sees the push intents that the app's messaging service receives. */
interface IntentHandler {
    fun handleIntent(context: Context, intent: Intent?)
}
