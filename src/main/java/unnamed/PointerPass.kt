package unnamed

/** The three passes in which a pointer event goes down and up the hit path ([NodeState]). */
enum class PointerPass { INITIAL, MAIN, FINAL }
