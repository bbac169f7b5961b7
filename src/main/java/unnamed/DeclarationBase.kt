package unnamed

/** A declaration with its annotations. */
abstract class DeclarationBase(@JvmField val annotations: Annotations)
