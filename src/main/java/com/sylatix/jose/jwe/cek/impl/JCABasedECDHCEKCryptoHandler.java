package com.sylatix.jose.jwe.cek.impl;

import com.sylatix.jose.crypto.JavaCryptoSpi;
import com.sylatix.jose.crypto.jca.JCABasedECDHAESWrap;
import com.sylatix.jose.jwe.cek.CEKCryptoHandler;
import com.sylatix.jose.jwe.cek.CEKData;
import com.sylatix.jose.jwe.cek.KEKDerivationParameters;
import com.sylatix.jose.jwe.cek.KeyEncryptionAlgorithm;
import com.sylatix.jose.jwe.exception.CEKCryptoException;
import com.sylatix.jose.jwe.exception.CryptoException;
import com.sylatix.jose.jwe.exception.KeyEncryptionAlgorithmNotSupportedException;
import com.sylatix.jose.jwe.exception.KeyNotFoundException;
import com.sylatix.jose.jwe.utils.Base64EncodeDecoder;
import com.sylatix.jose.jwe.utils.CommonUtils;
import com.sylatix.jose.jwe.utils.JsonUtils;
import com.sylatix.jose.jwk.JWKECDHPublicKey;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPoint;
import java.util.Map;

import javax.crypto.SecretKey;

/**
 * This is the implementation class that is dedicated for Elliptic curve based key agreement which used for key management mode and content
 * Encryption key is encrypted using AES-Key wrap algorithm
 * This class implemented only ECDH-ES+A128KW, ECDH-ES+A192KW and ECDH-ES+A256KW.
 * crv is HardCoded with secp256r1
 */
public class JCABasedECDHCEKCryptoHandler implements CEKCryptoHandler{

	/** Curve used for the key agreement **/
	private static final String CRV = "secp256r1";

	private ECPrivateKey privateKey;

	private ECPublicKey handshakePublicKey;

	//This is crypto service provider.
	private JavaCryptoSpi javaCryptoSpi;
	
	/**
	 * Here JCABasedECDHAESWrap use as the default implementation of JavaCryptoSpi
	 */
	public JCABasedECDHCEKCryptoHandler(){
		this(new JCABasedECDHAESWrap());
	}

	/**
	 * Generate ECPublicKey from the EPK JWK format
	 * @param epkJWK as String
	 * @return ECPublicKey
	 * @throws CEKCryptoException if epkJWK is null
	 */
	private ECPublicKey derivePublicKey(String epkJWK) {
		if (epkJWK==null) throw new CEKCryptoException("Missing epk in protected header",new NullPointerException());

		JWKECDHPublicKey jwkecdhPublicKey = (JWKECDHPublicKey)JsonUtils.fromJson(epkJWK,JWKECDHPublicKey.class);
		BigInteger x = new BigInteger(1, Base64EncodeDecoder.decodeBase64(jwkecdhPublicKey.getX()));
		BigInteger y = new BigInteger(1, Base64EncodeDecoder.decodeBase64(jwkecdhPublicKey.getY()));

		return javaCryptoSpi.deriveECPublicKey(x,y,CRV);
	}

	/**
	 * Get the MessageDigest algorithm: the Concat KDF of ECDH-ES uses SHA-256 (RFC 7518 4.6.2)
	 * @param keyEncryptionAlgorithm
	 * @return digest algorithm as String
	 */
	private String getMDAlgorithm(KeyEncryptionAlgorithm keyEncryptionAlgorithm) {
		return "SHA-256";
	}

	/**
	 * Get the key length
	 * @param keyEncryptionAlgorithm
	 * @return key length in bit
	 */
	private int getbitKeyLength(KeyEncryptionAlgorithm keyEncryptionAlgorithm) {
		if(KeyEncryptionAlgorithm.ECDH_ES_A128KW.equals(keyEncryptionAlgorithm)) return 128;
		else if (KeyEncryptionAlgorithm.ECDH_ES_A192KW.equals(keyEncryptionAlgorithm)) return 192;
		else if (KeyEncryptionAlgorithm.ECDH_ES_A256KW.equals(keyEncryptionAlgorithm)) return 256;
		return 0;
	}

	/**
	 * This implementation of CEKCryptoHandler support only ECDH-ES+A128KW, ECDH-ES+A192KW and ECDH-ES+A256KW.
	 * @param keyEncryptionAlgorithm
	 * @throws KeyEncryptionAlgorithmNotSupportedException if algorithm passed is not supported.
	 */
	private void validateAlgorithm(KeyEncryptionAlgorithm keyEncryptionAlgorithm) {
		if(!(KeyEncryptionAlgorithm.ECDH_ES_A128KW.equals(keyEncryptionAlgorithm) 
				|| KeyEncryptionAlgorithm.ECDH_ES_A192KW.equals(keyEncryptionAlgorithm)
				|| KeyEncryptionAlgorithm.ECDH_ES_A256KW.equals(keyEncryptionAlgorithm))){
			throw new KeyEncryptionAlgorithmNotSupportedException("This implemetation only supports ECDH-ES-A***KW algorithms.",
					new IllegalArgumentException());
		}
	}

	/**
	 * Return the corresponding epk of the given public key
	 * @param publicKey
	 * @return epk as JSon string
	 */
	public String createEpk(ECPublicKey publicKey) {
		ECPoint ecPoint = publicKey.getW();
		JWKECDHPublicKey epk = new JWKECDHPublicKey();
		String xCoordinate = Base64EncodeDecoder.encodeBase64URLSafeString(ecPoint.getAffineX().toByteArray());
		String yCoordinate = Base64EncodeDecoder.encodeBase64URLSafeString(ecPoint.getAffineY().toByteArray());
		epk.setX(xCoordinate);
		epk.setY(yCoordinate);
		epk.setCrv(CRV);
		epk.setUse("enc");
		return JsonUtils.toJson(epk);
	}

