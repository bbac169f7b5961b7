package com.talnobex.asn1types.gp.cryptographicdata.installsd;

/**
 * How the receiver reads an InstallSD's cryptoData: the cryptoProcID that goes with it.
 */
public enum CryptoProc {
	GENERIC(1),
	GEN_ECC_KEYPAIR(2);

	private final int id;

	CryptoProc(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
