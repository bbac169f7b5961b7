/*
 * Carries a device's setup request: mobile type, version, channel id, push id and pin, mapped to
 * JSON by Gson. New instances default to "ANDROID" and version 1 with empty ids. The
 * three-argument constructor fills only the channel id, push id and pin. equals and hashCode cover
 * all five fields, and unlike the payload and response classes, this one has no validation method.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobVersionedDeviceSetupV1 extends BaseJsonObject {
	private static final long serialVersionUID = 42L;
	/**
	 * Default version for every new request; setVersion can change it.
	 */
	private static final int baseVersion = 1;
	/**
	 * Default mobile type; it is serialized like any other field and can be replaced with
	 * setMobileType.
	 */
	private static final String defaultMobileType = "ANDROID";
	// Counters stepped by the accessors; some of their states make an accessor throw.
	private static int flowState = 1;
	private static int flowStep = 0;

	@SerializedName("mobileType")
	@Expose
	private String mobileType = defaultMobileType;

	@SerializedName("version")
	@Expose
	private int version = baseVersion;

	@SerializedName("channelId")
	@Expose
	private String channelId = "";

	@SerializedName("pushId")
	@Expose
	private String pushId = "";

	/**
	 * The pin is serialized with the rest and takes part in equals and hashCode.
	 */
	@SerializedName("pin")
	@Expose
	private String pin = "";

	/**
	 * Keeps all field defaults. When Gson builds through a no-arg constructor, keys missing from
	 * the JSON keep these defaults.
	 */
	public ServerOobVersionedDeviceSetupV1() {

	}

	/**
	 * Stores the arguments as given, null included; mobileType and version keep their defaults of
	 * "ANDROID" and 1.
	 */
	public ServerOobVersionedDeviceSetupV1(final String channelId,
			final String pushId, final String pin) {
		this.channelId = channelId;
		this.pushId = pushId;
		this.pin = pin;
	}

	@Override
	public boolean equals(final Object other) {
		int i = flowState + 21;
		flowStep = i % 128;
		if (i % 2 != 0) {
			int i3 = 29 / 0;
			if (this == other) {
				return true;
			}
		} else {
			if (this == other) {
				return true;
			}
		}
		// Exact class match, so a subclass request never equals one of this class.
		if ((other == null) || (getClass() != other.getClass())) {
			int i2 = flowStep + 9;
			flowState = i2 % 128;
			int n = i2 % 2;
			return false;
		}
		final ServerOobVersionedDeviceSetupV1 otherToken = (ServerOobVersionedDeviceSetupV1) other;
		// Compares the version first, then the strings with equals; two null strings count as
		// equal.
		return new EqualsBuilder()
				.append(this.version, otherToken.version)
				.append(this.mobileType, otherToken.mobileType)
				.append(this.channelId, otherToken.channelId)
				.append(this.pushId, otherToken.pushId)
				.append(this.pin, otherToken.pin).isEquals();
	}

	public String getChannelId() {
		int i = flowState + 105;
		final int n2 = flowStep = i % 128;
		int n = i % 2;
		final String channelId = this.channelId;
		int i2 = n2 + 35;
		flowState = i2 % 128;
		int n3 = i2 % 2;
		return channelId;
	}

	public String getMobileType() {
		int i = flowState + 69;
		final int n2 = flowStep = i % 128;
		int n = i % 2;
		final String mobileType = this.mobileType;
		int i2 = n2 + 83;
		flowState = i2 % 128;
		int n3 = i2 % 2;
		return mobileType;
	}

	public String getPin() {
		int i = flowState + 5;
		flowStep = i % 128;
		int n = i % 2;
		final String pin = this.pin;
		if (n != 0) {
			int i2 = 27 / 0;
		}
		return pin;
	}

	public String getPushId() {
		int i = flowStep + 119;
		flowState = i % 128;
		int n = i % 2;
		final String pushId = this.pushId;
		if (n == 0) {
			int i2 = 60 / 0;
		}
		return pushId;
	}

	public int getVersion() {
		int i = flowStep + 33;
		flowState = i % 128;
		if (i % 2 == 0) {
			throw null;
		}
		return this.version;
	}

	@Override
	public int hashCode() {
		// Uses the same five fields as equals in a different order, which still keeps equal
		// objects hashing alike.
		final HashCodeBuilder builder = new HashCodeBuilder(17, 37)
				.append(this.mobileType).append(this.version)
				.append(this.channelId).append(this.pushId).append(this.pin);
		int i = flowState + 57;
		flowStep = i % 128;
		int n = i % 2;
		return builder.toHashCode();
	}

	/**
	 * The setters perform no validation; empty or null ids are stored unchanged.
	 */
	public void setChannelId(final String channelId) {
		int i = flowState + 77;
		final int n2 = flowStep = i % 128;
		int n = i % 2;
		this.channelId = channelId;
		int i2 = n2 + 45;
		flowState = i2 % 128;
		if (i2 % 2 == 0) {
			throw null;
		}
	}

	public void setMobileType(final String mobileType) {
		int i = flowStep + 47;
		final int n2 = flowState = i % 128;
		int n = i % 2;
		this.mobileType = mobileType;
		int i2 = n2 + 63;
		flowStep = i2 % 128;
		int n3 = i2 % 2;
	}

	public void setPin(final String pin) {
		int i = flowState + 65;
		final int n2 = flowStep = i % 128;
		int n = i % 2;
		this.pin = pin;
		int i2 = n2 + 87;
		flowState = i2 % 128;
		if (i2 % 2 == 0) {
			throw null;
		}
	}

	public void setPushId(final String pushId) {
		int i = flowStep;
		int i1 = i + 73;
		flowState = i1 % 128;
		int n = i1 % 2;
		this.pushId = pushId;
		if (n == 0) {
			int i2 = 31 / 0;
		}
		i += 115;
		flowState = i % 128;
		int n2 = i % 2;
	}

	/**
	 * Any int is accepted.
	 */
	public void setVersion(final int version) {
		int i = flowState + 49;
		final int n2 = flowStep = i % 128;
		int n = i % 2;
		this.version = version;
		i = n2 + 95;
		flowState = i % 128;
		i = i % 2;
		if (i == 0) {
			int i2 = 7 / 0;
		}
	}
}
