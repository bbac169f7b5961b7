package unnamed

/**
 * WorkManager's constraint controller under its short name: whether a work spec has its constraint
 * ([b]) and whether the tracked state [T] holds it back ([c]); [a] is the constraint's id.
 */
abstract class ml0<T>(val tracker: ql0) {
    abstract fun a(): Int

    abstract fun b(s: s77): Boolean

    abstract fun c(value: T): Boolean
}
