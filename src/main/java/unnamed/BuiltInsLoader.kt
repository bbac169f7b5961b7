/*
 * Service interface that builds the PackageFragmentProvider for a built-ins module. Its
 * implementation is found once, lazily, through java.util.ServiceLoader using this interface's own
 * class loader.
 */
package unnamed

import java.util.ServiceLoader
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.ClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

interface BuiltInsLoader {
    /**
     * ServiceLoader creates providers through a public no-argument constructor, so every
     * dependency of the provider has to arrive through these parameters.
     */
    fun createPackageFragmentProvider(
        storageManager: StorageManager,
        builtInsModule: ModuleDescriptor,
        classDescriptorFactories: Iterable<ClassDescriptorFactory>,
        platformDependentDeclarationFilter: PlatformDependentDeclarationFilter,
        additionalClassPartsProvider: ClassContributor,
        isFallback: Boolean,
    ): PackageFragmentProvider

    companion object {
        /**
         * PUBLICATION mode lets threads that race here each run the lookup, but only one result is
         * published and returned afterwards.
         */
        val loader: Lazy<BuiltInsLoader> = lazy(LazyThreadSafetyMode.PUBLICATION) {
            // Takes the first registered provider. With none registered it throws
            // IllegalStateException, and that happens on the first read of loader.value, not at
            // class load.
            ServiceLoader.load(BuiltInsLoader::class.java, BuiltInsLoader::class.java.classLoader)
                .firstOrNull() ?: throw IllegalStateException(
                "No BuiltInsLoader implementation was found. " +
                    "Please ensure that the META-INF/services/ is not stripped from your application" +
                    " and that the Java virtual machine is not running under a security manager",
            )
        }
    }
}
