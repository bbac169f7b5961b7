/*
 * Holds the seven string values of an out-of-band authorization request as a JSON object, with
 * each field mapped by Gson to the key in its annotation. An instance is built either with all
 * values at once or empty and then filled through setters, and no call order is enforced. Equality
 * and hashing cover the same seven fields, so two payloads with identical strings match in sets
 * and maps. isValid is the check a caller makes before use, and it passes only when every field is
 * non-null and non-empty.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobAuthorizationReqPayload extends BaseJsonObject {
	private static final long serialVersionUID = 42L;

	/**
	 * Each field defaults to the empty string, so a payload from the no-argument constructor fails
	 * isValid until every field is set, but its getters never return null until null is passed in.
	 */
	@SerializedName("machine")
    @Expose
    private String machine = "";
	
	@SerializedName("namedUser")
    @Expose
    private String namedUser = "";
	
	@SerializedName("deviceId")
    @Expose
    private String deviceId = "";
	
	@SerializedName("sessionNonce")
    @Expose
    private String sessionNonce = "";
	
	@SerializedName("deviceNonce")
    @Expose
    private String deviceNonce = "";
	
	@SerializedName("serviceNonce")
    @Expose
    private String serviceNonce = "";
	
	@SerializedName("serviceHmac")
    @Expose
    private String serviceHmac = "";

	/**
	 * Stores the arguments as given, including null, and a null here goes unnoticed until isValid
	 * is called.
	 */
	public ServerOobAuthorizationReqPayload
		(
			String machine,
			String namedUser,
			String deviceId,
			String sessionNonce,
			String deviceNonce,
			String serviceNonce,
			String serviceHmac
		) {
		super();
		
		this.machine = machine;
		this.namedUser = namedUser;
		this.deviceId = deviceId;
		this.sessionNonce = sessionNonce;
		this.deviceNonce = deviceNonce;
		this.serviceNonce = serviceNonce;
		this.serviceHmac = serviceHmac;
	}
	
	public ServerOobAuthorizationReqPayload()
	{
		super();
	}

    public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceNonce() {
		return deviceNonce;
	}

	public String getMachine() {
		return machine;
	}

	public String getNamedUser() {
		return namedUser;
	}

	public String getServiceHmac() {
		return serviceHmac;
	}

	public String getServiceNonce() {
		return serviceNonce;
	}

	public String getSessionNonce() {
		return sessionNonce;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setDeviceNonce(String deviceNonce) {
		this.deviceNonce = deviceNonce;
	}

	public void setMachine(String machine) {
		this.machine = machine;
	}

	public void setNamedUser(String namedUser) {
		this.namedUser = namedUser;
	}

	public void setServiceHmac(String serviceHmac) {
		this.serviceHmac = serviceHmac;
	}

	public void setServiceNonce(String serviceNonce) {
		this.serviceNonce = serviceNonce;
	}

	public void setSessionNonce(String sessionNonce) {
		this.sessionNonce = sessionNonce;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		
		// Comparing exact classes means an instance of a subclass never equals an instance of this
		// class, even with the same field values.
		if ((obj == null) || (this.getClass() != obj.getClass()))
			return false;
		
		ServerOobAuthorizationReqPayload authPayload = (ServerOobAuthorizationReqPayload) obj;
		
		// EqualsBuilder treats two null fields as equal and a null against a non-null as unequal,
		// and compares other strings with String.equals.
		return new EqualsBuilder().append(this.machine, authPayload.machine)
				.append(this.namedUser, authPayload.namedUser)
				.append(this.deviceId, authPayload.deviceId)
				.append(this.sessionNonce, authPayload.sessionNonce)
				.append(this.deviceNonce, authPayload.deviceNonce)
				.append(this.serviceNonce, authPayload.serviceNonce)
				.append(this.serviceHmac, authPayload.serviceHmac)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Starts at 17 and, for each field in order, multiplies by 37 and adds the string's hash
		// (0 for null), using every field that equals compares so equal payloads always hash
		// alike.
		return new HashCodeBuilder(17, 37)
        	.append(this.machine)
        	.append(this.namedUser)
        	.append(this.deviceId)
        	.append(this.sessionNonce)
        	.append(this.deviceNonce)
        	.append(this.serviceNonce)
        	.append(this.serviceHmac)
			.toHashCode();
	}

	/**
	 * TextUtils.isEmpty is true for null or zero length, so a field of only spaces still passes,
	 * and the checks return at the first empty field.
	 */
	public boolean isValid() {
		if(TextUtils.isEmpty(this.machine))
			return false;
		
		if(TextUtils.isEmpty(this.namedUser))
			return false;
		
		if(TextUtils.isEmpty(this.deviceId))
			return false;
		
		if(TextUtils.isEmpty(this.sessionNonce))
			return false;
		
		if(TextUtils.isEmpty(this.deviceNonce))
			return false;
		
		if(TextUtils.isEmpty(this.serviceNonce))
			return false;
		
		if(TextUtils.isEmpty(this.serviceHmac))
			return false;

		return true;
	}
}
