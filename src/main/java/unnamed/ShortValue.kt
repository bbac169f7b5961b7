package unnamed

class ShortValue(value: Short) : ValueHolder<Short>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        val builtIns = module.builtIns
        return builtIns.getPrimitiveKotlinType(PrimitiveType.SHORT) ?: run {
            KotlinBuiltIns.reportNull(57)
            throw NullPointerException()
        }
    }

    /**
     * Renders the value followed by ".toShort()", e.g. 5 becomes "5.toShort()".
     */
    override fun toString() = "$value.toShort()"
}
