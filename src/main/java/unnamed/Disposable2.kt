package unnamed

/** What an effect hands back: disposing it undoes the effect. */
interface Disposable2 {
    fun dispose()
}
