/*
 * Holds the Parameters subclass given to the constructor and pairs it with ProtoSerialization as
 * the serialization class; the raw Class argument is stored through an unchecked cast, so a class
 * of the wrong type is not caught here.
 */
package unnamed;

public abstract class KeyParserBase<ParametersT extends com.google.crypto.tink.Parameters, SerializationT extends KeyProto> {

    public final Class<ParametersT> parametersClass;

    public final Class<SerializationT> serializationClass;

    public KeyParserBase(Class parametersClass) {
        this.parametersClass = parametersClass;
        // serializationClass is always ProtoSerialization.class, whatever SerializationT is.
        this.serializationClass = (Class<SerializationT>) (Class) ProtoSerialization.class;
    }

    public KeyParserBase() {
        throw null;
    }

}
