/*
 * Emits the system animator duration scale to a flow collector each time a Unit arrives on the
 * channel, using 1f when the setting is unset.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

internal class AnimationScaleCollector(
    private val resolver: ContentResolver, private val uri: Uri,
    private val observer: ContentChangeObserver, private val channel: Channel<Unit>,
    private val context: Context
) {
    suspend fun collect(collector: FlowCollector<Float>) {
        resolver.registerContentObserver(uri, false, observer)
        try {
            for (event in channel) {
                collector.emit(
                    Settings.Global.getFloat(
                        context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f
                    )
                )
            }
        } finally {
            // Runs when the channel closes or the collecting coroutine is cancelled, so the
            // observer does not stay registered after collect ends.
            resolver.unregisterContentObserver(observer)
        }
    }
}
