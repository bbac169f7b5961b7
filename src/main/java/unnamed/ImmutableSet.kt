package unnamed

import java.io.NotSerializableException
import java.io.Serializable

class ImmutableSet<E>(
        val backing: BuilderBackingMap<E, *>
) : AbstractMutableSet<E>(), Serializable {
    constructor() : this(BuilderBackingMap<E, Any?>())

    /**
     * Serialization is refused until backing.isReadOnly is set; what gets written is pn5(1, this), not this
     * set.
     */
    @Throws(NotSerializableException::class)
    private fun writeReplace(): Any {
        if (!backing.isReadOnly) {
            throw NotSerializableException("The set cannot be serialized while it is being built.")
        }
        return pn5(1, this)
    }

    override fun add(element: E): Boolean {
        // Reports a change only when backing.addKey returns a non-negative index.
        return backing.addKey(element) >= 0
    }

    override fun addAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.addAll(elements)
    }

    override fun clear() {
        backing.clear()
    }

    override fun contains(element: E): Boolean {
        return backing.containsKey(element)
    }

    override fun isEmpty(): Boolean {
        return backing.isEmpty()
    }

    override fun iterator(): MutableIterator<E> {
        return BuilderBackingMap.keysIterator(backing)
    }

    override val size: Int
        get() = backing.length

    override fun remove(element: E): Boolean {
        backing.checkIsMutable()
        // A negative index from findKey means the element is absent, so nothing is removed.
        val newIndex = backing.findKey(element)
        if (newIndex < 0) return false
        backing.removeEntryAt(newIndex)
        return true
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    companion object {
        /**
         * Every use of EMPTY shares the single BuilderBackingMap.Empty backing.
         */
        @JvmField
        val EMPTY: ImmutableSet<*> = ImmutableSet(BuilderBackingMap.Empty)
    }
}
