/*
 * Groups three strings, machine, named user and session id, with a list of links, each mapped by
 * Gson to a JSON key. It follows the same pattern as the other payloads: build with the
 * constructor or setters, then call isValid before use. Equality and hashing use all four fields,
 * with the list compared by List.equals.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobDeviceSetupPayload extends BaseJsonObject {
	private static final long serialVersionUID = 42L;

	@SerializedName("machine")
    @Expose
    private String machine = "";
	
	@SerializedName("namedUser")
    @Expose
    private String namedUser = "";
	
	@SerializedName("sessionId")
    @Expose
    private String sessionId = "";
	
	/**
	 * Starts as an empty list, so a default instance fails the link check in isValid.
	 */
	@SerializedName("links")
    @Expose
	private List<Link> links = new ArrayList<Link>();

	/**
	 * The list reference is stored directly rather than copied.
	 */
	public ServerOobDeviceSetupPayload(String machine, String namedUser, String sessionId, List<Link> links) {
		super();
		
		this.machine = machine;
		this.namedUser = namedUser;
		this.sessionId = sessionId;
		this.links = links;
	}
	
	public ServerOobDeviceSetupPayload()
	{
		super();
	}

	/**
	 * Returns the stored list itself, so adding to or clearing it changes this payload's validity,
	 * equality and hash.
	 */
	public List<Link> getLinks() {
		return links;
	}

	public String getMachine() {
		return machine;
	}

	public String getNamedUser() {
		return namedUser;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setLinks(List<Link> links) {
		this.links = links;
	}

	public void setMachine(String machine) {
		this.machine = machine;
	}

	public void setNamedUser(String namedUser) {
		this.namedUser = namedUser;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		
		if ((obj == null) || (this.getClass() != obj.getClass()))
			return false;
		
		ServerOobDeviceSetupPayload oobSetupPayload = (ServerOobDeviceSetupPayload) obj;
		
		return new EqualsBuilder().append(this.machine, oobSetupPayload.machine)
				.append(this.namedUser, oobSetupPayload.namedUser)
				.append(this.sessionId, oobSetupPayload.sessionId)
				.append(this.links, oobSetupPayload.links)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37)
        	.append(this.machine)
        	.append(this.namedUser)
        	.append(this.sessionId)
        	.append(this.links)
			.toHashCode();
	}

	/**
	 * The three strings must be non-null and non-empty and the list must hold at least one
	 * element, while the contents of each Link are not checked.
	 */
	public boolean isValid() {
		if(TextUtils.isEmpty(this.machine))
			return false;
		
		if(TextUtils.isEmpty(this.namedUser))
			return false;
		
		if(TextUtils.isEmpty(this.sessionId))
			return false;
		
		if((this.links == null) || (this.links.size() <= 0))
			return false;

		return true;
	}
}
