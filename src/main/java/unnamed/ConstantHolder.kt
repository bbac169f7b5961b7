package unnamed

/** Marks an object that only holds constants, as LayoutConstants is marked. */
@Target(AnnotationTarget.CLASS)
annotation class ConstantHolder
