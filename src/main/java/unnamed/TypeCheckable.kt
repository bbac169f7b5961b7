package unnamed

/** A type that a value can be checked against: the value it stands for and its flags. */
interface TypeCheckable {
    val value: Any?
    val isNullable: Boolean
    val isReified: Boolean
}
