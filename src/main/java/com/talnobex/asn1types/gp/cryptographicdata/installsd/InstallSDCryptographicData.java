/*
 * Wraps a cryptographic data structure as an APPLICATION 9 tagged sequence of a processing id and
 * that structure's already-encoded bytes. The two static factories choose the inner structure:
 * generic stored data or ECC key pair generation. The matching private constructor then picks the
 * CryptoProc id, so the id and the bytes stay consistent. verificationOctets prefixes a UUID's
 * octets to this object's own encoding.
 */
package com.talnobex.asn1types.gp.cryptographicdata.installsd;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.talnobex.asn1types.gp.ObjectId;
import com.talnobex.asn1types.gp.UUID;
import com.talnobex.asn1types.gp.uuidverificationparameters.Key;

import java.nio.ByteBuffer;

/**
InstallSDCryptographicData ::= [APPLICATION 9] SEQUENCE
		 { cryptoProcID         [0] CryptoProcID           O
		   cryptoData           [1] Cryptogram             O
 */
@ASN1Sequence
@ASN1Tag(value = 9, _class = ASN1Class.APPLICATION)
public class InstallSDCryptographicData extends ASN1Encodable {

	private Integer cryptoProcID;
	private byte[] cryptoData;

	private InstallSDCryptographicData() {

	}

	/**
	 * The inner structure is encoded once, here, and only the bytes are kept. setCryptoData later
	 * replaces those bytes without changing cryptoProcID.
	 */
	private InstallSDCryptographicData(ASN1Encodable cryptographicData, CryptoProc procId){
		this.cryptoProcID = procId.getId();
		this.cryptoData = cryptographicData.toByteArray();
	}
	private InstallSDCryptographicData(GenericCryptoData cryptographicData){
		this(cryptographicData, CryptoProc.GENERIC);
	}
	private InstallSDCryptographicData(GenerateECCKeyPairCryptoData cryptographicData){
		this(cryptographicData, CryptoProc.GEN_ECC_KEYPAIR);
	}
	
	public byte[] getCryptoData() {
		return cryptoData;
	}
	
	public Integer getCryptoProcID() {
		return cryptoProcID;
	}
	
	public static InstallSDCryptographicData generateEccKeyPairCryptoData(Key eccPublicKey, ObjectId objectId,
			byte[] keyId) {
		return new InstallSDCryptographicData(
				new GenerateECCKeyPairCryptoData(eccPublicKey, objectId, keyId));
	}
	/**
	 * Uses the GENERIC id with a StoredDataObject built from the key, granting read and write
	 * access and VERIFY usage.
	 */
	public static InstallSDCryptographicData  genericCryptoData(Key eccPublicKey, ObjectId objectId) {
		return new InstallSDCryptographicData(
				new GenericCryptoData(eccPublicKey, objectId));
	}


	public void setCryptoData(byte[] cryptoData) {
		this.cryptoData = cryptoData;
	}
	
	public void setCryptoProcID(Integer cryptoProcID) {
		this.cryptoProcID = cryptoProcID;
	}
		
	/** Verification Octets 
	 * The UUID octets followed by the encoding of this structure.
	 * @param uuid the UUID to prefix
	 * @return The concatenated octets
	 */
	public byte[] verificationOctets(UUID uuid){
		byte[] uuidOctets = uuid.getValueOctets();
		// Encodes this structure at call time, so any setter changes made before the call are
		// included.
		byte[] cryptogram = toByteArray();
		// The buffer is sized to exactly both arrays, so array() returns their concatenation with
		// no spare bytes. For example, a 16-byte UUID and a 40-byte encoding give 56 bytes, with
		// the UUID first.
		byte[] octets = ByteBuffer.allocate( uuidOctets.length + cryptogram.length )
				.put( uuidOctets )
				.put( cryptogram)
				.array();
		return octets;		
	}
}
