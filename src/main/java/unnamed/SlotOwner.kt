package unnamed

/** A shared flow that hands out slots of type [S] to its collectors ([OnceStateHolder] is one). */
abstract class SlotOwner<S>
