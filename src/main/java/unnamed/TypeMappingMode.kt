package unnamed

/** How a type is mapped to a JVM type. */
enum class TypeMappingMode {
    DEFAULT
}
