/*
 * Singleton declaration container for Kotlin reflection that stands for declarations having no
 * real container. Asking it for its class, its members, its constructors, or its properties or
 * functions by name raises an error. An indexed local-property lookup just reports "not found"
 * instead.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.reflect.KCallable
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * Every lookup throws the same ValidationError. Only getLocalProperty is different.
 */
internal object LocalClassReflection : KDeclarationContainerImpl() {
    /**
     * The name is never examined, so every name gets the same error.
     */
    override fun getProperties(name: Name): Collection<PropertyDescriptor> = throw ValidationError(
            "Introspecting local functions, lambdas, anonymous functions, " +
                    "local variables and typealiases is not yet fully supported " +
                    "in Kotlin reflection", 0
        )

    /**
     * Declared with get() rather than an initializer, so the error is raised on each read and
     * never while the object itself is created; the same holds for members and
     * constructorDescriptors.
     */
    override val jClass: Class<*> get() = throw ValidationError(
            "Introspecting local functions, lambdas, anonymous functions, " +
                    "local variables and typealiases is not yet fully supported " +
                    "in Kotlin reflection", 0
        )

    override val members: Collection<KCallable<*>> get() = throw ValidationError(
            "Introspecting local functions, lambdas, anonymous functions, " +
                    "local variables and typealiases is not yet fully supported " +
                    "in Kotlin reflection", 0
        )

    override val constructorDescriptors: Collection<ConstructorDescriptor> get() = throw ValidationError(
            "Introspecting local functions, lambdas, anonymous functions, " +
                    "local variables and typealiases is not yet fully supported " +
                    "in Kotlin reflection", 0
        )

    override fun getFunctions(name: Name): Collection<FunctionDescriptor> = throw ValidationError(
            "Introspecting local functions, lambdas, anonymous functions, " +
                    "local variables and typealiases is not yet fully supported " +
                    "in Kotlin reflection", 0
        )

    /**
     * Every index, negative or out of range too, gives null, so callers see an absent property
     * instead of an exception.
     */
    override fun getLocalProperty(index: Int): PropertyDescriptor? = null
}
