package com.sylatix.jose.jwe.cek;

import java.util.HashMap;
import java.util.Map;

/**
 * This class holds the data that is required for the CEK encryption as well as decryption operations.
 */
public class CEKData {
	
	/*
	 * This is content encryption key. It should be represented by one of 
	 * the following format.
	 * 1. SecretKey
	 * 2. byte[]
	 * 
	 *  The default instance is null and this field can have null concrete value.
	 */
	private Object cek;
	
	/**
	 * This is cipher text of cek. The default instance is null and this field can have null concrete value.
	 */
	private byte[] cekCipher;
	
	/**
	 * This is <code>KEKDerivationParameters</code> and rule of accessing this field will be different 
	 * for different implementations. The default instance is null and this field can have null
	 * concrete value.
	 */
	private KEKDerivationParameters kekDerivationParameters;
	
	/**
	 * Construct <code>CEKData</code> instance.
	 * @param cek A key that represents content encryption key in the format of secret key
	 * or byte array. cek should not be null for encryption operation as i.e. 
	 * CEKCryptoHandler.encrypt(Object, KeyEncryptionAlgorithm).
	 * @param cekCipher A cipher text of cek. This is optional for encryption operation
	 * and <code>null</code> is acceptable in this scenario. cekCipher should not be 
	 * null for decryption operation as i.e. 
	 * CEKCryptoHandler.decrypt(byte[], Map). 
	 * @param kekDerivationParameters {@link KEKDerivationParameters} is used during
	 * generation and consumption of JWE object. This is optional for 
	 * encryption, but it is mandatory in the decryption operation. <code>null</code>
	 * can be passed if it is not needed.
	 */
	public CEKData(Object cek, byte[] cekCipher, 
			KEKDerivationParameters kekDerivationParameters){
		super();
		this.cek = cek;
		if(cekCipher != null) {
			this.cekCipher = cekCipher.clone();
		}else {
			this.cekCipher = null;
		}
		this.kekDerivationParameters = kekDerivationParameters;
	}
	
	 /**
	  * Get cek.
	  * @return null if there is not cek or concrete cek value.
	 */
	public Object getCek() {
		return cek;
	}
	
	/**
	 * Get cekCipher.
	 * @return null if there is not cekCipher or concrete cekCipher value.
	 */
	public byte[] getCekCipher() {
		if(cekCipher != null) {
			return cekCipher.clone();
		}
		return null;
	}
	

	/**
	 * Return {@link Map} instance which represents data 
	 * of {@link KEKDerivationParameters}.
	 * 
	 * @return an empty map will be returned if there is not kekDerivationParameters 
	 * and concrete instance of {@link Map} will be returned otherwise.
	 */
	public Map<String, String> getKekDerivationParameterMap(){
		if(this.kekDerivationParameters != null){
			return this.kekDerivationParameters.getMap();
		}
		return new HashMap<String, String>();
	}

	/**
	 * Return {@link KEKDerivationParameters} object
	 * @return {@link KEKDerivationParameters} instance.
	 * null will be returned if there is not kekDerivationParameters instance.
	 */
	public KEKDerivationParameters getKekDerivationParameters(){
		return this.kekDerivationParameters;
	}
	
	/**
	 * Set the cek.
	 * @param cek A key that represents the content encryption key in the format 
	 * of secret key (The default instance is null)
	 */
	public void setCek(Object cek) {
		if(cek != null) {
			this.cek = cek;
		}else {
			this.cek = null;
		}
	}
	
	/**
	 * Set the cek cipher text.
	 * @param cekCipher A byte array that represents the content encryption key 
	 * cipher text<br>(The default instance is null)
	 */
	public void setCekCipher(byte[] cekCipher) {
		if(cekCipher != null) {
			this.cekCipher = cekCipher.clone();
		}
	}

	/**
	 * Put the given entries into the map of the {@link KEKDerivationParameters}.
	 * @param kekDerivationParameterMap entries to add.
	 */
	public void setKekDerivationParameterMap(
			Map<String, String> kekDerivationParameterMap){
		this.kekDerivationParameters.getMap().putAll(kekDerivationParameterMap);
	}
	
	/**
	 * Set {@link KEKDerivationParameters} object. (The default instance is null)
	 * @param kekDerivationParameters {@link KEKDerivationParameters}.
	 */
	public void setKekDerivationParameters(
			KEKDerivationParameters kekDerivationParameters) {
		this.kekDerivationParameters = kekDerivationParameters;
	}
}
