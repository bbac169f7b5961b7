/*
 * Wraps a version 2 device-setup payload under the JSON key "response", alongside the fields of
 * ServerBaseResponse. isValid passes only when the base response is valid and the payload is
 * non-null and passes its own rules. equals and hashCode both cover the base state and the
 * payload.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobVersionedDeviceSetupResponseV2 extends
		ServerBaseResponse {
	private static final long serialVersionUID = 42L;

	// Counters stepped by the accessors; some of their states make an accessor throw.
	private static int flowStep = 0;
	private static int flowState = 1;

	/**
	 * Starts as an empty payload, so a new response is present but invalid until the payload's
	 * strings are filled.
	 */
	@SerializedName("response")
	@Expose
	private ServerOobVersionedDeviceSetupPayloadV2 payload = new ServerOobVersionedDeviceSetupPayloadV2();

	@Override
	public boolean equals(final Object other) {
		int i = flowState + 5;
		int i1 = i % 128;
		flowStep = i1;
		if (i % 2 != 0) {
			throw null;
		}
		if (this == other) {
			i1 += 13;
			int i2 = flowState = i1 % 128;
			int n2 = i1 % 2;
			int i3 = i2 + 71;
			flowStep = i3 % 128;
			int n3 = i3 % 2;
			return true;
		}
		// The exact class match keeps equality symmetric with subclasses.
		if ((other == null) || (getClass() != other.getClass()))
			return false;
		final ServerOobVersionedDeviceSetupResponseV2 otherPayload = (ServerOobVersionedDeviceSetupResponseV2) other;

		// Base class equality is included through appendSuper, then the payloads are compared with
		// their own equals.
		return new EqualsBuilder().appendSuper(super.equals(other))
				.append(this.payload, otherPayload.payload).isEquals();
	}

	public ServerOobVersionedDeviceSetupPayloadV2 getServerOobVersionedDeviceSetupPayload() {
		int i = flowStep + 103;
		flowState = i % 128;
		if (i % 2 == 0) {
			throw null;
		}
		return this.payload;
	}

	@Override
	public int hashCode() {
		// Built from the same parts as equals, in the same order.
		final HashCodeBuilder builder = new HashCodeBuilder(17, 37).appendSuper(super.hashCode())
				.append(this.payload);
		int i = flowState + 17;
		flowStep = i % 128;
		if (i % 2 != 0) {
			throw null;
		}
		return builder.toHashCode();
	}

	@Override
	public boolean isValid() {
		int i = flowState + 97;
		flowStep = i % 128;
		int n = i % 2;
		// Nested checks run base, then null, then payload, so payload.isValid is never called on
		// null; a payload with version 3 makes the whole response invalid.
		if (super.isValid()) {
			int i2 = flowStep;
			int i3 = i2 + 11;
			flowState = i3 % 128;
			int n3 = i3 % 2;
			if (this.payload != null) {
				int i4 = i2 + 1;
				flowState = i4 % 128;
				int n4 = i4 % 2;
				if (this.payload.isValid()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Stores the argument as given, null included.
	 */
	public void setServerOobVersionedDeviceSetupPayload(
			final ServerOobVersionedDeviceSetupPayloadV2 payload) {
		int i = flowStep + 75;
		flowState = i % 128;
		int n = i % 2;
		this.payload = payload;
		if (n == 0) {
			int k = 79 / 0;
		}
	}
}
