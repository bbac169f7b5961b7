package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Type

public val <T> ReflectedFunction<T>.javaConstructor: Constructor<T>?
    get() = ReflectionImpls.asCallableImpl(this)?.caller()?.member as? Constructor<T>

public val ReflectedProperty<*>.javaField: Field?
    get() = ReflectionImpls.asPropertyImpl(this)?.javaFieldLazy?.value as Field?

public val ReflectedProperty<*>.javaGetter: Method?
    get() = getter.javaMethod

public val ReflectedFunction<*>.javaMethod: Method?
    get() = ReflectionImpls.asCallableImpl(this)?.caller()?.member as? Method

public val ReflectedType.javaType: Type
    get() {
        val type = (this as TypeImpl).javaTypeOrNull()
        if (type != null) {
            return type
        } else if (this is JavaBackedType) {
            this.javaTypeOrNull()?.let { return it }
        }
        return TypeNames.computeJavaType(this, false)
    }

// Package of the member's declaring class when that class is a file or multifile facade
public fun Member.getOwningPackage(): PackageImpl? {
    val header = KotlinClassReader.Factory.create(declaringClass)?.header
    return when (header?.kind) {
        ClassHeader.Kind.FILE_FACADE,
        ClassHeader.Kind.MULTIFILE_CLASS,
        ClassHeader.Kind.MULTIFILE_CLASS_PART -> PackageImpl(declaringClass)
        else -> null
    }
}

public val <T> Constructor<T>.kotlinFunction: ReflectedFunction<T>?
    get() = ClassMapping.kotlinClassOf(declaringClass).constructors.find { it.javaConstructor == this }
