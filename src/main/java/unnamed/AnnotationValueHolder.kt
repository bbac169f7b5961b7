/*
 * Wraps a JVM annotation instance and exposes its class, its arguments and its class id through
 * reflection. Each value is recomputed on every read. Equality and hashing go by the identity of
 * the wrapped annotation, and clear and dispose do nothing.
 */
package unnamed

class AnnotationValueHolder(val annotation: Annotation) : AbstractAdvantageMarker(), AnnotationValue {    override val annotationClass: KClassValue
    get() = KClassValue(annotation.annotationClass.java)

    override val arguments: ArrayList<Any>
    get() = annotation.annotationClass.java.declaredMethods.mapTo(arrayListOf()) { method ->
        AnnotationArgumentFactory.Factory.create(method.invoke(annotation), Name.identifier(method.name))
    }

    override val descriptor: ClassId2
    get() = ClassIdFactory.classIdOf(annotation.annotationClass.java)

    /**
     * Two annotations with equal content still give unequal holders, because only the same
     * instance matches.
     */
    override fun equals(other: Any?): Boolean = other is AnnotationValueHolder && this.annotation === other.annotation

    override fun hashCode(): Int = System.identityHashCode(annotation)

    override fun clear() {
    }

    override fun dispose() {
    }

    override fun toString(): String = AnnotationValueHolder::class.java.name + ": $annotation"}
