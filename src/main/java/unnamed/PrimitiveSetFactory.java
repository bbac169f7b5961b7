package unnamed;

import com.google.crypto.tink.PrimitiveWrapper;
import com.google.crypto.tink.internal.PrimitiveSet;

import java.security.GeneralSecurityException;
import java.util.List;

/**
 * Tink's wrapper for {@link Primitive}: checks that a primitive set has a primary entry and that
 * every entry holds a {@link Primitive}, then returns a {@link PrimitiveSetFactory.PrimitiveImpl}.
 */
public final class PrimitiveSetFactory implements PrimitiveWrapper<Primitive, Primitive> {

	public static final PrimitiveSetFactory INSTANCE = new PrimitiveSetFactory();

	public PrimitiveSetFactory() {
	}

	@Override
	public Class<Primitive> getInputPrimitiveClass() {
		return Primitive.class;
	}

	@Override
	public Class<Primitive> getPrimitiveClass() {
		return Primitive.class;
	}

	@Override
	public Primitive wrap(PrimitiveSet<Primitive> primitiveSet) throws GeneralSecurityException {
		// A set without a primary is rejected before any entry is looked at, even when entries
		// exist.
		if (primitiveSet.getPrimary() == null) {
			throw new GeneralSecurityException("no primary in primitive set");
		}
		for (List<PrimitiveSet.Entry<Primitive>> entries : primitiveSet.getAll()) {
			for (PrimitiveSet.Entry<?> entry : entries) {
				// Fails with a ClassCastException if an entry holds another kind of primitive
				Primitive primitive = (Primitive) entry.getFullPrimitive();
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
