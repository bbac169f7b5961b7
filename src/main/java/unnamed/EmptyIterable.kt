/*
 * Shared empty sequence; limiting by any n returns itself and iteration yields nothing.
 */
package unnamed

internal object EmptyIterable : LazySequence<Nothing>, SkipTakeSequence<Nothing> {

    override fun limit(n: Int): LazySequence<Nothing> = EmptyIterable

    override fun iterator(): Iterator<Nothing> = emptyList<Nothing>().iterator()

}
