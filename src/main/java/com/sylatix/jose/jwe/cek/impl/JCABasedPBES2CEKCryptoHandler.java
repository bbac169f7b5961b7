package com.sylatix.jose.jwe.cek.impl;

import com.sylatix.jose.crypto.JavaCryptoSpi;
import com.sylatix.jose.crypto.jca.JCABasedPBES2AESWrap;
import com.sylatix.jose.jwe.cek.CEKCryptoHandler;
import com.sylatix.jose.jwe.cek.CEKData;
import com.sylatix.jose.jwe.cek.KEKDerivationParameters;
import com.sylatix.jose.jwe.cek.KeyEncryptionAlgorithm;
import com.sylatix.jose.jwe.exception.CEKCryptoException;
import com.sylatix.jose.jwe.exception.CryptoException;
import com.sylatix.jose.jwe.exception.KeyEncryptionAlgorithmNotSupportedException;
import com.sylatix.jose.jwe.utils.Base64EncodeDecoder;

import java.util.Map;

import javax.crypto.SecretKey;

/**
 * This is the implementation class which focuses on PasswordBased mode for Key encryption
 * Encryption key is encrypted using AES-Key wrap algorithm
 * <p>
 * This class implemented only PBES2-HS256+A128KW, PBES2-HS384+A192KW and PBES2-HS512+A256KW.
 * This implementation fit specially for Pin Block. How to get this Pin Block implementation 
 * is not a scope of this library.
 * The default key wrap algorithm is AES Key Wrap and it can't be changed.
 */

public class JCABasedPBES2CEKCryptoHandler implements CEKCryptoHandler {

	/**
	 * p2c is a count which is used in PBKDF2 algorithm
	 */
	private int count;

	/**
	 * Highest p2c that a received header may ask for; a larger one would tie up the CPU in PBKDF2
	 */
	private static final int MAX_COUNT = 1000000;

	private SecretKey pinBlock;

	/**
	 * p2s is a salt value which is used in PBKDF2 algorithm
	 */
	private byte[] salt;


	//This object holds keyEncryptutionAlgorithm related data
	private JCABasedPBESAlgorithmData jcaBasedPBESAlgorithmData;

	//This is crypto service provider.
	private JavaCryptoSpi javaCryptoSpi;

	/**
	 * Here JCABasedPBES2AESWrap use as default implementation of JavaCryptoSpi
	 */
	public JCABasedPBES2CEKCryptoHandler() {
		this(new JCABasedPBES2AESWrap());
	}

	/**
	 * {@link JCABasedPBESAlgorithmData} is used to provide implementation independent data
	 * required for generation and consumption of JWE object.
	 * 
	 */
	public static class JCABasedPBESAlgorithmData {

		public String macAlgo;
		public int derivedByteKeyLength;

		public JCABasedPBESAlgorithmData(String macAlgo, int derivedByteKeyLength) {
			this.macAlgo = macAlgo;
			this.derivedByteKeyLength = derivedByteKeyLength;
		}

		/**
		 * Get algorithm, key length, the required input data for kek derivation.
		 * @param keyEncryptionAlgorithm
		 * @return instance of {@link JCABasedPBESAlgorithmData}
		 * @throws CEKCryptoException if the input data is not supported.
		 */
		public static JCABasedPBESAlgorithmData resolve(
				KeyEncryptionAlgorithm keyEncryptionAlgorithm) {
			String macAlgo = null;
			int derivedByteKeyLength = -1;
			if(KeyEncryptionAlgorithm.PBES2_HS256_A128KW.equals(keyEncryptionAlgorithm)) {
				macAlgo = "HMacSHA256";
				derivedByteKeyLength = 16;
			}else if(KeyEncryptionAlgorithm.PBES2_HS384_A192KW.equals(keyEncryptionAlgorithm)) {
				macAlgo = "HMacSHA384";
				derivedByteKeyLength = 24;
			}else if(KeyEncryptionAlgorithm.PBES2_HS512_A256KW.equals(keyEncryptionAlgorithm)) {
				macAlgo = "HMacSHA512";
				derivedByteKeyLength = 32;
			}else {
				throw new CEKCryptoException("Not supported PBES algorithm.",
						new IllegalArgumentException());
			}
			return new JCABasedPBESAlgorithmData(macAlgo,derivedByteKeyLength);
		}
	}

