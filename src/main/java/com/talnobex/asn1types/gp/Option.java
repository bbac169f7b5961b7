/*
 * Pairs a UTF-8 name with an integer version as an APPLICATION-tagged sequence, built through the
 * two-argument constructor and adjusted with chaining setters.
 */
package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.velvefen.pcd.util.asn1.universaltags.UTF8String;

@ASN1Sequence
@ASN1Tag(value = 12, _class = ASN1Class.APPLICATION)
public class Option extends ASN1Encodable {

	@Position(0)
	private UTF8String name;

	@Position(1)
	private Integer version;

	/**
	 * Private, so other classes must supply a name and version; the annotation suppresses the
	 * warning that the constructor is never called.
	 */
	@SuppressWarnings("unused")
	private Option()
	{
		super();
	}

	public UTF8String getName() {
		return this.name;
	}

	public Integer getVersion() {
		return this.version;
	}

	public Option setName(UTF8String name) {
		this.name = name;
		return this;
	}

	public Option setVersion(Integer version) {
		this.version = version;
		return this;
	}

	public Option(UTF8String name, Integer version)
	{
		super();
		this.name = name;
		this.version = version;
	}

}
