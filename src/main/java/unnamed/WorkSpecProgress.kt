/*
 * Pairs a work spec id with the progress Data reported for it. It is a plain class, so equality is
 * by identity.
 */
package unnamed

class WorkSpecProgress(val workSpecId: String, val progress: androidx.work.Data)
