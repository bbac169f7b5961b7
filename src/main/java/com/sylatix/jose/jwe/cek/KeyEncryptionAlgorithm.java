package com.sylatix.jose.jwe.cek;

import com.sylatix.jose.jwe.exception.KeyEncryptionAlgorithmNotSupportedException;

/** 
 * This enum is subset of Key Management Algorithms of the  
 * JWA [JSON Web Algorithms (JWA)] specification, as below
 * PBES2-HS256+A128KW
 * PBES2-HS384+A192KW
 * PBES2-HS512+A256KW
 * ECDH-ES+A128KW
 * ECDH-ES+A192KW
 * ECDH-ES+A256KW
 * ECDH-ES
 * A128GCMKW
 * A192GCMKW
 * A256GCMKW
 * A128KW
 * A192KW
 * A256KW
 * RSA-OAEP
 * RSA-OAEP-256
 * RSA1_5
 * dir
 */
public enum KeyEncryptionAlgorithm{
	
        PBES2_HS256_A128KW("PBES2-HS256+A128KW"),
        PBES2_HS384_A192KW("PBES2-HS384+A192KW"),
        PBES2_HS512_A256KW("PBES2-HS512+A256KW"),
	ECDH_ES_A128KW("ECDH-ES+A128KW"), 
        ECDH_ES_A192KW("ECDH-ES+A192KW"),
	ECDH_ES_A256KW("ECDH-ES+A256KW"),
	ECDH_ES("ECDH-ES"),
	A128GCMKW("A128GCMKW"),
	A192GCMKW("A192GCMKW"),
	A256GCMKW("A256GCMKW"),
	A128KW("A128KW"), 
	A192KW("A192KW"),
	A256KW("A256KW"),
	RSA_OAEP("RSA-OAEP"),
	RSA_OAEP_256("RSA-OAEP-256"),
	RSA1_5("RSA1_5"),
	DIR("dir");

	private static final String EXCEPTION_NULL_OR_EMPTY_VALUE = "Null or empty value is not supported." ;
	
	private static final String EXCEPTION_ALGORITHM_NOT_SUPPORTED = " algorithm is not supported.";

	/*
	 * This is key encryption algorithm string.
	 */
	private String algorithm;

	/**
	 * Construct <code>KeyEncryptionAlgorithm</code>
	 * @param algorithm This is key encryption algorithm string.
	 */
	private KeyEncryptionAlgorithm(String algorithm){
		this.algorithm = algorithm;
	}

	/**
	 * Returns the concrete <code>KeyEncryptionAlgorithm</code> instance, it is based on 
	 * key algorithm(Example- "ECDH-ES+A128KW").
	 * @param algorithm
	 * @return concrete <code>KeyEncryptionAlgorithm</code>.
	 * @throws KeyEncryptionAlgorithmNotSupportedException if the algorithm is not supported 
	 * or value of algorithm is null or empty.
	 */
	public static KeyEncryptionAlgorithm getKeyEncryptionAlgorithmFor(String algorithm) {
		if(algorithm == null || algorithm.isEmpty()){
			throw new KeyEncryptionAlgorithmNotSupportedException(
					//Exception message.
					EXCEPTION_NULL_OR_EMPTY_VALUE, null);
		}
		for (KeyEncryptionAlgorithm keyEncryptionAlgorithm : KeyEncryptionAlgorithm.values()) {
			if (keyEncryptionAlgorithm.getAlgorithm().equals(algorithm)) {
				return keyEncryptionAlgorithm;
			}            
		}
		throw new KeyEncryptionAlgorithmNotSupportedException(
				algorithm + EXCEPTION_ALGORITHM_NOT_SUPPORTED,
				new IllegalArgumentException());
	}

	/**
	 * Returns algorithm.
	 * @return the algorithm
	 */
	public String getAlgorithm() {
		return algorithm;
	}
}
