package unnamed

/** What a `MessageBody` may carry beside its text; none is set. */
interface MessageExtra
