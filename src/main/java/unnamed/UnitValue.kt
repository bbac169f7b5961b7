package unnamed

/** Kotlin's Unit under the name that the carried copies use. */
typealias UnitValue = Unit
