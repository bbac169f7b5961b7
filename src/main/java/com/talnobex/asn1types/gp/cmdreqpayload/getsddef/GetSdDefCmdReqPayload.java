/*
 * Request payload holding a Long version and a RetrieveSDDefinition command, declared as an ASN.1
 * sequence under application tag 0 with version first. Unlike the other types in these files, it
 * does not extend ASN1Encodable, so it inherits none of that class's members. Its fields can be
 * set through the constructor or replaced through setters.
 */
package com.talnobex.asn1types.gp.cmdreqpayload.getsddef;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.commands.RetrieveSDDefinition;

@ASN1Sequence
@ASN1Tag(value = 0, _class = ASN1Class.APPLICATION)
public class GetSdDefCmdReqPayload {

	@Position(0)
	private Long version;
	@Position(1)
	private RetrieveSDDefinition command;

	@SuppressWarnings("unused")
	private GetSdDefCmdReqPayload() {
		super();
	}

	public RetrieveSDDefinition getCommand() {
		return command;
	}

	public Long getVersion() {
		return version;
	}

	public void setCommand(RetrieveSDDefinition command) {
		this.command = command;
	}

	public void setVersion(Long version) {
		this.version = version;
	}

	public GetSdDefCmdReqPayload(Long version, RetrieveSDDefinition command) {
		super();
		this.version = version;
		this.command = command;
	}

}
