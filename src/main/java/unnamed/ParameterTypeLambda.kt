package unnamed

internal class ParameterTypeLambda(val parameter: ValueParameter) :
    FunctionBase<ResolvedType>(1),
    UnaryFunction<CallableMember, ResolvedType> {
    /**
     * Uses the parameter's index in the given member. Fewer parameters throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(it: CallableMember): ResolvedType =
        it.valueParameters[parameter.index].type
}
