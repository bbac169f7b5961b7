package unnamed

/** The head of a queue of recycled wrappers: OptanonCookieParser's link kind (its item and next). */
typealias QueueNode = OptanonCookieParser
