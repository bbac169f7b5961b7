package com.velvefen.pcd.util.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads BER (and so DER) from a stream into the annotated ASN.1 types, the counterpart of
 * DEREncoder. Definite and indefinite lengths are accepted, and so are constructed OCTET STRINGs.
 * An element is read in steps: getTagOptional reads its tag and length, openContent enters its
 * content, closeContent checks that all of it was read.
 */
public class BERDecoder
{
	private static final Logger LOG = Logger.getLogger(BERDecoder.class.getName());

	/** Ends of the contents entered by openContent, innermost first; -1 for an indefinite length. */
	private final Deque<Long> ends = new ArrayDeque<Long>();
	private final PushbackInputStream in;
	private long position;

	/** The header read by getTagOptional, until its content is entered. */
	private boolean headerPending;
	private ASN1TagValue tag;
	private boolean constructed;
	private int length;

	public BERDecoder(InputStream in)
	{
		this.in = new PushbackInputStream(in, 2);
	}

	/** Bytes read so far. */
	public long getPosition()
	{
		return position;
	}

	/** Content length of the element whose header was read last, -1 for an indefinite length. */
	public int getLength()
	{
		return length;
	}

	/** Whether the element whose header was read last is constructed. */
	public boolean isConstructed()
	{
		return constructed;
	}

	/**
	 * Reads the tag and length of the next element and returns the tag; returns null, reading
	 * nothing, when the current content (or the stream, at the top level) has no more elements.
	 * Called again before the content is entered, it returns the same tag.
	 */
	public ASN1TagValue getTagOptional() throws IOException
	{
		if (headerPending)
			return tag;
		if (eof())
			return null;

		int b = readRawByte();
		ASN1Class tagClass = ASN1Class.values()[b >>> 6];
		boolean isConstructed = (b & 0x20) != 0;
		int number = b & 0x1F;
		if (number == 0x1F) {
			// High tag number: base-128 groups, most significant first, 0x80 on all but the last.
			number = 0;
			int w;
			boolean first = true;
			do {
				w = readRawByte();
				if (first && (w & 0x7F) == 0)
					throw new BERDecodingException(this, "tag number with a leading zero group");
				if (number > (Integer.MAX_VALUE >> 7))
					throw new BERDecodingException(this, "tag number too large");
				number = (number << 7) | (w & 0x7F);
				first = false;
			}
			while ((w & 0x80) != 0);
		}
		ASN1TagValue newTag;
		try {
			newTag = new ASN1TagValue(tagClass, number, false);
		} catch (IllegalArgumentException e) {
			throw new BERDecodingException(this, e.getMessage());
		}

		int newLength;
		int l = readRawByte();
		if (l < 0x80) {
			newLength = l;
		}
		else if (l == 0x80) {
			if (!isConstructed)
				throw new BERDecodingException(this, "indefinite length on a primitive element " + newTag);
			newLength = -1;
		}
		else {
			int n = l & 0x7F;
			if (n > 4 || l == 0xFF)
				throw new BERDecodingException(this, "length of " + n + " bytes not supported");
			long value = 0;
			for (int i = 0; i < n; ++i)
				value = (value << 8) | readRawByte();
			if (value > Integer.MAX_VALUE)
				throw new BERDecodingException(this, "length too large: " + value);
			newLength = (int) value;
		}

		Long end = ends.peek();
		if (newLength >= 0 && end != null && end >= 0 && position + newLength > end)
			throw new BERDecodingException(this, "length " + newLength + " of " + newTag + " runs past its enclosing content");

		tag = newTag;
		constructed = isConstructed;
		length = newLength;
		headerPending = true;
		if (LOG.isLoggable(Level.FINEST))
			LOG.finest("tag " + tag + (constructed ? " constructed" : "") + ", length " + length);
		return tag;
	}

	/**
	 * Enters the content of the element whose header was read (reading it first if needed).
	 */
	public void openContent() throws IOException
	{
		if (!headerPending && getTagOptional() == null)
			throw new BERDecodingException(this, "no element to open");
		headerPending = false;
		ends.push(length < 0 ? -1L : position + length);
	}

	/**
	 * Leaves the current content, which must have been read whole; an indefinite length content
	 * ends with the two end-of-contents bytes.
	 */
	public void closeContent() throws IOException
	{
		if (headerPending || !eof())
			throw new BERDecodingException(this, "unexpected data at the end of the content");
		long end = ends.pop();
		if (end < 0) {
			readRawByte();
			readRawByte();
		}
	}

