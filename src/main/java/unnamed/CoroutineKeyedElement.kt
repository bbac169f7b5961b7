package unnamed

interface CoroutineKeyedElement : qo0.b {

    /**
     * Every implementer returns the same Key2 object as its key.
     */
    override val key: qo0.c<*> get() = Key2

    object Key2 : qo0.c<CoroutineKeyedElement>
}