	/**
	 * This is helping func that can be used to generate salt that required for
	 * kek generation
	 * 
	 * @param inputSaltOrAPU
	 * @param passwordBasedEncryptionAlgorithm
	 * @return generated salt that will be feed to pbkdf algorithm
	 */
	private byte[] computeSalt(byte[] inputSaltOrAPU, String passwordBasedEncryptionAlgorithm) {
		byte[] ZERO_BYTE = new byte[] {0};
		byte[] passwordBasedEncryptionAlgorithmBytes = passwordBasedEncryptionAlgorithm.getBytes();
		byte[] computedSalt = new byte[passwordBasedEncryptionAlgorithmBytes.length + 1 + inputSaltOrAPU.length];

		// Copy from algorithm to target
		System.arraycopy(passwordBasedEncryptionAlgorithmBytes, 0, computedSalt, 0,
				passwordBasedEncryptionAlgorithmBytes.length);
		System.arraycopy(ZERO_BYTE, 0, computedSalt, passwordBasedEncryptionAlgorithmBytes.length,
				ZERO_BYTE.length);
		System.arraycopy(inputSaltOrAPU, 0, computedSalt, passwordBasedEncryptionAlgorithmBytes.length + 1,
				inputSaltOrAPU.length);
		return computedSalt;
	}

	/**
	 * This implementation of CEKCryptoHandler support only PBES2-HS256+A128KW,
	 * PBES2-HS384+A192KW and PBES2-HS512+A256KW.
	 * 
	 * @param keyEncryptionAlgorithm
	 * @throws
	 * KeyEncryptionAlgorithmNotSupportedException if algorithm passed is not
	 * supported.
	 */
	private void validateAlgorithm(KeyEncryptionAlgorithm keyEncryptionAlgorithm) {
		if (!(KeyEncryptionAlgorithm.PBES2_HS256_A128KW.equals(keyEncryptionAlgorithm)
				|| KeyEncryptionAlgorithm.PBES2_HS384_A192KW.equals(keyEncryptionAlgorithm)
				|| KeyEncryptionAlgorithm.PBES2_HS512_A256KW.equals(keyEncryptionAlgorithm))) {
			throw new KeyEncryptionAlgorithmNotSupportedException(
					"This implemetation only supports PBES-HS***-A***KW algorithms.",
					new IllegalArgumentException());
		}
	}

	/**
	 * This is used for validate initialize value for Crypto Service Provider
	 * instance
	 * 
	 * @param pinBlock
	 * @throws CryptoException if pinBlock is Null
	 */
	private void validatePinBlock(SecretKey pinBlock) {
		if (null == pinBlock) {
			throw new CryptoException("Provide pinBlock  PBES implementaion", new NullPointerException());
		}

	}

	/**
	 * Perform key decryption
	 * 
	 * @throws CryptoException
	 *             if pin block, p2c or p2s is missing, or p2c is below 1000 or above MAX_COUNT
	 * @throws KeyEncryptionAlgorithmNotSupportedException
	 *             if the algorithm is not supported
	 */
	@Override
	public Object decrypt(byte[] wrappedKey, Map<String, String> kekDerivationParameterMap)
			throws CEKCryptoException, CryptoException {

		/* 1. pin block validation */
		validatePinBlock(this.pinBlock);

		/* 2. retrieve salt and count */
		byte[] salt_compute = Base64EncodeDecoder.decodeBase64(kekDerivationParameterMap.get("p2s"));
		String p2c = kekDerivationParameterMap.get("p2c");

		if (null == p2c || p2c.isEmpty() || null == salt_compute) {
			throw new CryptoException("p2c/p2s is not provided in protected header map for PBES implementaion",
					new NullPointerException());
		}
		int iterationCount = Integer.parseInt(p2c);
		if (iterationCount < 1000 || iterationCount > MAX_COUNT) {
			throw new CryptoException("p2c must be between 1000 and " + MAX_COUNT + " for PBES implementaion",
					new IllegalArgumentException());
		}

		KeyEncryptionAlgorithm keyEncryptionAlgorithm = KeyEncryptionAlgorithm
				.getKeyEncryptionAlgorithmFor(kekDerivationParameterMap.get("alg"));

		/*
		 * 3. validate encryption algorithm -only the following encryption
		 * algorithm are supported-
		 * PBES2-HS256+A128KW,PBES2-HS384+A192KW and
		 * PBES2-HS512+A256KW
		 */
		validateAlgorithm(keyEncryptionAlgorithm);

		this.jcaBasedPBESAlgorithmData = JCABasedPBESAlgorithmData.resolve(keyEncryptionAlgorithm);

		// 4. computed new salt
		salt_compute = this.computeSalt(salt_compute, this.jcaBasedPBESAlgorithmData.macAlgo);

		SecretKey kek = (SecretKey) javaCryptoSpi.deriveKeyUsingPBKDF2(this.jcaBasedPBESAlgorithmData.macAlgo,
				this.jcaBasedPBESAlgorithmData.derivedByteKeyLength, pinBlock, salt_compute, iterationCount);

		/* 5. return key unwrap */
		return this.javaCryptoSpi.unwrap(wrappedKey, kek, "AESWrap");
	}

