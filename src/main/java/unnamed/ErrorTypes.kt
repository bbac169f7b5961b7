/*
 * Builds and recognises error placeholders from the Kotlin reflection type system. Shared
 * singletons are created once when the object initialises: the error module, a class named
 * "unknown class" and two prebuilt error types. createErrorTypeForKind first makes a type
 * constructor for the kind. It then passes that constructor to createErrorClassifierType, which
 * attaches a non-throwing error scope named after it. isErrorType tests whether a descriptor is
 * one of these placeholders or sits inside the error class.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.error.ErrorClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity
import kotlin.reflect.jvm.internal.impl.types.error.ErrorModuleDescriptor
import kotlin.reflect.jvm.internal.impl.types.error.ErrorPropertyDescriptor
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScope
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ThrowingScope

object ErrorTypes {
    @JvmField
    val errorKind: ErrorModuleDescriptor = ErrorModuleDescriptor.INSTANCE

    @JvmField
    val errorClass = ErrorClassDescriptor(Name.special(ErrorEntity.ERROR_CLASS.debugText.format("unknown class")))

    /**
     * Both types are built at object initialisation with no format parameters and no type
     * arguments.
     */
    @JvmField
    val cyclicSupertypesType = createErrorTypeForKind(ErrorTypeKind.CYCLIC_SUPERTYPES)

    @JvmField
    val errorPropertyType = createErrorTypeForKind(ErrorTypeKind.ERROR_PROPERTY_TYPE)

    /**
     * One shared ErrorPropertyDescriptor held in a single-element set.
     */
    @JvmField
    val builtInErrorTypes: Set<PropertyDescriptor> = DatabaseUtils2.singletonSet(ErrorPropertyDescriptor())

    @JvmStatic
    fun createErrorTypeWith(
        kind: ErrorScopeKind,
        isSpecial: Boolean,
        vararg formatParams: String
    ): ErrorScope {
        // isSpecial picks ThrowingScope over a plain ErrorScope; both get the same kind and
        // format parameters.
        return if (isSpecial) ThrowingScope(kind, *formatParams)
        else ErrorScope(kind, *formatParams)
    }

    @JvmStatic
    fun createErrorTypeOf(kind: ErrorScopeKind, vararg formatParams: String): ErrorScope {
        // Always the non-throwing variant, so it yields a plain ErrorScope.
        return createErrorTypeWith(kind, false, *formatParams)
    }

    @JvmStatic
    fun createErrorTypeForKind(kind: ErrorTypeKind, vararg formatParams: String): ErrorType {
        // The same format parameters go both to the type constructor and to the resulting
        // ErrorType.
        return createErrorClassifierType(kind, emptyList(), createErrorScope(kind, *formatParams),
            *formatParams)
    }

    /**
     * Returns a type constructor for the kind, not a scope.
     */
    fun createErrorScope(kind: ErrorTypeKind, vararg formatParams: String): ErrorTypeConstructor {
        return ErrorTypeConstructor(kind, *formatParams)
    }

    fun createErrorClassifierType(
        kind: ErrorTypeKind,
        arguments: List<TypeProjection>,
        ei: TypeConstructor,
        vararg formatParams: String
    ): ErrorType {
        // The member scope is an ERROR_TYPE_SCOPE whose only format parameter is the constructor's
        // string form.
        return ErrorType(
            ei,
            createErrorTypeOf(ErrorScopeKind.ERROR_TYPE_SCOPE, ei.toString()),
            kind,
            arguments,
            false,
            *formatParams
        )
    }

    // True for the error class itself, anything declared inside it, or the error module
    @JvmStatic
    fun isErrorType(zi: DeclarationDescriptor?): Boolean {
        // A null descriptor gives false. The error class itself or any member declared directly
        // inside it gives true, and so does the exact error module instance.
        return zi != null && (zi is ErrorClassDescriptor ||
                zi.containingDeclaration is ErrorClassDescriptor ||
                zi === errorKind)
    }
}
