package unnamed

/** A custom variable of a situation: a name and its value. */
class xs0(val name: String, val value: String)
