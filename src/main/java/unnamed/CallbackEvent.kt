package unnamed

/** The event that a callback runner hands to its callback. */
interface CallbackEvent
