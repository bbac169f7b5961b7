/*
 * On each call, resolves a type by looking up ClassIdHolder.CLASS_ID in the owner's module, with a
 * ProviderLookup built for key.
 */
package unnamed

class LazyLookupInitializer(
    private val owner: Owner,
    private val key: LookupKey,
) : OwnerCallback<Type<*>?>(0), () -> Type<*>? {
    override fun invoke(): Type<*>? =
        ClassResolver
            .resolve(
                owner.context().module,
                ClassIdHolder.CLASS_ID,
                ProviderLookup(key, owner.context().module),
            ).get()
}
