/*
 * A placeholder whose equals treats every instance of the exact same class as equal, and whose
 * toString prints a fixed TextLayoutResult description with null or zero fields.
 */
package unnamed

class TextLayoutResultStub {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        // Only the size part varies; it is taken from LogUtils2.dimensionsString() on each call.
        return "TextLayoutResult(" +
                "layoutInput=null, " +
                "multiParagraph=null, " +
                "size=" + LogUtils2.dimensionsString() + ", " +
                "firstBaseline=0.0, " +
                "lastBaseline=0.0, " +
                "placeholderRects=null" +
                ")"
    }
}
