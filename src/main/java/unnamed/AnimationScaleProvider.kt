package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View

object AnimationScaleProvider {

    /**
     * One shared state per Context; entries stay until removed from this map.
     */
    @JvmField
    val contexts = LinkedHashMap<Context, AnimationScaleState>()

    @JvmStatic
    fun getAnimationScaleFlow(context: Context): AnimationScaleState {
        // Locked so concurrent callers for the same Context share one state instead of registering
        // two observers.
        return synchronized(contexts) {
            contexts.getOrPut(context) {
                val contentResolver = context.contentResolver
                val scaleSetting = Settings.Global.getUriFor("animator_duration_scale")
                val channel = ChannelFactory.create(-1, null, 6)
                val handler = Handler.createAsync(Looper.getMainLooper())
                val observer = ScaleChangeObserver(channel, handler)
                val collector = AnimationScaleCollector(contentResolver, scaleSetting, observer, channel, context, null)
                FlowOperators.shareAsState(
                    BlockFlow(collector),
                    DispatcherProvider.main(),
                    SharingPolicy(0L, Long.MAX_VALUE),
                    Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
                ) as AnimationScaleState
            }
        }
    }

    @JvmStatic
    fun findStateHolder(view: View): ViewStateHolder? {
        val tag = view.getTag(2131427723)
        // Null when the tag is missing or holds another type.
        return tag as? ViewStateHolder
    }
}
