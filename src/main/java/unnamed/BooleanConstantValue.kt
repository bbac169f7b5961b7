package unnamed

class BooleanConstantValue(value: Boolean) : ValueBase<Boolean>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        val type = module.builtIns.getPrimitiveKotlinType(PrimitiveType.BOOLEAN)
        if (type == null) {
            KotlinBuiltIns.throwError(63)
            // Ends the null branch so the non-null type is returned below.
            throw NullPointerException()
        }
        return type
    }
}
