package unnamed

/** A resolved type, unwrapped: its constructor names its declaration. */
interface UnwrappedResolvedType {
    fun getConstructor(): ResolvedTypeConstructor
}
