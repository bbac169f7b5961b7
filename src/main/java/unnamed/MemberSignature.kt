/*
 * Models a JVM member signature as either a method or a field, each built from a name and a
 * descriptor. toString is fixed to asString. Equality and hashing are defined per subclass, so a
 * method and a field with equal parts never compare equal.
 */
package unnamed

// JVM member signature made of a name and a descriptor.
internal sealed class MemberSignature {
    abstract fun asString(): String

    abstract val name: String
    abstract val desc: String

    final override fun toString(): String =
        asString()

    class MethodSignature(
        override val name: String,
        override val desc: String,
    ) : MemberSignature() {
        // Name and descriptor are joined directly, e.g. name "get" with desc "()I" gives "get()I".
        override fun asString(): String =
            "$name$desc"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MethodSignature) return false

            if (name != other.name) return false
            if (desc != other.desc) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + desc.hashCode()
            return result
        }
    }

    class FieldSignature(
        override val name: String,
        override val desc: String,
    ) : MemberSignature() {
        /**
         * A colon separates the parts, e.g. "size:I", so field strings differ in form from method
         * strings.
         */
        override fun asString(): String =
            "$name:$desc"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FieldSignature) return false

            if (name != other.name) return false
            if (desc != other.desc) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + desc.hashCode()
            return result
        }
    }
}
