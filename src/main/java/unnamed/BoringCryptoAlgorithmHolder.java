/*
 * Re-exposes Tink's FIPS compatibility value for algorithms that need BoringCrypto as a shared
 * constant.
 */
package unnamed;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

public final class BoringCryptoAlgorithmHolder implements PrimitiveProto {
	public static final TinkFipsUtil.AlgorithmFipsCompatibility ALGORITHM_REQUIRES_BORINGCRYPTO = TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO;
}
