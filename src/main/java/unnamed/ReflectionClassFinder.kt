package unnamed

class ReflectionClassFinder(private val classLoader: ClassLoader) : ClassFinder {
    override fun scanPackage(packageFqName: FqName) { }

    /**
     * Every package resolves to an empty fragment.
     */
    override fun findPackage(fqName: FqName): EmptyPackageFragment {
        return EmptyPackageFragment(fqName)
    }

    override fun findClass(request: ClassFinder.Request): LoadedClass? {
        val classId = request.classId
        var packageName = classId.packageFqName
        // Nested class names use '$' for the class loader, e.g. package a.b with Outer.Inner gives
        // "a.b.Outer$Inner".
        var className = classId.relativeClassName.asString().replace('.', '$')

        // Classes in the root package get no prefix.
        if (!packageName.isRoot) {
            className = packageName.asString() + "." + className
        }

        return AppUtils.loadClassOrNull(classLoader, className)?.let { LoadedClass(it) }
    }
}
