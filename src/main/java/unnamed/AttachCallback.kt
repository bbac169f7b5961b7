package unnamed

/** Told when a view was attached (no member is called). */
interface AttachCallback
