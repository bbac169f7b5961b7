/*
 * Wraps a java.lang.reflect.Type so that equality, hashing and printing all follow that underlying
 * type. Factory.of picks the subclass that fits a given type.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

sealed class JavaType : MarkerInterface3 {
    abstract val reflectType: Type

    /**
     * Scans the annotations in order and returns the first one whose class reference has this
     * fqName. It returns null if none matches or a class reference is null.
     */
    override fun findAnnotation(fqName: FqName): AnnotationRef? {
        for (annotation in this.annotations) {
            if (annotation.classRef()?.fqName() == fqName) return annotation
        }

        return null
    }

    /**
     * This is final, so equality ignores the subclass and depends only on reflectType.
     */
    final override fun equals(other: Any?): Boolean {
        return other is JavaType && this.reflectType == other.reflectType
    }

    final override fun hashCode(): Int {
        return this.reflectType.hashCode()
    }

    final override fun toString(): String {
        return this.javaClass.name + ": " + this.reflectType
    }

    object Factory {
        @JvmStatic
        fun of(type: Type): JavaType {
            // The checks run in order: primitive classes first, then non-array types (wildcard or
            // reflect), and arrays last. For example, int.class gives PrimitiveJavaType and
            // String[].class gives ArrayJavaType.
            return if (type is Class<*> && (type as Class<*>).isPrimitive) {
                PrimitiveJavaType(type as Class<*>)
            } else if (type !is GenericArrayType && (type !is Class<*> || !(type as Class<*>).isArray)) {
                if (type is WildcardType) WildcardJavaType(type) else ReflectJavaType(type)
            } else {
                ArrayJavaType(type)
            }
        }
    }
}
