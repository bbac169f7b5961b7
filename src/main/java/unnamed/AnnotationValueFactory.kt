package unnamed

interface AnnotationValueFactory<out A : Any, C : Any> : AnnotationLoader<A> {
    /**
     * Class and enum arguments both load into the same value type C.
     */
    fun loadClassValue(annotation: ProtoAnnotation, nameResolver: NameResolver, type: KotlinType): C

    fun loadEnumValue(annotation: ProtoAnnotation, nameResolver: NameResolver, type: KotlinType): C
}
