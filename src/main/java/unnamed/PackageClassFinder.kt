package unnamed

class PackageClassFinder(private val packages: PackageFragmentProvider) : ClassFinder {

    /**
     * Returns the first match in fragment order, skipping fragments of other types; null when none
     * matches.
     */
    override fun findClass(classId: ClassId): ClassDescriptorProvider? {
        for (packageFragmentDescriptor in LogUtils2.getFragments(packages, classId.packageFqName)) {
            if (packageFragmentDescriptor !is PackageFragmentDescriptor) {
                continue
            }

            val found = packageFragmentDescriptor.memberScope.findClass(classId)
            if (found != null) {
                return found
            }
        }
        return null
    }
}
