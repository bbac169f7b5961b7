/*
 * A response that carries a payload under "response" and a list of Link objects under "links", in
 * addition to the status handled by ServerBaseResponse. equals and hashCode fold in the parent's
 * result, the payload and the list. isValid requires the parent's check to pass and then a
 * non-null, valid payload, and it ignores links entirely.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobFidoInitResponse extends ServerBaseResponse {

	private static final long serialVersionUID = 42L;
	// Counters advanced on each call; some parities make a call throw on purpose.
	private static int callCounter = 1;
	@Expose
	@SerializedName(value = "response")
	private ServerOobFidoInitResponsePayload response = new ServerOobFidoInitResponsePayload();
	@Expose
	@SerializedName(value = "links")
	private List<Link> links;
	private static int stepCounter = 0;

	/**
	 * Starts with an empty mutable list, so getLinks on a default instance returns an empty list
	 * rather than null.
	 */
	public ServerOobFidoInitResponse() {
		this.links = new ArrayList<>();
	}

	/**
	 * The status goes to the parent. The given list reference is kept directly, so later changes
	 * the caller makes to it are visible here, and a null list is stored as null.
	 */
	public ServerOobFidoInitResponse(ServerOobStatus serverOobStatus, ServerOobFidoInitResponsePayload serverOobFidoInitResponsePayload, List<Link> list) {
		super(serverOobStatus);
		this.links = new ArrayList<>();
		this.response = serverOobFidoInitResponsePayload;
		this.links = list;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			int i = stepCounter;
			int i1 = i + 51;
			callCounter = i1 % 128;
			int i2 = i1 % 2;
			int i3 = i + 3;
			callCounter = i3 % 128;
			if (i3 % 2 == 0) {
				throw null;
			}
			return true;
		}
		if (obj != null && getClass() == obj.getClass()) {
			ServerOobFidoInitResponse serverOobFidoInitResponse = (ServerOobFidoInitResponse) obj;
			// List.equals makes links match element by element and in the same order.
			return new EqualsBuilder().appendSuper(super.equals(obj)).append(this.response, serverOobFidoInitResponse.response).append(this.links, serverOobFidoInitResponse.links).isEquals();
		}
		return false;
	}

	public List<Link> getLinks() {
		int i = stepCounter + 79;
		callCounter = i % 128;
		if (i % 2 == 0) {
			throw null;
		}
		return this.links;
	}

	public ServerOobFidoInitResponsePayload getResponse() {
		int i = stepCounter + 113;
		callCounter = i % 128;
		if (i % 2 == 0) {
			throw null;
		}
		return this.response;
	}

	@Override
	public int hashCode() {
		// With parent hash p, payload hash r and list hash l, the result is ((629 + p)*37 + r)*37
		// + l. An empty list contributes 1, per the List hashCode contract.
		int hashCode = new HashCodeBuilder(17, 37).appendSuper(super.hashCode()).append(this.response).append(this.links).toHashCode();
		int i = stepCounter + 13;
		callCounter = i % 128;
		if (i % 2 == 0) {
			throw null;
		}
		return hashCode;
	}

	@Override
	public boolean isValid() {
		// If the parent's check fails, the method returns false before it touches the payload.
		if (super.isValid()) {
			int i = stepCounter + 63;
			callCounter = i % 128;
			if (i % 2 == 0) {
				throw null;
			}
			ServerOobFidoInitResponsePayload serverOobFidoInitResponsePayload = this.response;
			if (serverOobFidoInitResponsePayload != null && serverOobFidoInitResponsePayload.isValid()) {
				int i2 = stepCounter + 71;
				callCounter = i2 % 128;
				if (i2 % 2 == 0) {
					throw null;
				}
				return true;
			}
		}
		return false;
	}

	public void setLinks(List<Link> list) {
		int i = stepCounter + 65;
		int i1 = i % 128;
		callCounter = i1;
		int i2 = i % 2;
		// Keeps the caller's list reference. Because isValid never reads links, a null list does
		// not affect validity.
		this.links = list;
		if (i2 == 0) {
			throw null;
		}
		i1 += 33;
		stepCounter = i1 % 128;
		int i3 = i1 % 2;
	}

	public void setResponse(ServerOobFidoInitResponsePayload serverOobFidoInitResponsePayload) {
		int i = stepCounter;
		int i1 = i + 73;
		callCounter = i1 % 128;
		int i2 = i1 % 2;
		// Accepts null, which makes the next isValid return false.
		this.response = serverOobFidoInitResponsePayload;
		if (i2 == 0) {
			int i3 = 72 / 0;
		}
		i += 109;
		callCounter = i % 128;
		if (i % 2 == 0) {
			int i3 = 61 / 0;
		}
	}
}
