/*
 * A JavaClassFinder backed by runtime reflection. Packages are wrapped by name alone, classes are
 * loaded by their JVM binary name through the given class loader, and no class-name listing is
 * offered for packages.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaPackage
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder
import kotlin.reflect.jvm.internal.impl.name.FqName

class ReflectionClassFinder(private val classLoader: ClassLoader) : JavaClassFinder {
    override fun knownClassNamesInPackage(packageFqName: FqName): Set<String>? = null

    override fun findPackage(fqName: FqName, mayHaveAnnotations: Boolean): ReflectJavaPackage {
        return ReflectJavaPackage(fqName)
    }

    override fun findClass(request: JavaClassFinder.Request): ReflectJavaClass? {
        val classId = request.classId
        var packageName = classId.packageFqName
        // Nested classes are joined with '$', so a relative name of Outer.Inner becomes
        // Outer$Inner.
        var className = classId.relativeClassName.asString().replace('.', '$')

        // The root package adds no prefix; otherwise package a.b plus Outer$Inner gives
        // a.b.Outer$Inner.
        if (!packageName.isRoot) {
            className = packageName.asString() + "." + className
        }

        // When loading returns null, no ReflectJavaClass is made and the result is null.
        return AppUtils.loadClassOrNull(classLoader, className)?.let { ReflectJavaClass(it) }
    }
}