	/**
	 * Whether the current content has been read whole (at the top level: the stream ended).
	 */
	public boolean eof() throws IOException
	{
		if (headerPending)
			return false;
		Long end = ends.peek();
		if (end != null && end >= 0)
			return position >= end;

		int b1 = in.read();
		if (b1 < 0) {
			if (end == null)
				return true;
			throw new BERDecodingException(this, "missing end-of-contents");
		}
		if (end == null || b1 != 0) {
			in.unread(b1);
			return false;
		}
		int b2 = in.read();
		if (b2 < 0)
			throw new BERDecodingException(this, "unexpected end of data");
		in.unread(b2);
		in.unread(b1);
		if (b2 != 0)
			throw new BERDecodingException(this, "malformed end-of-contents");
		return true;
	}

	public int readByte() throws IOException
	{
		if (headerPending)
			throw new BERDecodingException(this, "content read before it was opened");
		return readRawByte();
	}

	public void readBytes(byte[] dst) throws IOException
	{
		if (headerPending)
			throw new BERDecodingException(this, "content read before it was opened");
		checkRemaining(dst.length);
		int off = 0;
		while (off < dst.length) {
			int n = in.read(dst, off, dst.length - off);
			if (n < 0)
				throw new BERDecodingException(this, "unexpected end of data");
			off += n;
			position += n;
		}
	}

	private void checkRemaining(int n) throws IOException
	{
		Long end = ends.peek();
		if (end != null && end >= 0 && position + n > end)
			throw new BERDecodingException(this, "read past the end of the content");
	}

	private int readRawByte() throws IOException
	{
		checkRemaining(1);
		int b = in.read();
		if (b < 0)
			throw new BERDecodingException(this, "unexpected end of data");
		++position;
		return b;
	}

	/**
	 * Reads the next element as a value of type, whose tag it must carry.
	 */
	public <T> T readObject(Class<T> type) throws IOException
	{
		@SuppressWarnings("unchecked")
		T value = (T) readElement(type, null, null, null);
		return value;
	}

	/**
	 * Reads one element as type: fieldTag, where given, replaces the type's own tag (or wraps it,
	 * when explicit); field and owner are the member being read and its object, if any.
	 */
	private Object readElement(Type type, ASN1TagValue fieldTag, Field field, Object owner) throws IOException
	{
		Class<?> c = rawClass(type);

		if (fieldTag != null && fieldTag.explicit) {
			expectHeader(fieldTag, Boolean.TRUE);
			openContent();
			Object value = readElement(type, null, field, owner);
			closeContent();
			return value;
		}

		if (c.isAnnotationPresent(ASN1Choice.class)) {
			ASN1TagValue next = getTagOptional();
			for (Class<?> alternative : c.getDeclaredClasses()) {
				if (alternative != c && c.isAssignableFrom(alternative) && matches(alternative, null, next))
					return readElement(alternative, null, field, owner);
			}
			throw new BERDecodingException(this, "no alternative of " + c.getSimpleName() + " has the tag " + next);
		}

		ASN1TagValue tag = fieldTag != null ? fieldTag : ASN1TagValue.fromElement(c);

		if (c.isAnnotationPresent(ASN1Sequence.class))
			return readMembers(c, tag != null ? tag : ASN1TagValue.SEQUENCE, false);
		if (c.isAnnotationPresent(ASN1Set.class))
			return readMembers(c, tag != null ? tag : ASN1TagValue.SET, true);
		if (c.isAnnotationPresent(ASN1Type.class)) {
			Object o = newInstance(c);
			Field f = ASN1TypeDERValueEncoder.valueField(c);
			setField(o, f, readElement(f.getGenericType(), tag, f, o));
			return o;
		}
		if (List.class.isAssignableFrom(c)) {
			Type elementType = elementType(type, field, owner);
			expectHeader(tag != null ? tag : ASN1TagValue.SEQUENCE, Boolean.TRUE);
			openContent();
			List<Object> list = new ArrayList<Object>();
			while (!eof())
				list.add(readElement(elementType, null, null, null));
			closeContent();
			return list;
		}

		if (tag == null)
			tag = universalTag(c);

		if (c == byte[].class) {
			expectHeader(tag, null);
			if (!constructed)
				return readContent();
			// A constructed OCTET STRING is the concatenation of its segments.
			openContent();
			ByteArrayOutputStream segments = new ByteArrayOutputStream();
			while (!eof())
				segments.write((byte[]) readElement(byte[].class, null, null, null));
			closeContent();
			return segments.toByteArray();
		}
		if (c == ASN1Oid.class) {
			expectHeader(tag, Boolean.FALSE);
			return ASN1Oid.readBER(this);
		}

		expectHeader(tag, Boolean.FALSE);
		byte[] content = readContent();
		if (c == ASN1NULL.class) {
			if (content.length != 0)
				throw new BERDecodingException(this, "NULL with content");
			return new ASN1NULL();
		}
		if (c == Boolean.class || c == boolean.class) {
			if (content.length != 1)
				throw new BERDecodingException(this, "BOOLEAN of " + content.length + " bytes");
			return content[0] != 0;
		}
		if (c == ASN1BitString.class) {
			if (content.length == 0 || content[0] > 7 || (content.length == 1 && content[0] != 0))
				throw new BERDecodingException(this, "malformed BIT STRING");
			byte[] bits = new byte[content.length - 1];
			System.arraycopy(content, 1, bits, 0, bits.length);
			return new ASN1BitString(bits, content[0]);
		}
		return toInteger(c, content);
	}

