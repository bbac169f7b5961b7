package unnamed

class DoubleConstantValue(
    value: Double,
) : ValueBase<Double>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType = module.builtIns.getPrimitiveKotlinType(PrimitiveType.DOUBLE)

    override fun toString(): String = "${(value as Double).toDouble()}.toDouble()"
}
