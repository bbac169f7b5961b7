package unnamed

/** Renders declarations as text. */
class DescriptorPrinter {
    /** An annotation as source shows it; the target, when given, prefixes it as "@target:". */
    fun renderAnnotation(annotation: Annotation, target: String?): String {
        val text = annotation.toString().removePrefix("@")
        return if (target == null) "@$text" else "@$target:$text"
    }

    companion object {
        /** The renderer of debug text. */
        @JvmField
        val debugText = DescriptorPrinter()
    }
}
