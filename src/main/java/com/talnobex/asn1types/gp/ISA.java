package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Transient;
import com.velvefen.pcd.util.asn1.Position;
import com.velvefen.pcd.util.asn1.universaltags.PrintableString;
import com.velvefen.pcd.util.asn1.universaltags.UTF8String;

/**
 * This class matches the asn1 type ISA.
 */
@ASN1Sequence
@ASN1Tag(value = 14, _class = ASN1Class.APPLICATION)
public class ISA extends ASN1Encodable {

	/**
	 * Transient, so the message template is not encoded as a member.
	 */
	@ASN1Transient
	private static final String INVALID_ENDIANESS = "endianess can be 0 for LITTLE, 1 for BIG and 2 for MIDDLE, but is %d";

	/**
	 * Enum values are the integers stored in endianess and checked in getEndianess.
	 */
	public enum Endianess {
		LITTLE(0), BIG(1), MIDDLE(2);
		private int value;

		private Endianess(int value) {
			this.value = value;
		}

		public int getValue() {
			return this.value;
		}
	}

	/**
	 * All six members are mandatory. Encoded order is name 0, processorType 1, instructionSet 2,
	 * addressSize 3, abi 4, endianess 5.
	 */
	@Position(4)
	private PrintableString abi;

	@Position(3)
	private Integer addressSize;

	/**
	 * Kept as an Integer, not the enum, so the encoded member is a plain integer.
	 */
	@Position(5)
	private Integer endianess;

	@Position(2)
	private PrintableString instructionSet;

	@Position(0)
	private UTF8String name;

	@Position(1)
	private UTF8String processorType;

	public ISA() {
		super();
	}

	/**
	 * Getter of property abi
	 */
	public PrintableString getAbi() {
		return this.abi;
	}

	/**
	 * Getter of property Address Size
	 */
	public Integer getAddressSize() {
		return this.addressSize;
	}

	/**
	 * Getter of property Endianess
	 */
	public Endianess getEndianess() {
		// Maps the stored integer back to the enum. A value outside 0 to 2, for example 3, throws
		// IllegalArgumentException quoting that value. If endianess was never set, unboxing throws
		// NullPointerException.
		switch (endianess) {
		case 0:
			return Endianess.LITTLE;
		case 1:
			return Endianess.BIG;
		case 2:
			return Endianess.MIDDLE;
		default:
			throw new IllegalArgumentException(String.format(INVALID_ENDIANESS, this.endianess));
		}
	}

	/**
	 * Getter of property instructionSet
	 */
	public PrintableString getInstructionSet() {
		return this.instructionSet;
	}

	/**
	 * Getter of property name
	 */
	public UTF8String getName() {
		return this.name;
	}

	/**
	 * Getter of property processorType
	 */
	public UTF8String getProcessorType() {
		return this.processorType;
	}

	/**
	 * Setter of property abi
	 */
	public ISA setAbi(PrintableString abi) {
		this.abi = abi;
		return this;
	}

	/**
	 * Setter of property Address Size
	 */
	public ISA setAddressSize(Integer addressSize) {
		this.addressSize = addressSize;
		return this;
	}

	/**
	 * Setter of property Endianess
	 */
	public ISA setEndianess(Endianess endianess) {
		// Stores getValue(), for example BIG becomes 1. A null argument throws
		// NullPointerException.
		this.endianess = endianess.getValue();
		return this;
	}

	/**
	 * Setter of property instructionSet
	 */
	public ISA setInstructionSet(PrintableString instructionSet) {
		this.instructionSet = instructionSet;
		return this;
	}

	/**
	 * Setter of property name
	 */
	public ISA setName(UTF8String name) {
		this.name = name;
		return this;
	}

	/**
	 * Setter of property processorType
	 */
	public ISA setProcessorType(UTF8String processorType) {
		this.processorType = processorType;
		return this;
	}

	/**
	 * Accepts the same range, 0 to 2, as the enum values.
	 */
	private void validateEndianess() {
		if (endianess < 0 || endianess > 2)
			throw new IllegalArgumentException(String.format(INVALID_ENDIANESS, this.endianess));
	}

}
