package unnamed

/** A constant value of kotlin-reflect's metadata (its ConstantValue): holds one value. */
abstract class ValueBase<T>(open val value: T)
