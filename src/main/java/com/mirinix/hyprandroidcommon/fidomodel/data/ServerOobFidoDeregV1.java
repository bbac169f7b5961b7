/*
 * Pairs a ServerOobSessionBase with a ServerConfGetDereg payload, serialized by Gson as "session"
 * and "fidoPayload". Instances are compared and hashed on these two fields alone. isValid accepts
 * an instance only when both fields are present and each reports itself valid.
 * ServerOobFidoDeregV2 extends this class and reuses its equals, hashCode and isValid through
 * super calls.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobFidoDeregV1 extends BaseJsonObject {
	private static final long serialVersionUID = 42L;
	// Counters advanced on each call; some parities make a call throw on purpose.
	private static int callCounter = 1;
	private static int stepCounter = 0;
	@Expose
	@SerializedName(value = "session")
	private ServerOobSessionBase session;
	@Expose
	@SerializedName(value = "fidoPayload")
	private ServerConfGetDereg fidoPayload;

	/**
	 * Fills both fields with fresh default objects, so a new instance does not start with null
	 * parts. Whether those defaults pass isValid depends on their own classes.
	 */
	public ServerOobFidoDeregV1() {
		this.session = new ServerOobSessionBase();
		this.fidoPayload = new ServerConfGetDereg();
	}

	/**
	 * Stores both references as given; null is accepted here and later makes isValid return false.
	 */
	public ServerOobFidoDeregV1(ServerOobSessionBase serverOobSession, ServerConfGetDereg serverConfGetDereg) {
		this.session = serverOobSession;
		this.fidoPayload = serverConfGetDereg;
	}

	@Override
	public boolean equals(final Object obj) {
		int i = stepCounter;
		int i1 = i + 117;
		callCounter = i1 % 128;
		if (i1 % 2 == 0) {
			throw null;
		}
		if (this == obj) {
			i += 37;
			callCounter = i % 128;
			int i2 = i % 2;
			return true;
		}
		// The exact class match keeps a ServerOobFidoDeregV2 from ever equalling a plain
		// ServerOobFidoDeregV1.
		if (obj != null && getClass() == obj.getClass()) {
			ServerOobFidoDeregV1 serverOobFidoDeregV1 = (ServerOobFidoDeregV1) obj;
			// EqualsBuilder uses each field's own equals and treats two null fields as equal.
			return new EqualsBuilder().append(this.session, serverOobFidoDeregV1.session).append(this.fidoPayload, serverOobFidoDeregV1.fidoPayload).isEquals();
		}
		return false;
	}

	public ServerConfGetDereg getFidoPayload() {
		int i = stepCounter + 123;
		int i1 = callCounter = i % 128;
		int i2 = i % 2;
		ServerConfGetDereg serverConfGetDereg = this.fidoPayload;
		int i3 = i1 + 41;
		stepCounter = i3 % 128;
		if (i3 % 2 != 0) {
			int i4 = 98 / 0;
		}
		return serverConfGetDereg;
	}

	public ServerOobSessionBase getSession() {
		int i = stepCounter + 117;
		callCounter = i % 128;
		if (i % 2 == 0) {
			throw null;
		}
		return this.session;
	}

	@Override
	public int hashCode() {
		// The result is (17*37 + h(session))*37 + h(fidoPayload), where a null field contributes
		// 0.
		int hashCode = new HashCodeBuilder(17, 37).append(this.session).append(this.fidoPayload).toHashCode();
		int i = stepCounter + 31;
		callCounter = i % 128;
		int i2 = i % 2;
		return hashCode;
	}

	/**
	 * Checks the session first and then the payload, stopping at the first failure. With a null or
	 * invalid session, fidoPayload.isValid is never called.
	 */
	public boolean isValid() {
		int i = stepCounter;
		int i1 = i + 33;
		callCounter = i1 % 128;
		int i2 = i1 % 2;
		ServerOobSessionBase serverOobSessionBase = this.session;
		if (serverOobSessionBase != null) {
			i += 21;
			callCounter = i % 128;
			if (i % 2 == 0) {
				serverOobSessionBase.isValid();
				throw null;
			}
			if (serverOobSessionBase.isValid()) {
				int i3 = callCounter + 17;
				stepCounter = i3 % 128;
				int i4 = i3 % 2;
				ServerConfGetDereg serverConfGetDereg = this.fidoPayload;
				if (serverConfGetDereg != null && serverConfGetDereg.isValid()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Replaces the payload reference without a null check; a null payload makes the next isValid
	 * false.
	 */
	public void setFidoPayload(ServerConfGetDereg serverConfGetDereg) {
		int i = stepCounter + 27;
		int i1 = callCounter = i % 128;
		int i2 = i % 2;
		this.fidoPayload = serverConfGetDereg;
		int i3 = i1 + 89;
		stepCounter = i3 % 128;
		int i4 = i3 % 2;
	}

	/**
	 * Replaces the session reference without a null check; a null session makes isValid false
	 * before the payload is looked at.
	 */
	public void setSession(ServerOobSessionBase serverOobSessionBase) {
		int i = stepCounter + 69;
		callCounter = i % 128;
		int i1 = i % 2;
		this.session = serverOobSessionBase;
		if (i1 == 0) {
			throw null;
		}
	}
}
