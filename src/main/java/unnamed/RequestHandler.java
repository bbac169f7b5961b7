/*
 * Adds a handle step from decode options to a result onto a decoded-resource file action.
 */
package unnamed;

public interface RequestHandler<T> extends FileAction<DecodedResource<T>> {
    DecodeResult handle(DecodeOptions decodeOptions);
}
