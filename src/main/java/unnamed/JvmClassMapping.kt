package unnamed

/** JVM names of class ids. */
object JvmClassMapping {
    /** A class name as the JVM writes it: "java/util/Map$Entry". */
    class JvmClassName(@JvmField val internalName: String)

    @JvmStatic
    fun mapClassId(id: ClassIdentifier): JvmClassName {
        val relative = id.relativeClassName.replace('.', '$')
        return JvmClassName(if (id.packageName.isEmpty()) relative else id.packageName.replace('.', '/') + "/" + relative)
    }
}
