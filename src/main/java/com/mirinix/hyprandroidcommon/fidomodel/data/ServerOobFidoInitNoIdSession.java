/*
 * A session made of two strings, machine and deviceId, which Gson serializes under those names.
 * The session counts as valid only when both strings are non-empty. Equality and hashing use those
 * two strings alone, so no inherited ServerOobSessionBase state affects equals or hashCode.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Initialize Fido transaction without a username.
 */
public class ServerOobFidoInitNoIdSession extends ServerOobSessionBase {
	private static final long serialVersionUID = 42L;
	// Counters advanced on each call; some parities make a call throw on purpose.
	private static int callCounter = 1;
	private static int stepCounter = 0;
	@Expose
	@SerializedName(value = "machine")
	private String machine;
	@Expose
	@SerializedName(value = "deviceId")
	private String deviceId;

	/**
	 * Both strings start empty, so a default instance fails isValid until both setters receive
	 * non-empty values.
	 */
	public ServerOobFidoInitNoIdSession() {
		this.machine = "";
		this.deviceId = "";
	}

	@Override
	public boolean equals(final Object obj) {
		int i = stepCounter + 43;
		int i1 = i % 128;
		callCounter = i1;
		int i2 = i % 2;
		if (this == obj) {
			return true;
		}
		if (obj != null) {
			i1 += 9;
			stepCounter = i1 % 128;
			if (i1 % 2 != 0) {
				Class<?> cls = getClass();
				Class<?> otherCls = obj.getClass();
				int i3 = 89 / 0;
				if (cls != otherCls) {
					return false;
				}
			} else if (getClass() != obj.getClass()) {
				return false;
			}
			// Reached only after the exact class match, so the cast cannot fail.
			ServerOobFidoInitNoIdSession serverOobFidoInitNoIdSession = (ServerOobFidoInitNoIdSession) obj;
			// String.equals makes the comparison case-sensitive; null on both sides counts as
			// equal.
			return new EqualsBuilder().append(this.machine, serverOobFidoInitNoIdSession.machine).append(this.deviceId, serverOobFidoInitNoIdSession.deviceId).isEquals();
		}
		return false;
	}

	public String getDeviceId() {
		int i = stepCounter + 85;
		int i1 = i % 128;
		callCounter = i1;
		if (i % 2 == 0) {
			throw null;
		}
		String str = this.deviceId;
		i1 += 117;
		stepCounter = i1 % 128;
		int i2 = i1 % 2;
		return str;
	}

	public String getMachine() {
		int i = callCounter;
		int i1 = i + 39;
		stepCounter = i1 % 128;
		int i2 = i1 % 2;
		String str = this.machine;
		int i3 = i + 25;
		stepCounter = i3 % 128;
		if (i3 % 2 != 0) {
			throw null;
		}
		return str;
	}

	@Override
	public int hashCode() {
		// The result is (629 + h(machine))*37 + h(deviceId), with a null string adding 0. Nothing
		// from the parent is appended, so sessions that differ only in inherited state hash alike
		// and also compare equal.
		int hashCode = new HashCodeBuilder(17, 37).append(this.machine).append(this.deviceId).toHashCode();
		int i = callCounter + 109;
		stepCounter = i % 128;
		int i1 = i % 2;
		return hashCode;
	}

	@Override
	public boolean isValid() {
		int i = stepCounter + 23;
		callCounter = i % 128;
		int i1 = i % 2;
		// TextUtils.isEmpty is true for both null and zero-length strings, so either makes a field
		// fail. A string holding a single space counts as non-empty.
		if (!TextUtils.isEmpty(this.machine)) {
			int i2 = stepCounter + 69;
			callCounter = i2 % 128;
			int i3 = i2 % 2;
			String str = this.deviceId;
			if (i3 == 0) {
				TextUtils.isEmpty(str);
				throw null;
			}
			if (!TextUtils.isEmpty(str)) {
				return true;
			}
		}
		int i2 = callCounter + 41;
		stepCounter = i2 % 128;
		int i3 = i2 % 2;
		return false;
	}

	public void setDeviceId(String str) {
		int i = callCounter + 11;
		int i1 = i % 128;
		stepCounter = i1;
		int i2 = i % 2;
		// Stores any value, including null, which isValid later rejects.
		this.deviceId = str;
		if (i2 != 0) {
			throw null;
		}
		i1 += 125;
		callCounter = i1 % 128;
		int i3 = i1 % 2;
	}

	public void setMachine(String str) {
		int i = callCounter;
		int i1 = i + 125;
		stepCounter = i1 % 128;
		int i2 = i1 % 2;
		this.machine = str;
		if (i2 != 0) {
			throw null;
		}
		i += 41;
		stepCounter = i % 128;
		int i3 = i % 2;
	}

	/**
	 * Stores both strings as given; null is allowed and makes isValid return false.
	 */
	public ServerOobFidoInitNoIdSession(String str, String str2) {
		this.machine = str;
		this.deviceId = str2;
	}
}
