/*
 * Describes a named data source that exposes its type, its decoder and its matched-input metadata.
 */
package unnamed;

public interface TypedDataSource<Type extends Provider3, Source, Decoder extends FileConverter<ObjRes>, ObjRes> {
    Type getType();

    String getName();



    Decoder getDecoder();

    MatchedInput getMetadata();
}
