/*
 * Implements java.lang.reflect.WildcardType with at most one upper bound and one lower bound. A
 * null upper bound is reported as Object, so UNBOUNDED reads as a plain "?". Equality and hashing
 * compare the reported bound arrays, so an instance can equal any WildcardType with the same
 * bounds.
 */
package unnamed

import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class WildcardTypeImpl(val upperBound: Type?, val lowerBound: Type?) : WildcardType,
    Type {
    override fun getUpperBounds(): Array<Type> {
        return arrayOf(this.upperBound ?: Any::class.java)
    }

    override fun getLowerBounds(): Array<Type> {
        return when {
            this.lowerBound != null -> arrayOf(this.lowerBound)
            else -> emptyArray()
        }
    }

    override fun equals(other: Any?): Boolean {
        return (other is WildcardType)
                && (this.upperBounds.contentEquals(other.upperBounds))
                && (this.lowerBounds.contentEquals(other.lowerBounds))
    }

    /**
     * XORs the same two array hashes that equals compares, so instances that are equal hash alike.
     */
    override fun hashCode(): Int {
        return this.upperBounds.contentHashCode() xor this.lowerBounds.contentHashCode()
    }

    /**
     * The lower bound wins: when both bounds are set, only "? super X" is printed, and an upper
     * bound of Object prints as "?".
     */
    override fun getTypeName(): String {
        return when {
            this.lowerBound != null -> "? super " + TypeNames.typeToString(this.lowerBound)
            this.upperBound == null || this.upperBound == Any::class.java -> "?"
            else -> "? extends " + TypeNames.typeToString(this.upperBound)
        }
    }

    override fun toString(): String {
        return this.typeName
    }

    companion object {
        val UNBOUNDED = WildcardTypeImpl(null, null)
    }
}