	/**
	 * Reads the members of a SEQUENCE in order, or of a SET in any order. An optional member is
	 * absent when the next element does not carry its tag.
	 */
	private Object readMembers(Class<?> c, ASN1TagValue tag, boolean anyOrder) throws IOException
	{
		expectHeader(tag, Boolean.TRUE);
		Object o = newInstance(c);
		List<Field> fields = ASN1Object.allASN1Fields(c);
		boolean[] present = new boolean[fields.size()];
		openContent();

		if (anyOrder) {
			ASN1TagValue next;
			while ((next = getTagOptional()) != null) {
				int i = 0;
				while (i < fields.size() && (present[i] || !matches(fields.get(i).getGenericType(), ASN1TagValue.fromElement(fields.get(i)), next)))
					++i;
				if (i == fields.size())
					throw new BERDecodingException(this, "unexpected element " + next + " in " + c.getSimpleName());
				Field f = fields.get(i);
				setField(o, f, readElement(f.getGenericType(), ASN1TagValue.fromElement(f), f, o));
				present[i] = true;
			}
		}
		else {
			for (int i = 0; i < fields.size(); ++i) {
				Field f = fields.get(i);
				ASN1TagValue fieldTag = ASN1TagValue.fromElement(f);
				ASN1TagValue next = getTagOptional();
				if (next != null && matches(f.getGenericType(), fieldTag, next)) {
					setField(o, f, readElement(f.getGenericType(), fieldTag, f, o));
					present[i] = true;
				}
			}
			if (!eof())
				throw new BERDecodingException(this, "unexpected element " + getTagOptional() + " in " + c.getSimpleName());
		}

		for (int i = 0; i < fields.size(); ++i) {
			Field f = fields.get(i);
			if (present[i])
				continue;
			if (!f.isAnnotationPresent(ASN1Optional.class))
				throw new BERDecodingException(this, "missing member " + f.getName() + " of " + c.getSimpleName());
			setField(o, f, null);
		}
		closeContent();
		return o;
	}

	/**
	 * Whether an element with the tag actual can be a value of type (under fieldTag, if given).
	 */
	private boolean matches(Type type, ASN1TagValue fieldTag, ASN1TagValue actual)
	{
		if (actual == null)
			return false;
		if (fieldTag != null)
			return fieldTag.equals(actual);

		Class<?> c = rawClass(type);
		if (c.isAnnotationPresent(ASN1Choice.class)) {
			for (Class<?> alternative : c.getDeclaredClasses())
				if (alternative != c && c.isAssignableFrom(alternative) && matches(alternative, null, actual))
					return true;
			return false;
		}
		ASN1TagValue own = ASN1TagValue.fromElement(c);
		if (own != null)
			return own.equals(actual);
		if (c.isAnnotationPresent(ASN1Sequence.class))
			return ASN1TagValue.SEQUENCE.equals(actual);
		if (c.isAnnotationPresent(ASN1Set.class))
			return ASN1TagValue.SET.equals(actual);
		if (c.isAnnotationPresent(ASN1Type.class))
			return matches(ASN1TypeDERValueEncoder.valueField(c).getGenericType(), null, actual);
		if (List.class.isAssignableFrom(c))
			return ASN1TagValue.SEQUENCE.equals(actual);
		return universalTag(c).equals(actual);
	}

