package com.sylatix.jose.jwe.cek.impl;

import com.sylatix.jose.jwe.cek.KEKDerivationParameters;
import com.sylatix.jose.jwe.cek.KeyEncryptionAlgorithm;

import java.util.HashMap;
import java.util.Map;

/*
 * This is implementation for the ECDH part. This is used for generation and consumption 
 * of JWE object.
 */
public class ECDHKEKDerivationParameters implements KEKDerivationParameters{
	
	/*
	 * This is Ephemeral Public Key.
	 */
	private String epk;
	
	/*
	 * This is the algorithm.
	 */
	private KeyEncryptionAlgorithm kekDerivationAlgorithm;
	
	/*
	 * This is the Agreement PartyU Info.
	 */
	private String apu;
	
	/**
	 * Construct ECDHKEKDerivationParameters
	 * @param epk This is Ephemeral Public Key.
	 * @param kekDerivationAlgorithm This is the key derivation algorithm.
	 */
	public ECDHKEKDerivationParameters(String epk, 
			KeyEncryptionAlgorithm kekDerivationAlgorithm){
		this(epk,kekDerivationAlgorithm,null);
	}

	/**
	 * @return the Agreement PartyU Info.
	 */
	public String getApu() {
		return apu;
	}

	/**
	 * @return the Ephemeral Public Key.
	 */
	public String getEpk() {
		return epk;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sylatix.jose.jwe.cek.KEKDerivationParameters#getKekDerivationAlgorithm()
	 */
	@Override
	public KeyEncryptionAlgorithm getKekDerivationAlgorithm() {
		return kekDerivationAlgorithm;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sylatix.jose.jwe.cek.KEKDerivationParameters#getMap()
	 */
	@Override
	public Map<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String,String>();
		map.put("epk", this.epk);
		map.put("alg",this.kekDerivationAlgorithm.getAlgorithm());
		map.put("apu",this.apu);
		return map;
	}

	/**
	 * Construct ECDHKEKDerivationParameters
	 * @param epk This is Ephemeral Public Key.
	 * @param kekDerivationAlgorithm This is the key derivation algorithm.
	 * @param apu This is the Agreement PartyU Info.
	 */
	public ECDHKEKDerivationParameters(String epk, 
			KeyEncryptionAlgorithm kekDerivationAlgorithm,
			String apu){
		this.epk = epk;
		this.kekDerivationAlgorithm = kekDerivationAlgorithm;
		this.apu = apu;
	}
}
