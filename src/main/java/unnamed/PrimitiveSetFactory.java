package unnamed;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.List;

/**
 * The implementation of {@link PrimitiveFactory} for {@link Primitive}.
 *
 * <p>Checks that a {@link PrimitiveSet} has a primary entry and that every entry holds a
 * {@link Primitive}, then returns a {@link PrimitiveSetFactory.PrimitiveImpl}.
 */
public final class PrimitiveSetFactory implements PrimitiveFactory {

	public static final PrimitiveSetFactory INSTANCE = new PrimitiveSetFactory();

	public PrimitiveSetFactory() {
	}

	@Override
	public Class<Primitive> getKeyClass() {
		return Primitive.class;
	}

	@Override
	public Class<Primitive> getPrimitiveClass() {
		return Primitive.class;
	}

	@Override
	@SuppressWarnings("unchecked")
	public Object getPrimitive(PrimitiveSet primitiveSet) throws GeneralSecurityException {
		// A set without a primary is rejected before any entry is looked at, even when entries
		// exist.
		if (primitiveSet.primary == null) {
			throw new GeneralSecurityException("no primary in primitive set");
		}
		Iterator iterator = primitiveSet.primitives.values().iterator();
		while (iterator.hasNext()) {
			// The cast result is not kept; the loop only makes a wrong entry type fail before
			// PrimitiveImpl is returned.
			for (PrimitiveSet.Entry entry : (List<PrimitiveSet.Entry>) iterator.next()) {
				// Fails with a ClassCastException if an entry holds another kind of primitive
				Primitive primitive = (Primitive) entry.primitive;
			}
		}
		return new PrimitiveImpl();
	}

	/**
	 * Holds no state, so it keeps no link to the set it was made from.
	 */
	public static final class PrimitiveImpl implements Primitive {

	}
}
