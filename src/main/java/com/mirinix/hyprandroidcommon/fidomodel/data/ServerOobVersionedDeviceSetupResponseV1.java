/*
 * Wraps a version 1 device-setup payload under the JSON key "response", alongside the fields of
 * ServerBaseResponse. A response is valid only when the base response is valid and the payload is
 * present and itself valid. equals and hashCode combine the base class state with the payload.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobVersionedDeviceSetupResponseV1 extends ServerBaseResponse {

	private static final long serialVersionUID = 42L;
	// Counters stepped by the accessors; some of their states make an accessor throw.
	private static int flowStep = 0;
	private static int flowState = 1;


	/**
	 * Starts non-null, but the setter can replace it with null, after which isValid returns false.
	 */
	@SerializedName("response")
	@Expose
	private ServerOobVersionedDeviceSetupPayloadV1 payload = new ServerOobVersionedDeviceSetupPayloadV1();

	@Override
	public boolean equals(final Object other) {
		int i = flowStep + 35;
		int i1 = i % 128;
		flowState = i1;
		int n = i % 2;
		if (this == other) {
			i1 += 69;
			flowStep = i1 % 128;
			int n2 = i1 % 2;
			return true;
		}
		// The exact class match means a subclass response never equals one of this class.
		if ((other == null) || (getClass() != other.getClass()))
			return false;
		final ServerOobVersionedDeviceSetupResponseV1 otherPayload = (ServerOobVersionedDeviceSetupResponseV1) other;

		// appendSuper folds in base class equality, so two responses with equal payloads but
		// different base fields are unequal.
		return new EqualsBuilder().appendSuper(super.equals(other))
				.append(this.payload, otherPayload.payload).isEquals();
	}

	public ServerOobVersionedDeviceSetupPayloadV1 getServerOobVersionedDeviceSetupPayload() {
		int i = flowStep + 89;
		final int n2 = flowState = i % 128;
		int n = i % 2;
		final ServerOobVersionedDeviceSetupPayloadV1 payloadV1 = this.payload;
		int i2 = n2 + 21;
		flowStep = i2 % 128;
		int n3 = i2 % 2;
		return payloadV1;
	}

	@Override
	public int hashCode() {
		// Mirrors equals: base hash first, then the payload, so equal responses hash alike.
		final HashCodeBuilder builder = new HashCodeBuilder(17, 37).appendSuper(super.hashCode())
				.append(this.payload);
		int i = flowState + 61;
		flowStep = i % 128;
		if (i % 2 != 0) {
			throw null;
		}
		return builder.toHashCode();
	}

	@Override
	public boolean isValid() {
		int i = flowStep + 29;
		flowState = i % 128;
		if (i % 2 == 0) {
			super.isValid();
			throw null;
		}
		// Short-circuit order: the base check runs first, and the null test comes before
		// payload.isValid, so a null payload yields false instead of a NullPointerException.
		if ((!super.isValid())
				|| ((this.payload == null) || (!this.payload.isValid()))) {
			return false;
		}
		int i2 = flowState;
		int i3 = i2 + 109;
		flowStep = i3 % 128;
		int n = i3 % 2;
		int i4 = i2 + 31;
		flowStep = i4 % 128;
		int n2 = i4 % 2;
		return true;
	}

	/**
	 * Accepts null without a check; validity is judged later by isValid.
	 */
	public void setServerOobVersionedDeviceSetupPayload(
			final ServerOobVersionedDeviceSetupPayloadV1 payload) {

		int i = flowState;
		int i2 = i + 109;
		flowStep = i2 % 128;
		int n = i2 % 2;
		this.payload = payload;
		int i3 = i + 37;
		flowStep = i3 % 128;
		int n2 = i3 % 2;

	}

}
