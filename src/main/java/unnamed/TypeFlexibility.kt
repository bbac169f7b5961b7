package unnamed

/** Whether a Java type is read as a flexible type, and which bound of it. */
enum class TypeFlexibility {
    INFLEXIBLE,
    FLEXIBLE_UPPER_BOUND,
    FLEXIBLE_LOWER_BOUND
}
