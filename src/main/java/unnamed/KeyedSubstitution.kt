package unnamed

/**
 * A substitution keyed by a type's constructor (kotlin-reflect's TypeConstructorSubstitution): the argument that
 * stands for a key, or null to keep it.
 */
abstract class KeyedSubstitution {
    abstract fun get(key: CallableInfo): TypeArgument?
}
