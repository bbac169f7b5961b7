package unnamed

/**
 * WorkManager's start-stop token: it wraps the optional id of the work that it started
 * (ClassKeyedStore's tokens make one per id); source may be null.
 */
class ResultHolder(val source: WorkSpecSnapshot?)
