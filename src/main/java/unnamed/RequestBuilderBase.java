/*
 * Base for self-typed builders whose equality and hash depend only on the transcoder field, which
 * starts as TranscoderDefaults.DEFAULT.
 */
package unnamed;

public abstract class RequestBuilderBase<CHILD extends RequestBuilderBase<CHILD, TranscodeType>, TranscodeType> implements Cloneable {
    public Transcoder<? super TranscodeType> transcoder = TranscoderDefaults.DEFAULT;

    @Override
    final public CHILD clone() {
        try {
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RequestBuilderBase) {
            RequestBuilderBase<?, ?> other = (RequestBuilderBase) o;
            // Builders of any subclass compare equal when ExecutionHelper.areEqual accepts their
            // transcoders.
            return ExecutionHelper.areEqual(this.transcoder, other.transcoder);
        }
        return false;
    }

    @Override
    public int hashCode() {
        Transcoder<? super TranscodeType> c = this.transcoder;
        // A null transcoder hashes to 0.
        return c != null ? c.hashCode() : 0;
    }
}