	private static ASN1TagValue universalTag(Class<?> c)
	{
		if (c == Integer.class || c == Long.class || c == Short.class || c == Byte.class || c == BigInteger.class
				|| c == int.class || c == long.class || c == short.class || c == byte.class)
			return ASN1TagValue.INTEGER;
		if (c == byte[].class)
			return ASN1TagValue.OCTET_STRING;
		if (c == Boolean.class || c == boolean.class)
			return ASN1TagValue.BOOLEAN;
		if (c == ASN1NULL.class)
			return ASN1TagValue.NULL;
		if (c == ASN1Oid.class)
			return ASN1TagValue.OBJECT_IDENTIFIER;
		if (c == ASN1BitString.class)
			return ASN1TagValue.BIT_STRING;
		throw new IllegalArgumentException(String.format("Unsupported type: cannot be decoded: %s", c));
	}

	private Object toInteger(Class<?> c, byte[] content) throws IOException
	{
		if (content.length == 0)
			throw new BERDecodingException(this, "INTEGER without content");
		BigInteger value = new BigInteger(content);
		if (c == BigInteger.class)
			return value;
		int bits = (c == Long.class || c == long.class) ? 63 : (c == Integer.class || c == int.class) ? 31
				: (c == Short.class || c == short.class) ? 15 : 7;
		if (value.bitLength() > bits)
			throw new BERDecodingException(this, "INTEGER " + value + " does not fit in " + c.getSimpleName());
		if (bits == 63) return value.longValue();
		if (bits == 31) return value.intValue();
		if (bits == 15) return value.shortValue();
		return value.byteValue();
	}

	/**
	 * Reads the next header and checks its tag and, where given, its form.
	 */
	private void expectHeader(ASN1TagValue expected, Boolean isConstructed) throws IOException
	{
		ASN1TagValue actual = getTagOptional();
		if (actual == null)
			throw new BERDecodingException(this, "missing element " + expected);
		if (!actual.equals(expected))
			throw new BERDecodingException(this, "expected tag " + expected + " but found " + actual);
		if (isConstructed != null && isConstructed != constructed)
			throw new BERDecodingException(this, expected + (constructed ? " must be primitive" : " must be constructed"));
	}

	/** The content of a primitive element whose header was read. */
	private byte[] readContent() throws IOException
	{
		openContent();
		byte[] content = new byte[length];
		readBytes(content);
		closeContent();
		return content;
	}

	/**
	 * A list's element type: from the member's ASN1Definer, else from its generic type.
	 */
	private Type elementType(Type listType, Field field, Object owner) throws IOException
	{
		ASN1DefinedBy definedBy = field == null ? null : field.getAnnotation(ASN1DefinedBy.class);
		if (definedBy != null) {
			Class<? extends ASN1Definer> definerClass = definedBy.value();
			try {
				Constructor<? extends ASN1Definer> constructor;
				ASN1Definer definer;
				if (definerClass.getEnclosingClass() != null && !Modifier.isStatic(definerClass.getModifiers())) {
					constructor = definerClass.getDeclaredConstructor(definerClass.getEnclosingClass());
					constructor.setAccessible(true);
					definer = constructor.newInstance(owner);
				}
				else {
					constructor = definerClass.getDeclaredConstructor();
					constructor.setAccessible(true);
					definer = constructor.newInstance();
				}
				return definer.getFieldType(field);
			} catch (ReflectiveOperationException e) {
				throw new IllegalArgumentException("cannot create " + definerClass, e);
			}
		}
		if (listType instanceof ParameterizedType)
			return ((ParameterizedType) listType).getActualTypeArguments()[0];
		throw new IllegalArgumentException("unknown element type of " + listType);
	}

	private static Class<?> rawClass(Type type)
	{
		if (type instanceof Class)
			return (Class<?>) type;
		if (type instanceof ParameterizedType)
			return (Class<?>) ((ParameterizedType) type).getRawType();
		throw new IllegalArgumentException("Unsupported type: cannot be decoded: " + type);
	}

	private static Object newInstance(Class<?> c)
	{
		try {
			Constructor<?> constructor = c.getDeclaredConstructor();
			constructor.setAccessible(true);
			return constructor.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("cannot create " + c, e);
		}
	}

	private static void setField(Object o, Field f, Object value)
	{
		try {
			f.set(o, value);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
