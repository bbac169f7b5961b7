package unnamed

interface FieldVisitor {
    fun visitField(
        field: FieldElement,
        descriptor: FieldDescriptor,
    )

    /**
     * Visitor that ignores every field, for callers that need no visit.
     */
    object NoOpFieldVisitor : FieldVisitor {
        override fun visitField(
            field: FieldElement,
            descriptor: FieldDescriptor,
        ) {}
    }
}
