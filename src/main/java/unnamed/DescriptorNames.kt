package unnamed

/** The fully qualified name of the class. */
fun getFqNameSafe(descriptor: ClassDescriptor): FqName =
    FqName(if (descriptor.packageName.isEmpty()) descriptor.relativeName else descriptor.packageName + "." + descriptor.relativeName)

/** The JVM name that the class compiles to: package parts joined by '/', nested classes by '$'. */
fun computeInternalName(descriptor: ClassDescriptor, mode: TypeMappingMode): String =
    JvmClassMapping.mapClassId(ClassIdentifier(descriptor.packageName, descriptor.relativeName, false)).internalName

/** A member's JVM signature within its class: "internal/Name.descriptor". */
fun qualifyName(internalName: String, jvmDescriptor: String): String = "$internalName.$jvmDescriptor"
