/*
 * Base encoder whose element-level methods all follow one pattern: check the descriptor, call
 * beginElement with that descriptor and index, then hand the value to the matching primitive or
 * value encoder. Subclasses supply beginElement, the primitive writers, encodeInline and
 * encodeSerializableValue, along with serializer lookups, tree conversion and raw byte writing.
 * Whatever beginElement sets up is what the encodeX call made right after it consumes, so the two
 * must stay paired in that order.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public abstract class AbstractTaggedEncoder implements EncoderSink, FieldWriter {
    public AbstractTaggedEncoder() {
    }

    /**
     * Called before every element write in this class; the value write that follows depends on the
     * position it establishes.
     */
    public abstract void beginElement(SerialDescriptor descriptor, int index);

    @Override
    public abstract void encodeByte(byte b);

    @Override
    public abstract void encodeChar(char c);

    /**
     * No-op, so a value marked as non-null is written with no prefix.
     */
    @Override
    public void encodeNotNullMark() {
    }

    @Override
    public abstract void encodeString(String str);

    /**
     * beginElement gets the outer descriptor, then encodeInline gets the element's own descriptor,
     * so the returned encoder writes the inline value into that slot.
     */
    @Override
    public EncoderSink encodeInlineElement(PrimitiveArrayType descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        beginElement(descriptor, index);
        return encodeInline(descriptor.getElementDescriptor(index));
    }

    @Override
    public void encodeSerializableElement(SerialDescriptor descriptor, int index, EncodingSerializer serializer, Object value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        beginElement(descriptor, index);
        encodeSerializableValue(serializer, value);
    }

    @Override
    public void encodeCharElement(SerialDescriptor descriptor, int index, char value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        beginElement(descriptor, index);
        encodeChar(value);
    }

    @Override
    public void encodeShortElement(SerialDescriptor descriptor, int index, short value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        beginElement(descriptor, index);
        encodeShort(value);
    }

    @Override
    public void encodeByteElement(SerialDescriptor descriptor, int index, byte b) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        beginElement(descriptor, index);
        encodeByte(b);
    }

    @Override
    public void encodeFloatElement(SerialDescriptor descriptor, int index, float value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        beginElement(descriptor, index);
        encodeFloat(value);
    }

    @Override
    public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        beginElement(descriptor, index);
        encodeBoolean(value);
    }

    /**
     * Collections get no separate treatment and open a structure through beginStructure like any
     * class.
     */
    @Override
    public FieldWriter beginCollection(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return beginStructure(descriptor);
    }

    @Override
    public void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        beginElement(descriptor, index);
        encodeDouble(value);
    }

    /**
     * Parameter order differs from the other element methods: index and value come before the
     * descriptor.
     */
    @Override
    public void encodeIntElement(int index, int value, SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        beginElement(descriptor, index);
        encodeInt(value);
    }

    @Override
    public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        beginElement(descriptor, index);
        encodeLong(value);
    }

    /**
     * Unlike the other primitive element methods, this one also rejects a null string value.
     */
    @Override
    public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(value, "value");
        beginElement(descriptor, index);
        encodeString(value);
    }

    /**
     * A nullable serializer descriptor means the serializer handles null itself, so the value goes
     * straight to it. Otherwise null is written with encodeNull, and a non-null value goes through
     * encodeSerializableValue. Example: a non-nullable descriptor with value null ends in
     * encodeNull.
     */
    @Override
    public void encodeNullableSerializableElement(PluginGeneratedSerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        beginElement(descriptor, index);
        if (serializer.getDescriptor().isNullable()) {
            encodeSerializableValue(serializer, value);
        } else if (value == null) {
            encodeNull();
        } else {
            encodeSerializableValue(serializer, value);
        }
    }

    /**
     * These three abstract lookups find a serializer for a class and its type arguments, a
     * deserializer by serial name under a base class, and a serializer for a runtime value.
     * Nothing in this class calls them.
     */
    public abstract KSerializer serializerFor(KClass kClass, List typeArguments);

    public abstract DeserializationStrategy deserializerFor(String serialName, KClass baseClass);

    public abstract EncodingSerializer serializerForValue(KClass baseClass, Object value);

    public abstract TreeNode convert(TreeSource source);

    /**
     * Raw byte sink; offset and length come before the array in this signature.
     */
    public abstract void write(int offset, int length, byte[] data) throws IOException;

    @Override
    public abstract void encodeDouble(double d);

    @Override
    public abstract void encodeShort(short s);

    @Override
    public abstract void encodeBoolean(boolean z);

    @Override
    public abstract EncoderSink encodeInline(SerialDescriptor descriptor);

    @Override
    public abstract void encodeFloat(float f);

    @Override
    public abstract void encodeSerializableValue(EncodingSerializer serializer, Object obj);

    @Override
    public abstract void encodeInt(int i);

    @Override
    public abstract void encodeLong(long j);

    /**
     * The int argument is ignored, so this constructor behaves like the no-argument one.
     */
    public AbstractTaggedEncoder(int i) {
    }
}
