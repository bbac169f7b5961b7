/*
 * Request options subtype whose equality needs an instance of this class plus the base class's
 * comparison; hashing is inherited unchanged.
 */
package unnamed;

public final class TranscodeOptions<TranscodeType> extends RequestBuilderBase<TranscodeOptions<TranscodeType>, TranscodeType> {
    @Override
    public boolean equals(Object obj) {
        return (obj instanceof TranscodeOptions) && super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
