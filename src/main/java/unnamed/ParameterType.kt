package unnamed

/** A receiver or value parameter of a callable. */
interface ParameterType
