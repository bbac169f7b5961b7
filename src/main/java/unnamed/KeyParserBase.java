package unnamed;

public abstract class KeyParserBase<ParametersT extends e00, SerializationT extends KeyProto> {

    public final Class<ParametersT> parametersClass;

    public final Class<SerializationT> serializationClass;

    public KeyParserBase(Class parametersClass) {
        this.parametersClass = parametersClass;
        // serializationClass is always a35.class, whatever SerializationT is.
        this.serializationClass = (Class<SerializationT>) (Class) a35.class;
    }

    /**
     * The no-argument constructor always throws.
     */
    public KeyParserBase() {
        throw null;
    }

}
