package com.sylatix.jose.jwe.content;

import com.sylatix.jose.jwe.exception.ContentEncryptionAlgorithmNotSupportedException;

/**
 * Content encryption algorithms of the JWA specification ("enc" header values).
 */
public enum ContentEncryptionAlgorithm {

	A128CBC_HS256("A128CBC-HS256"),
	A192CBC_HS384("A192CBC-HS384"),
	A256CBC_HS512("A256CBC-HS512"),
	A128GCM("A128GCM"),
	A192GCM("A192GCM"),
	A256GCM("A256GCM");

	private static final String EXCEPTION_NULL_OR_EMPTY_VALUE = "Null or empty value is not supported.";

	private static final String EXCEPTION_ALGORITHM_NOT_SUPPORTED = " algorithm is not supported.";

	private String algorithm;

	private ContentEncryptionAlgorithm(String algorithm) {
		this.algorithm = algorithm;
	}

	/**
	 * @param algorithm the "enc" value, e.g. "A128CBC-HS256"
	 * @throws ContentEncryptionAlgorithmNotSupportedException for null, empty or unknown values
	 */
	public static ContentEncryptionAlgorithm getContentEncryptionAlgorithmFor(String algorithm) {
		if (algorithm == null || algorithm.isEmpty()) {
			throw new ContentEncryptionAlgorithmNotSupportedException(EXCEPTION_NULL_OR_EMPTY_VALUE, null);
		}
		for (ContentEncryptionAlgorithm contentEncryptionAlgorithm : ContentEncryptionAlgorithm.values()) {
			if (contentEncryptionAlgorithm.getAlgorithm().equals(algorithm)) {
				return contentEncryptionAlgorithm;
			}
		}
		throw new ContentEncryptionAlgorithmNotSupportedException(
				algorithm + EXCEPTION_ALGORITHM_NOT_SUPPORTED, new IllegalArgumentException());
	}

	public String getAlgorithm() {
		return algorithm;
	}
}
