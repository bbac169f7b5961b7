/*
 * Hands out one shared StateFlow of the global animator duration scale for each Context, and
 * builds it only once while holding a lock on the contexts map. Each flow starts from the current
 * setting, or 1.0 when the setting is missing. While the flow has subscribers, a content observer
 * on the main looper sends change signals into a conflated channel, and the collector turns those
 * signals into fresh readings. The flow stops as soon as its last subscriber leaves. A separate
 * lookup returns the ViewStateHolder stored in a view tag.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/** The animator duration scale, kept current while collected. */
typealias AnimationScaleState = StateFlow<Float>

object AnimationScaleProvider {

    // One flow per Context key. The map is also the lock used by getAnimationScaleFlow.
    @JvmField
    val contexts = LinkedHashMap<Context, AnimationScaleState>()

    @JvmStatic
    fun getAnimationScaleFlow(context: Context): AnimationScaleState {
        // Locking the map keeps two first calls for the same Context from creating two observers
        // and two flows.
        return synchronized(contexts) {
            contexts.getOrPut(context) {
                val contentResolver = context.contentResolver
                val scaleSetting = Settings.Global.getUriFor("animator_duration_scale")
                // A conflated channel keeps at most one pending signal, so a burst of setting
                // changes causes a single re-read.
                val channel = Channel<Unit>(Channel.CONFLATED)
                val handler = Handler.createAsync(Looper.getMainLooper())
                val observer = ContentChangeObserver({ channel.trySend(it) }, handler)
                val collector = AnimationScaleCollector(contentResolver, scaleSetting, observer, channel, context)
                // A stop timeout of 0 ends collection as soon as the last subscriber leaves. The
                // replay expiry of Long.MAX_VALUE keeps the last value for the next subscriber.
                flow { collector.collect(this) }.stateIn(
                    CoroutineScope(Dispatchers.Main),
                    SharingStarted.WhileSubscribed(0L, Long.MAX_VALUE),
                    Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
                )
            }
        }
    }

    @JvmStatic
    fun findStateHolder(view: View): ViewStateHolder? {
        val tag = view.getTag(2131427723)
        // The result is null when the view has no tag under this id or the tag is of another type.
        return tag as? ViewStateHolder
    }
}
