package unnamed

class LazyPackageScope(
    storageManager: StorageManager,
    compute: () -> List<AnnotationDescriptor>
) : ao1(storageManager, compute) {
    /**
     * This always reports non-empty, without running compute to check.
     */
    override fun isEmpty(): Boolean = false
}
