/*
 * Adapts a function to DataStore's corruption handler: on a CorruptionException it returns
 * whatever produceNewData builds from that exception.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler as DataCorruptionHandler
import java.io.IOException

class CorruptionHandler<T>(
    @JvmField val produceNewData: UnaryFunction<@ParameterName(name = "ex") CorruptionException, T>
) : DataCorruptionHandler<T> {
    @Throws(IOException::class)
    override suspend fun handleCorruption(ex: CorruptionException): T = produceNewData(ex)
}
