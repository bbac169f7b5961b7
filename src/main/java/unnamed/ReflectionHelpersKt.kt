@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.jvm.internal.KTypeBase
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import kotlin.reflect.KType
import kotlin.reflect.javaType as computedJavaType
import kotlin.reflect.jvm.internal.KPackageImpl
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.asKCallableImpl
import kotlin.reflect.jvm.internal.asKPropertyImpl
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader

public val <T> KFunction<T>.javaConstructor: Constructor<T>?
    get() = this.asKCallableImpl()?.caller?.member as? Constructor<T>

public val KProperty<*>.javaField: Field?
    get() = this.asKPropertyImpl()?.javaField

public val KProperty<*>.javaGetter: Method?
    get() = getter.javaMethod

public val KFunction<*>.javaMethod: Method?
    get() = this.asKCallableImpl()?.caller?.member as? Method

@OptIn(ExperimentalStdlibApi::class)
public val KType.javaType: Type
    get() {
        // The member javaType of the reflected type (the extension's own name would call itself)
        val type = ((this as? KTypeImpl) as? KTypeBase)?.javaType
        if (type != null) {
            return type
        }
        return this.computedJavaType
    }

// Package of the member's declaring class when that class is a file or multifile facade
internal fun Member.getOwningPackage(): KPackageImpl? {
    // The kind that the class's Kotlin metadata gives, as kotlin-reflect reads it into a class header
    val kind = declaringClass.getAnnotation(Metadata::class.java)?.let { KotlinClassHeader.Kind.getById(it.kind) }
    return when (kind) {
        KotlinClassHeader.Kind.FILE_FACADE,
        KotlinClassHeader.Kind.MULTIFILE_CLASS,
        KotlinClassHeader.Kind.MULTIFILE_CLASS_PART -> KPackageImpl(declaringClass)
        else -> null
    }
}

@Suppress("UNCHECKED_CAST")
public val <T> Constructor<T>.kotlinFunction: KFunction<T>?
    get() = (declaringClass as Class<*>).kotlin.constructors.find { it.javaConstructor == this } as KFunction<T>?
