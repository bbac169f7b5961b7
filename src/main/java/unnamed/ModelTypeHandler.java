/*
 * Binds KeySerializationPair to AbstractTaggedEncoder and KeyProto, passing the class to the
 * superclass.
 */
package unnamed;

public final class ModelTypeHandler extends KeySerializationPair<AbstractTaggedEncoder, KeyProto> {

    public ModelTypeHandler(Class type) {
        super(type);
    }

}
