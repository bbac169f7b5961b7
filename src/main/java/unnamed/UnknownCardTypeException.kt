package unnamed

/** A page of the opposition's tabs that no card opposition type stands for. */
class UnknownCardTypeException(message: String) : IllegalStateException(message)
