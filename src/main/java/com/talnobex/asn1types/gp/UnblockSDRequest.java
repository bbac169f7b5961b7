/*
 * Immutable pair of a version and a ContainerContent. The class is declared as an ASN.1 sequence
 * under application tag 23, with version at position 0 and content at position 1.
 */
package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;

@ASN1Sequence
@ASN1Tag(value = 23, _class = ASN1Class.APPLICATION)
public class UnblockSDRequest extends ASN1Encodable {

	@Position(0)
	private final Integer version;
	@Position(1)
	private final ContainerContent containerContent;

	/**
	 * Both fields are final, so this constructor must assign them, and it sets each to null.
	 */
	@SuppressWarnings("unused")
	private UnblockSDRequest() {
		super();
		version = null;
		containerContent = null;
	}

	public ContainerContent getContainerContent() {
		return containerContent;
	}

	public Integer getVersion() {
		return version;
	}

	public UnblockSDRequest(Integer version, ContainerContent containerContent) {
		super();
		this.version = version;
		this.containerContent = containerContent;
	}

}
