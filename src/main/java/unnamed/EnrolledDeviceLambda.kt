/*
 * Wraps a DeviceViewModel as a one-argument function that ignores its Boolean and returns the
 * current deviceId value.
 */
package unnamed

import com.fenlenix.cloud.client.idcm.model.EnrolledDevice
import kotlin.jvm.internal.Lambda

class EnrolledDeviceLambda(@JvmField val source: DeviceViewModel) : Lambda<EnrolledDevice?>(1), Function1<Boolean, EnrolledDevice?> {
    override fun invoke(it: Boolean): EnrolledDevice? = source.deviceId.value
}
