package unnamed

/** The registered [TwoArgListener] listeners ([listeners]), read and replaced under the [lock]. */
object RegisteredListeners {
    @JvmField
    val lock = Any()

    @JvmField
    var listeners: List<TwoArgListener> = emptyList()
}
