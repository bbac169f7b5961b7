package unnamed

/**
 * Wraps only non-nullable descriptors; nullable ones are recast unchanged.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> SmartString<T>.wrapIfPending(): SmartString<T?> =
    if (!descriptor().isNullable()) ImmediateFlow(this) else this as SmartString<T?>
