package unnamed

/** What adding or subtracting a value gives (`ValueOperations`). */
interface ValueResult
