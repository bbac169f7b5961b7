package unnamed

/**
 * The type comes from the module, whatever Int value is held.
 */
class IntTypeProvider(value: Int) : ValueHolder<Int>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        return module.n().s(gz4.INT)
    }
}
