/*
 * Holds one log tag built by Logger4.tagWithPrefix from a fixed name.
 */
package unnamed

object ConstraintTrackerLog {
    val TAG: String = Logger4.tagWithPrefix("BrdcstRcvrCnstrntTrckr")
}
