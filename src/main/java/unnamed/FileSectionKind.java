/*
 * Lists file section kinds, each tied to a numeric code, with a reverse lookup from a code back to
 * its constant.
 */
package unnamed;

public enum FileSectionKind {
    DEX_FILES (0L),
    EXTRA_DESCRIPTORS(1L),
    CLASSES    (2L),
    METHODS     (3L),
    AGGREGATION_COUNT     (4L);

    private final long mValue;

    FileSectionKind(long value){

            mValue = value;
    }
    /**
     * Linear search over the constants. Codes 0 to 4 map back to their constant, and any other
     * code throws.
     */
    public static FileSectionKind fromValue(long value) {

            for (int i = 0; i < values().length; i++) {
                if (values()[i].getValue() == value) {
                    return values()[i];
                }
            }
            throw new IllegalArgumentException("Unsupported FileSection Type " + value);
    }

    public long getValue(){
        return mValue;
    }

}
