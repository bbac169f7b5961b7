/*
 * Carries an algorithm id and an operation mode, stored as the numeric values of their enum
 * constants. Through the constructors it also carries at most one of three optional extras: raw
 * algorithm parameter bytes, an attribute, or an AE value. It is tagged APPLICATION with
 * TAG_VALUE, and its fields are ordered by Position. The setters allow more than one extra to be
 * set and take raw Integer ids without the enum conversion. GenerateECCKeyPairCryptoData builds an
 * instance with ECDSA P-256 in SIGN mode.
 */
package com.talnobex.asn1types.gp.cryptooperationparameters;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.attribute.Attribute;
import com.talnobex.asn1types.gp.constants.Algorithm;
import com.talnobex.asn1types.gp.constants.TEEOperationMode;

/**
 *   CryptoOperationParameters ::= [APLICATION 5] SEQUENCE{
			algorithmId             AlgorithmIdEnum 
			operationMode           OperationModeEnum 
			algoParams              OCTET STRING           O 
			attrValue               Attribute               O 
			aeValue                 AEValue                 O 
    }
 */
@ASN1Sequence
@ASN1Tag(_class=ASN1Class.APPLICATION, value=CryptoOperationParameters.TAG_VALUE)
public class CryptoOperationParameters extends ASN1Encodable{
    /**
     * Also feeds the class annotation, so changing it changes the tag used for this type.
     */
    public static final int TAG_VALUE = 5;
    public static final int MAX_ALGO_PARAMS = 3;
    public static final int MIN_ALGO_PARAMS = 1;
    /**
     * Every public constructor fills positions 0 and 1. Positions 2 to 4 stay null unless the
     * matching constructor or setter sets them.
     */
    @Position(0)
	private Integer algorithmId;
	@Position(1)
    private Integer operationMode;
	@Position(2)
	@ASN1Optional
    private byte[] algoParams;
	@Position(3)
	@ASN1Optional
	private Attribute attrValue;
	@Position(4)
	@ASN1Optional
	private AEValue aeValue;
	
	

	private CryptoOperationParameters(){
		
	}
	/**
	 * A null algorithmId or operationMode throws NullPointerException from getValue.
	 */
	public CryptoOperationParameters(Algorithm algorithmId,
			TEEOperationMode operationMode) {
		this.algorithmId = algorithmId.getValue();
		this.operationMode = operationMode.getValue();
	}
	/**
	 * The array is stored as given, not copied, so changes the caller makes to it afterwards
	 * affect this object.
	 */
	public CryptoOperationParameters(Algorithm algorithmId,
			TEEOperationMode operationMode,
			byte[] algoParams) {
		this.algorithmId = algorithmId.getValue();
		this.operationMode = operationMode.getValue();
		this.algoParams = algoParams;
	}
    public CryptoOperationParameters(Algorithm algorithmId,
			TEEOperationMode operationMode,
			Attribute attrValue) {
		this.algorithmId = algorithmId.getValue();
		this.operationMode = operationMode.getValue();
    	this.attrValue = attrValue;

    }
    public CryptoOperationParameters(Algorithm algorithmId,
			TEEOperationMode operationMode,
			AEValue aeValue) {
		this.algorithmId = algorithmId.getValue();
		this.operationMode = operationMode.getValue();
    	this.aeValue = aeValue;
    }
	
	public AEValue getAeValue() {
		return aeValue;
	}
	public byte[] getAlgoParams() {
		return algoParams;
	}
	public Integer getAlgorithmId() {
		return algorithmId;
	}
	public Attribute getAttrValue() {
		return attrValue;
	}
	public Integer getOperationMode() {
		return operationMode;
	}
	public void setAeValue(AEValue aeValue) {
		this.aeValue = aeValue;
	}
	public void setAlgoParams(byte[] algoParams) {
		this.algoParams = algoParams;
	}
	/**
	 * Takes a raw number, so nothing ties the value to an Algorithm constant.
	 */
	public void setAlgorithmId(Integer algorithmId) {
		this.algorithmId = algorithmId;
	}
	public void setAttrValue(Attribute attrValue) {
		this.attrValue = attrValue;
	}
	/**
	 * Takes a raw number, so nothing ties the value to a TEEOperationMode constant.
	 */
	public void setOperationMode(Integer operationMode) {
		this.operationMode = operationMode;
	}

}
