/*
 * Gives annotated types a debug string form, and routes nullability and attribute changes to copy
 * methods that each subclass must supply. withNullability and withAttributes only forward to
 * copyWithNullability and copyWithAttributes, so the subclass decides how each copy is built.
 */
package unnamed

abstract class AbstractAnnotatedType : UnwrappedTypeBase(), MarkerInterface2, ArgumentListMarker {

    override fun withNullability(nullable: Boolean): UnwrappedTypeBase = copyWithNullability(nullable)

    override fun withAttributes(attributes: TypeAttributes): UnwrappedTypeBase = copyWithAttributes(attributes)

    override fun toString(): String {
        val resultString = StringBuilder()

        var miscHelpers: String? = null
        // Annotations come first, in list order, each written as "[", its debug rendering, then "]
        // "; with no annotations nothing precedes the constructor text.
        for (annotation in annotations) {
            miscHelpers = "["
            resultString.append((miscHelpers))
            miscHelpers = DescriptorPrinter.debugText.renderAnnotation(annotation, null).toString()
            resultString.append((miscHelpers))
            miscHelpers = "] "
            resultString.append((miscHelpers))
        }

        resultString.append(constructorText())
        // Angle brackets appear only when there are arguments, so two arguments give Foo<A, B>
        // while none gives just Foo.
        if (!arguments.isEmpty()) {
            ListUtils.appendJoinedTo(arguments, resultString, ", ", "<", ">")
        }
        if (isMarkedNullable) {
            miscHelpers = "?"
            resultString.append((miscHelpers))
        }
        miscHelpers = resultString.toString()
        return miscHelpers
    }

    abstract fun copyWithNullability(nullable: Boolean): AbstractAnnotatedType

    abstract fun copyWithAttributes(attributes: TypeAttributes): AbstractAnnotatedType
}