	/**
	 * Perform key decryption
	 * @throws CEKCryptoException if epk is missing
	 * @throws KeyEncryptionAlgorithmNotSupportedException if algorithm is not supported
	 * {@link KeyNotFoundException} if private key is null
	 */
	@Override
	public Object decrypt(byte[] cekCipher, Map<String, String> kekDerivationParameterMap) throws CEKCryptoException,
	CryptoException {
		/* validate encryption algorithm */
		KeyEncryptionAlgorithm keyEncryptionAlgorithm = KeyEncryptionAlgorithm.getKeyEncryptionAlgorithmFor(kekDerivationParameterMap.get("alg"));
		validateAlgorithm(keyEncryptionAlgorithm);

		if (privateKey == null)
			throw new KeyNotFoundException("private key can not be null.", new NullPointerException());

		/* derive the public key from epk value */
		String epk_json = kekDerivationParameterMap.get("epk");
		this.handshakePublicKey = derivePublicKey(epk_json);

		/* key agreement */
		SecretKey Z = (SecretKey)this.javaCryptoSpi.generateECDHSharedSecretKey(this.handshakePublicKey,this.privateKey);

		int keydatalen = getbitKeyLength(keyEncryptionAlgorithm);
		String algorithm = keyEncryptionAlgorithm.getAlgorithm();
		byte[] algorithmID = CommonUtils.concatDataWithLength(algorithm.getBytes(Charset.forName("ASCII")));

		byte[] aux = null;
		String apu = kekDerivationParameterMap.get("apu");
		if (apu!=null) {
			byte[] apuData = CommonUtils.concatDataWithLength(Base64EncodeDecoder.decodeBase64(apu));
			aux = CommonUtils.concat(algorithmID,apuData);
		} else {
			aux = algorithmID;
		}
		SecretKey key = (SecretKey)this.javaCryptoSpi.deriveKeyUsingKDF(getMDAlgorithm(keyEncryptionAlgorithm), keydatalen, Z, aux);

		/* return key unwrap */
		return (SecretKey)this.javaCryptoSpi.unwrap(cekCipher, key, "AESWrap");
	}

	/**
	 * Perform key encryption
	 * @throws KeyNotFoundException if handshake public key is null
	 */
	@Override
	public CEKData encrypt(Object cek, KeyEncryptionAlgorithm keyEncryptionAlgorithm)
			throws CEKCryptoException, CryptoException {
		/* validate encryption algorithm */
		validateAlgorithm(keyEncryptionAlgorithm);

		if (this.handshakePublicKey == null)
			throw new KeyNotFoundException("HandshakePublic key can not be null.", new NullPointerException());

		/* generate local key pair */
		KeyPair keyPairU = this.javaCryptoSpi.generateECKeyPair("EC",CRV);
		ECPublicKey publicKeyU = (ECPublicKey)keyPairU.getPublic();
		ECPrivateKey privateKeyU = (ECPrivateKey)keyPairU.getPrivate();

		/* key agreement */
		SecretKey Z = (SecretKey)this.javaCryptoSpi.generateECDHSharedSecretKey(this.handshakePublicKey,privateKeyU);

		int keydatalen = getbitKeyLength(keyEncryptionAlgorithm);
		String algorithm = keyEncryptionAlgorithm.getAlgorithm();
		byte[] apuRandomBytes = CommonUtils.generateSecureRandom(64);
		byte[] algorithmID = CommonUtils.concatDataWithLength(algorithm.getBytes(Charset.forName("ASCII")));
		byte[] apuData = CommonUtils.concatDataWithLength(apuRandomBytes);


		byte[] aux = CommonUtils.concat(algorithmID,apuData);
		SecretKey key = (SecretKey)this.javaCryptoSpi.deriveKeyUsingKDF(getMDAlgorithm(keyEncryptionAlgorithm), keydatalen, Z, aux);

		byte[] wrappedKey = this.javaCryptoSpi.wrap((SecretKey)cek,key, "AESWrap");

		String epk = createEpk(publicKeyU);

		KEKDerivationParameters kekDerivationParameters = new ECDHKEKDerivationParameters(epk,keyEncryptionAlgorithm,Base64EncodeDecoder.encodeBase64URLSafeString(apuRandomBytes));

		CEKData cekData = new CEKData(cek, wrappedKey, kekDerivationParameters);
		return cekData;
	}

	public void setHandshakePublicKey(ECPublicKey publicKey) {
		this.handshakePublicKey = publicKey;
	}

	public void setPrivateKey(PrivateKey privateKey) {
		this.privateKey = (ECPrivateKey)privateKey;
	}

	/**
	 * Allow caller to inject crypto service provider.
	 * @param javaCryptoSpi This will be used for performing cryptographic operation.
	 * CEKCryptoException if the javaCryptoSpi null.
	 */
	public JCABasedECDHCEKCryptoHandler(JavaCryptoSpi javaCryptoSpi){

		if(javaCryptoSpi == null){
			throw new CEKCryptoException(
					"javaCryptoSpi is null.", 
					new NullPointerException());
		}
		this.javaCryptoSpi = javaCryptoSpi;
	}
	public void setHandshakePublicKey(X509Certificate cert) {
		this.handshakePublicKey = (ECPublicKey)cert.getPublicKey();
	}
}
