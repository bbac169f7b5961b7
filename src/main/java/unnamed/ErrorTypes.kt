package unnamed

object ErrorTypes {
    @JvmField
    val errorKind = ErrorModule

    @JvmField
    val errorClass = ErrorClass(Name.of(ErrorEntity.ERROR_CLASS.debugText.format("unknown class")))

    @JvmField
    val cyclicSupertypesType = createErrorTypeForKind(ErrorTypeKind.CYCLIC_SUPERTYPES)

    @JvmField
    val errorPropertyType = createErrorTypeForKind(ErrorTypeKind.ERROR_PROPERTY_TYPE)

    /**
     * One shared ErrorProperty held in a single-element set.
     */
    @JvmField
    val builtInErrorTypes: Set<DelegatingPropertyDescriptor> = DatabaseUtils2.singletonSet(ErrorProperty())

    @JvmStatic
    fun createErrorTypeWith(
        kind: ErrorScopeKind,
        isSpecial: Boolean,
        vararg formatParams: String
    ): ErrorScope {
        // isSpecial picks ThrowingErrorScope over a plain ErrorScope; both get the same kind and
        // format parameters.
        return if (isSpecial) ThrowingErrorScope(kind, *formatParams)
        else ErrorScope(kind, *formatParams)
    }

    @JvmStatic
    fun createErrorTypeOf(kind: ErrorScopeKind, vararg formatParams: String): ErrorScope {
        return createErrorTypeWith(kind, false, *formatParams)
    }

    @JvmStatic
    fun createErrorTypeForKind(kind: ErrorTypeKind, vararg formatParams: String): ErrorTypeImpl {
        // No type arguments; the same format parameters reach both the constructor and the
        // resulting type.
        return createErrorClassifierType(kind, emptyList(), createErrorScope(kind, *formatParams),
            *formatParams)
    }

    fun createErrorScope(kind: ErrorTypeKind, vararg formatParams: String): ErrorTypeConstructor {
        return ErrorTypeConstructor(kind, *formatParams)
    }

    fun createErrorClassifierType(
        kind: ErrorTypeKind,
        arguments: List<*>,
        ei: CallableInfo,
        vararg formatParams: String
    ): ErrorTypeImpl {
        // The member scope is an ERROR_TYPE_SCOPE labelled with the constructor's string form.
        return ErrorTypeImpl(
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
    fun isErrorType(zi: ViewElement?): Boolean {
        return zi != null && (zi is ErrorClass ||
                zi.getContainer() is ErrorClass ||
                zi === errorKind)
    }
}
