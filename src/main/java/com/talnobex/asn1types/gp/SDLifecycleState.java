/*
 * Wraps an SD lifecycle state as a single integer under APPLICATION tag 17. Instances come from
 * the public constructor or from three factories that each pass a fixed KinibiSDLifecycleState
 * constant; the integer is read from that constant's getValue().
 */
package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;
import com.talnobex.asn1types.talnobex.KinibiSDLifecycleState;

@ASN1Tag(value=17, _class=ASN1Class.APPLICATION)
@ASN1Type
public class SDLifecycleState extends ASN1Encodable{
	private Integer state;
	
	/**
	 * Private, so every instance gets its state from a KinibiSDLifecycleState value.
	 */
	private SDLifecycleState()
	{
		super();
	}

	/**
	 * Each factory returns a new instance, so equal states are separate objects.
	 */
	public static SDLifecycleState kinibiSDActiveState()
	{
		return new SDLifecycleState(KinibiSDLifecycleState.SD_ACTIVE_STATE);
	}
	public static SDLifecycleState kinibiSDBlockedState()
	{
		return new SDLifecycleState(KinibiSDLifecycleState.SD_BLOCKED_STATE);
	}
	public static SDLifecycleState kinibiSDRestrictedState()
	{
		return new SDLifecycleState(KinibiSDLifecycleState.SD_RESTRICTED_STATE);
	}
	
	public Integer getState() {
		return this.state;
	}
	public SDLifecycleState(KinibiSDLifecycleState sdLifecycleState) {
		super();
		// Stores the number rather than the enum, and a null argument throws NullPointerException
		// here.
		this.state = sdLifecycleState.getValue();
	}
}
