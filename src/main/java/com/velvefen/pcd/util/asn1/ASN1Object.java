package com.velvefen.pcd.util.asn1;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reflection over the members of the annotated ASN.1 types.
 */
public final class ASN1Object
{
	private static final ConcurrentHashMap<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<Class<?>, List<Field>>();

	private ASN1Object() {}

	/**
	 * The encoded members of c, those of its superclasses first: every instance field that is not
	 * ASN1Transient nor synthetic, made accessible. Members with a Position are sorted by it,
	 * the others keep their declaration order after them.
	 */
	public static List<Field> allASN1Fields(Class<?> c)
	{
		List<Field> cached = FIELDS.get(c);
		if (cached != null)
			return cached;

		List<Field> fields = new ArrayList<Field>();
		if (c.getSuperclass() != null && c.getSuperclass() != Object.class)
			fields.addAll(allASN1Fields(c.getSuperclass()));

		List<Field> own = new ArrayList<Field>();
		for (Field f : c.getDeclaredFields()) {
			if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic() || f.isAnnotationPresent(ASN1Transient.class))
				continue;
			f.setAccessible(true);
			own.add(f);
		}
		// List.sort is stable, so members without a Position stay in declaration order.
		Collections.sort(own, new Comparator<Field>() {
			public int compare(Field a, Field b) {
				return Integer.compare(position(a), position(b));
			}
		});
		fields.addAll(own);

		List<Field> result = Collections.unmodifiableList(fields);
		FIELDS.put(c, result);
		return result;
	}

	private static int position(Field f)
	{
		Position p = f.getAnnotation(Position.class);
		return p == null ? Integer.MAX_VALUE : p.value();
	}

	/**
	 * The value of f in o (o is null for a static field).
	 */
	public static Object getField(Object o, Field f)
	{
		try {
			f.setAccessible(true);
			return f.get(o);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The ASN.1 name of a member: its Java name with '_' written as '-', e.g. id_sha256 gives id-sha256.
	 */
	public static String getElementName(Field f)
	{
		return f.getName().replace('_', '-');
	}
}
