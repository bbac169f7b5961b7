package unnamed

/** A module of the reflection model and its built-in types. */
interface ModuleDescriptor {
    val builtIns: BuiltIns
}
