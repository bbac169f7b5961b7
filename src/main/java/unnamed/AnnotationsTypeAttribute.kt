package unnamed

/** The annotations of a type, as one of its attributes. */
class AnnotationsTypeAttribute(val annotations: Annotations) : TypeAttribute