	/**
	 * Perform key encryption
	 * 
	 * @throws CryptoException
	 *             if pin block or salt is missing
	 * @throws IllegalArgumentException
	 *             if count is less than 1000
	 */
	@Override
	public CEKData encrypt(Object cek, KeyEncryptionAlgorithm keyEncryptionAlgorithm)
			throws CEKCryptoException, CryptoException {

		/*
		 * 1. validate encryption algorithm -only the following encryption
		 * algorithm are supported-
		 * PBES2-HS256+A128KW,PBES2-HS384+A192KW and
		 * PBES2-HS512+A256KW
		 */
		validateAlgorithm(keyEncryptionAlgorithm);

		/* 2. pin and salt block validation */
		validatePinBlock(this.pinBlock);

		if (null == this.salt) {
			throw new CryptoException("Provide count and salt for PBES implementaion",
					new NullPointerException());
		}
		if (this.count < 1000) {
			throw new IllegalArgumentException("iteration count must be greate than or equals 1000");
		}

		this.jcaBasedPBESAlgorithmData = JCABasedPBESAlgorithmData.resolve(keyEncryptionAlgorithm);

		/* 3. computed new salt */
		byte[] compute_salt = this.computeSalt(this.salt, this.jcaBasedPBESAlgorithmData.macAlgo);

		/*
		 * 4. derive the key with PBKDF2, using the HMAC algorithm of
		 * PBES2_HS***_A***KW as PRF, the requested key length and count
		 * as iteration count
		 */
		SecretKey kek = (SecretKey) this.javaCryptoSpi.deriveKeyUsingPBKDF2(this.jcaBasedPBESAlgorithmData.macAlgo,
				this.jcaBasedPBESAlgorithmData.derivedByteKeyLength, pinBlock, compute_salt, this.count);

		byte[] wrappedKey = this.javaCryptoSpi.wrap((SecretKey) cek, kek, "AESWrap");

		KEKDerivationParameters kekDerivationParameters = new PBES2KEKDerivationParameters(keyEncryptionAlgorithm,
				this.count, this.salt);

		CEKData cekData = new CEKData(cek, wrappedKey, kekDerivationParameters);
		return cekData;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setPinBlock(SecretKey pinBlock) {
		this.pinBlock = pinBlock;
	}

	/*
	 * Setter method for salt.
	 * @param salt <code>byte[]</code>.
	 */
	public void setSalt(byte[] salt){
		if(salt != null) {
			this.salt = salt.clone();
		}else {
			this.salt = null;
		}
	}

	/**
	 * Allow caller to provide implementation of {@link JavaCryptoSpi} interface.
	 * @param javaCryptoSpi crypto service provider.
	 * @throws CEKCryptoException if the javaCryptoSpi is null.
	 */
	public JCABasedPBES2CEKCryptoHandler(JavaCryptoSpi javaCryptoSpi){

		if(javaCryptoSpi == null){
			throw new CEKCryptoException(
					"javaCryptoSpi is null.", 
					new NullPointerException());
		}
		this.javaCryptoSpi = javaCryptoSpi;
	}
}
