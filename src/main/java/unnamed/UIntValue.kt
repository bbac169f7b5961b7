package unnamed

class UIntValue(value: Int) : AbstractAnnotatedTypeValue<Int>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        return findClassAcrossModules(module, BuiltInNames.Ids.UINT)?.defaultType()
            ?: ErrorTypes.createErrorTypeForKind(ErrorKind.NOT_FOUND_UNSIGNED_TYPE, "UInt")
    }

    /**
     * Prints as Kotlin source, e.g. value 5 gives "5.toUInt()".
     */
    override fun toString() = "$value.toUInt()"
}
