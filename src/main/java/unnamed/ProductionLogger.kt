/*
 * Log sink that prints a banner when constructed and forwards only level-6 messages, plus any
 * attached throwable, to Crashlytics; every other level is dropped.
 */
package unnamed

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

class ProductionLogger : LogRegistry.Sink() {
    init {
        logLine("################################################")
        logLine("##           PRODUCTION LOGGER                ##")
        logLine("################################################")
    }
    override fun log2(level: Int, message: String, t: Throwable?) {
        if (level == 6) {
            Firebase.crashlytics.log(message)
            t?.let {
                Firebase.crashlytics.recordException(it)
            }
        }
    }
}
