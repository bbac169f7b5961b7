/*
 * Class modality kinds. fromFlags resolves conflicting flags by the precedence sealed, abstract,
 * open, then final, so sealed and abstract together give SEALED.
 */
package unnamed

enum class Modality {

    FINAL,

    SEALED,

    OPEN,

    ABSTRACT;

    companion object {

        fun fromFlags(isSealed: Boolean, isAbstract: Boolean, isOpen: Boolean): Modality {
            return when {
                isSealed -> SEALED
                isAbstract -> ABSTRACT
                isOpen -> OPEN
                else -> FINAL
            }
        }
    }
}
