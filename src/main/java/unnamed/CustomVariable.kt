package unnamed

/** A custom variable of a situation: a name and its value. */
class CustomVariable(val name: String, val value: String)
