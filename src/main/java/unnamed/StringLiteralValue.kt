package unnamed

class StringLiteralValue(value: String) : ValueBase<String>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType = module.getPlatformFilter().getStringType()

    /**
     * Wraps the value in double quotes without escaping, so abc prints as "abc".
     */
    override fun toString(): String = "\"" + value + '\"'
}
