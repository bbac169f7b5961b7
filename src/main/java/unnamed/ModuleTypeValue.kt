package unnamed

class ModuleTypeValue(value: Void?) : ValueBase<Void?>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        // A Void? value can only be null, so its type is nullable Nothing.
        return module.builtIns().nothingType().copyWithNullability(true)!!
    }
}
