package unnamed

import java.io.NotSerializableException
import java.io.Serializable

class ImmutableSet<E>(
        val backing: zx3<E, *>
) : AbstractMutableSet<E>(), Serializable {
    constructor() : this(zx3<E, Any?>())

    /**
     * Serialization is refused until backing.m is set; what gets written is pn5(1, this), not this
     * set.
     */
    @Throws(NotSerializableException::class)
    private fun writeReplace(): Any {
        if (!backing.m) {
            throw NotSerializableException("The set cannot be serialized while it is being built.")
        }
        return pn5(1, this)
    }

    override fun add(element: E): Boolean {
        // Reports a change only when backing.a returns a non-negative index.
        return backing.a(element) >= 0
    }

    override fun addAll(elements: Collection<E>): Boolean {
        backing.b()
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
        return zx3.e(backing)
    }

    override val size: Int
        get() = backing.i

    override fun remove(element: E): Boolean {
        backing.b()
        // A negative index from h means the element is absent, so nothing is removed.
        val newIndex = backing.h(element)
        if (newIndex < 0) return false
        backing.l(newIndex)
        return true
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        backing.b()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.b()
        return super.retainAll(elements)
    }

    companion object {
        /**
         * Every use of EMPTY shares the single zx3.n backing.
         */
        @JvmField
        val EMPTY: ImmutableSet<*> = ImmutableSet(zx3.n)
    }
}
