package com.sylatix.jose.jwe.cek.impl;

import com.sylatix.jose.jwe.cek.KEKDerivationParameters;
import com.sylatix.jose.jwe.cek.KeyEncryptionAlgorithm;
import com.sylatix.jose.jwe.utils.Base64EncodeDecoder;

import java.util.HashMap;
import java.util.Map;

/*
 * This is implementation for the PBES2 part: the iteration count (p2c) and the salt input (p2s).
 */
public class PBES2KEKDerivationParameters implements KEKDerivationParameters {

	private KeyEncryptionAlgorithm kekDerivationAlgorithm;

	private int count;

	private byte[] salt;

	public PBES2KEKDerivationParameters(KeyEncryptionAlgorithm kekDerivationAlgorithm, int count, byte[] salt) {
		this.kekDerivationAlgorithm = kekDerivationAlgorithm;
		this.count = count;
		this.salt = salt != null ? salt.clone() : null;
	}

	@Override
	public KeyEncryptionAlgorithm getKekDerivationAlgorithm() {
		return kekDerivationAlgorithm;
	}

	/*
	 * p2c is written as a decimal string, p2s as base64url, as the PBES2 handler reads them back.
	 */
	@Override
	public Map<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("alg", this.kekDerivationAlgorithm.getAlgorithm());
		map.put("p2c", String.valueOf(this.count));
		map.put("p2s", Base64EncodeDecoder.encodeBase64URLSafeString(this.salt));
		return map;
	}
}
