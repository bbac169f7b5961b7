/*
 * Supplies a single shared callback that accepts a SnapshotIdSet and does nothing.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.snapshots.SnapshotIdSet as Context2
import kotlin.jvm.internal.Lambda

internal object ReturnUnitLambda : Lambda<Unit>(1), Function1<Context2, Unit> {
    override fun invoke(p1: Context2) { }
}
