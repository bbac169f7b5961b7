/*
 * Adds an int version, serialized as "version" and defaulting to 2, to the session and payload
 * pair held by ServerOobFidoDeregV1. equals and hashCode combine the parent's session and payload
 * comparison with version. isValid relies entirely on the parent, so version plays no part in
 * validity.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobFidoDeregV2 extends ServerOobFidoDeregV1 {
	private static final long serialVersionUID = 42L;
	// Counters advanced on each call; some parities make a call throw on purpose.
	private static int callCounter = 1;
	private static final int MAX_VERSION = 2;
	private static int stepCounter = 0;
	@Expose
	@SerializedName(value = "version")
	private int version = MAX_VERSION;

	/**
	 * Session and payload come from the parent's no-argument constructor as fresh default objects;
	 * version stays 2.
	 */
	public ServerOobFidoDeregV2() {

	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			int i = stepCounter + 1;
			int i1 = callCounter = i % 128;
			int i2 = i % 2;
			int i3 = i1 + 103;
			stepCounter = i3 % 128;
			if (i3 % 2 != 0) {
				int i4 = 68 / 0;
			}
			return true;
		}
		if (obj != null) {
			int i = stepCounter + 109;
			callCounter = i % 128;
			if (i % 2 == 0) {
				Class<?> cls = getClass();
				Class<?> otherCls = obj.getClass();
				int i1 = 23 / 0;
				if (cls != otherCls) {
					return false;
				}
			} else if (getClass() != obj.getClass()) {
				return false;
			}
			ServerOobFidoDeregV2 serverOobFidoDeregV2 = (ServerOobFidoDeregV2) obj;
			// super.equals compares session and fidoPayload. Its own class check passes, because
			// obj already has exactly this class here.
			return new EqualsBuilder().appendSuper(super.equals(obj)).append(this.version, serverOobFidoDeregV2.version).isEquals();
		}
		return false;
	}

	public int getVersion() {
		int i = stepCounter + 23;
		callCounter = i % 128;
		if (i % 2 == 0) {
			throw null;
		}
		return this.version;
	}

	@Override
	public int hashCode() {
		// With parent hash p and version 2 the result is (629 + p)*37 + 2. Setting version to 3
		// raises it by exactly 1, modulo int wraparound.
		int hashCode = new HashCodeBuilder(17, 37).appendSuper(super.hashCode()).append(this.version).toHashCode();
		int i = stepCounter + 1;
		callCounter = i % 128;
		if (i % 2 == 0) {
			throw null;
		}
		return hashCode;
	}

	@Override
	public boolean isValid() {
		int i = stepCounter + 101;
		callCounter = i % 128;
		int i1 = i % 2;
		// True only when the parent finds a non-null, valid session and a non-null, valid payload.
		boolean isValid = super.isValid();
		int i2 = callCounter + 57;
		stepCounter = i2 % 128;
		int i3 = i2 % 2;
		return isValid;
	}

	public void setVersion(int i) {
		int i1 = callCounter + 47;
		int i2 = stepCounter = i1 % 128;
		int i3 = i1 % 2;
		this.version = i;
		int i4 = i2 + 31;
		callCounter = i4 % 128;
		int i5 = i4 % 2;
	}

	/**
	 * Both parts go to the parent unchanged; version keeps its default of 2.
	 */
	public ServerOobFidoDeregV2(ServerOobSessionBase serverOobSessionBase, ServerConfGetDereg serverConfGetDereg) {
		super(serverOobSessionBase, serverConfGetDereg);
	}
}
