/*
 * Holds a version number and a ContainerContent. The class is annotated as an ASN.1 sequence under
 * application tag 23, with version at position 0 and content at position 1. Only getters are
 * exposed, so the fields are fixed once the two-argument constructor has run.
 */
package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;

@ASN1Sequence
@ASN1Tag(value = 23, _class = ASN1Class.APPLICATION)
public class SecurityContainer extends ASN1Encodable {

	@Position(0)
	private Integer version;
	@Position(1)
	private ContainerContent containerContent;

	/**
	 * Leaves both fields null.
	 */
	public SecurityContainer() {
		super();
	}

	public ContainerContent getContainerContent() {
		return containerContent;
	}

	public Integer getVersion() {
		return version;
	}

	public SecurityContainer(Integer version, ContainerContent containerContent) {
		super();
		this.version = version;
		this.containerContent = containerContent;
	}
}
