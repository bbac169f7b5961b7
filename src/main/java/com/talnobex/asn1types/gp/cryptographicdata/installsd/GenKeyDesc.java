/*
 * Describes a key to be generated: an identifier, a key type and usage held as plain numbers, and
 * a key size and curve type marked optional. The public constructor turns enum constants into
 * their numeric values and ORs the usage flags into one mask. The eccGenerateKeyDescription
 * factory fixes those choices for a P-256 ECDSA key pair. The private no-argument constructor and
 * the setters let the fields be filled one at a time.
 */
package com.talnobex.asn1types.gp.cryptographicdata.installsd;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.talnobex.asn1types.gp.ObjectId;
import com.talnobex.asn1types.gp.constants.EllipticCurveType;
import com.talnobex.asn1types.gp.constants.ObjectTypes;
import com.talnobex.asn1types.gp.constants.UsageFlags;

/**
 * GenKeyDesc ::= SEQUENCE
 *             { keyId                 ObjectId
 *               keyType               ObjectTypesEnum
 *               keyUsage              UsageFlagsEnum(INTEGER)                                    
 *               key size              [0] SizeInBit   O
 *               curveType             [1] AlgorithmIdEnum O
 */
@ASN1Sequence
public class GenKeyDesc extends ASN1Encodable{
	private ObjectId keyId;
	private long keyType;
	/**
	 * Bit mask of usage flags, built by ORing their values in the public constructor.
	 */
	private long keyUsage;
	/**
	 * Neither constructor sets this, so it stays null unless setKeySize is called.
	 */
	@ASN1Optional
	private Integer keySize = null;

	/**
	 * Set from the curve constant by the public constructor, and null after the no-argument
	 * constructor.
	 */
	@ASN1Optional
	private Integer curveType;


	private GenKeyDesc() {


	}

	public Integer getCurveType() {
		return curveType;
	}

	public ObjectId getKeyId() {
		return keyId;
	}


	public Integer getKeySize() {
		return keySize;
	}

	public long getKeyType() {
		return keyType;
	}

	public long getKeyUsage() {
		return keyUsage;
	}

	/**
	 * Describes an ECDSA key pair on NIST P-256 whose usage combines the SIGN and VERIFY bits. The
	 * keyId bytes are wrapped in an ObjectId.
	 */
	public static GenKeyDesc eccGenerateKeyDescription(byte[] keyId){
		// The varargs receive SIGN and VERIFY, so keyUsage ends up as their two values ORed
		// together.
		return new GenKeyDesc(new ObjectId(keyId), ObjectTypes.TEE_TYPE_ECDSA_KEYPAIR, EllipticCurveType.TEE_ECC_CURVE_NIST_P256,
				UsageFlags.TEE_USAGE_SIGN, UsageFlags.TEE_USAGE_VERIFY);
	}


	public void setCurveType(Integer curveType) {
		this.curveType = curveType;
	}
	public void setKeyId(ObjectId keyId) {
		this.keyId = keyId;
	}

	public void setKeySize(Integer keySize) {
		this.keySize = keySize;
	}

	public void setKeyType(long keyType) {
		this.keyType = keyType;
	}

	public void setKeyUsage(long keyUsage) {
		this.keyUsage = keyUsage;
	}

	@Override
	public String toString() {
		return "GenKeyDesc{" +
				"keyId=" + keyId +
				", keyType=" + keyType +
				", keyUsage=" + keyUsage +
				", keySize=" + keySize +
				", curveType=" + curveType +
				'}';
	}
	/**
	 * keyUsage starts at 0 and each flag is ORed in, so a repeated flag leaves the mask unchanged
	 * and no flags leave it at 0. For example, flags worth 0x1 and 0x4 give 0x5. A null keyType or
	 * curveType throws NullPointerException when getValue is called.
	 */
	public GenKeyDesc(ObjectId keyId, ObjectTypes keyType,
			EllipticCurveType curveType, UsageFlags ... keyUsage){
		this.keyId = keyId;
		this.keyType = keyType.getValue();
		this.curveType = curveType.getValue();
		this.keyUsage = 0;
		for( UsageFlags flags : keyUsage){
			this.keyUsage |= flags.getValue();
		}
	}
}
