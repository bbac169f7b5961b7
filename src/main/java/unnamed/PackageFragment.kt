package unnamed

abstract class PackageFragment(module: ModuleDescriptor, final override val fqName: FqName) :
    DescriptorBase(module, DescriptorAnnotations.EMPTY, fqName.shortName(), DescriptorSource.NONE), PackageDescriptor {
    
    /**
     * Built once and returned by toString, for example "package a.b of <module>".
     */
    private val description = "package $fqName of $module"

    /**
     * This cast holds because the constructor passes a ModuleDescriptor to the base.
     */
    final override fun getModule() = super<DescriptorBase>.getModule() as ModuleDescriptor

    final override fun <R, D> accept(visitor: DescriptorVisitor<R, D>, data: D): R {
        return visitor.visitPackageFragment(this, data)
    }

    override fun getSource() = DescriptorSource.NONE

    override fun toString() = description
}
