/*
 * Wraps an authorization request payload and a list of links under the JSON keys
 * authorizationRequest and links. Validity is layered: isValid defers to the nested request's own
 * isValid and then requires at least one link.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobAuthorizePayload extends BaseJsonObject {
	private static final long serialVersionUID = 42L;

	@SerializedName("authorizationRequest")
    @Expose
	private ServerOobAuthorizationReqPayload authReqPayload = new ServerOobAuthorizationReqPayload();
	
	@SerializedName("links")
    @Expose
	private List<Link> links = new ArrayList<Link>();

	public ServerOobAuthorizePayload(ServerOobAuthorizationReqPayload authReqPayload, List<Link> links) {
		super();
		
		// Keeps the given references, so later changes to the caller's list show up here and
		// through getLinks.
		this.authReqPayload = authReqPayload;
		this.links = links;
	}
	
	public ServerOobAuthorizePayload()
	{
		super();
	}

	public ServerOobAuthorizationReqPayload getAuthReqPayload() {
		return authReqPayload;
	}

	public List<Link> getLinks() {
		return links;
	}

	public void setAuthReqPayload(ServerOobAuthorizationReqPayload v) {
		this.authReqPayload = v;
	}

	public void setLinks(List<Link> v) {
		this.links = v;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		
		if ((obj == null) || (this.getClass() != obj.getClass()))
			return false;
		
		ServerOobAuthorizePayload authPayload = (ServerOobAuthorizePayload) obj;
		
		// The lists are compared with List.equals, so the same links in a different order make the
		// payloads unequal.
		return new EqualsBuilder().append(this.authReqPayload, authPayload.authReqPayload)
				.append(this.links, authPayload.links)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37)
        	.append(this.authReqPayload)
        	.append(this.links)
			.toHashCode();
	}

	public boolean isValid() {
		if((this.authReqPayload == null) || (!this.authReqPayload.isValid()))
			return false;
		
		// Only checks that the list is non-null and non-empty, and the individual links are not
		// inspected.
		if((this.links == null) || (this.links.size() <= 0))
			return false;
		
		return true;
	}
}
