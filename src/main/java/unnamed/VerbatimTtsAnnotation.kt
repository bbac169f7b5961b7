package unnamed

public class VerbatimTtsAnnotation : TtsAnnotation() {
    /**
     * Any two instances are equal, because there is no state to compare.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerbatimTtsAnnotation) return false
        return true
    }

    // The verbatim text is always null, so all instances share one hash code.
    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String = "VerbatimTtsAnnotation(verbatim=null)"
}
