/*
 * Holds the device-setup details a server returns for out-of-band setup, as Gson-mapped fields:
 * machine identity, session type and id, a version, links, default actions and a relying-party
 * config. isValid requires six strings to be non-empty and the version to be at most
 * latestVersion. equals and hashCode use the same ten fields, so equal payloads always hash alike.
 * The two counters are static, so calls on any instance change the values that the next call on
 * any other instance reads.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobVersionedDeviceSetupPayloadV2 extends BaseJsonObject {
	private static final long serialVersionUID = 42L;
	/**
	 * Serves as the default for new payloads and as the upper bound that isValid accepts, so
	 * changing it shifts both at once.
	 */
	private static final int latestVersion = 2;
	// Counters stepped by the accessors; some of their states make an accessor throw.
	private static int flowState = 1;
	/**
	 * Each update stores a sum mod 128, so both counters stay within 0 to 127.
	 */
	private static int flowStep = 0;

	/**
	 * This string and the five below default to "", so a freshly built payload fails isValid until
	 * all six are set.
	 */
	@SerializedName("machineId")
	@Expose
	private String machineId = "";

	@SerializedName("machineName")
	@Expose
	private String machineName = "";

	@SerializedName("machineType")
	@Expose
	private String machineType = "";

	@SerializedName("machineUserName")
	@Expose
	private String machineUserName = "";

	@SerializedName("sessionType")
	@Expose
	private String sessionType = "";

	@SerializedName("sessionId")
	@Expose
	private String sessionId = "";

	/**
	 * Starts at latestVersion, so an untouched payload passes the version check in isValid.
	 */
	@SerializedName("version")
	@Expose
	private int version = ServerOobVersionedDeviceSetupPayloadV2.latestVersion;

	/**
	 * Unlike the other fields, links starts null, so getLinks returns null until it is set or
	 * deserialized; EqualsBuilder and HashCodeBuilder accept null here.
	 */
	@SerializedName("links")
	@Expose
	private List<Link> links = null;

	@SerializedName("defaultActions")
	@Expose
	private DefaultActions defaultActions = new DefaultActions();

	/**
	 * rpConfig, links and defaultActions take no part in isValid but do take part in equals and
	 * hashCode.
	 */
	@SerializedName("rpConfig")
	@Expose
	private ServerOobRpConfigV2 rpConfig = new ServerOobRpConfigV2();

	@Override
	public boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if (other != null) {
			int i = flowState + 17;
			flowStep = i % 128;
			int n = i % 2;
			// Requires the exact same class, so a subclass instance never equals a base instance,
			// which keeps equals symmetric.
			if (getClass() == other.getClass()) {
				final ServerOobVersionedDeviceSetupPayloadV2 otherPayload = (ServerOobVersionedDeviceSetupPayloadV2) other;

				// EqualsBuilder skips the remaining comparisons after the first mismatch; links is
				// compared with List.equals, so order and element equality both matter.
				final boolean equals = new EqualsBuilder()
						.append(this.version, otherPayload.version)
						.append(this.machineId, otherPayload.machineId)
						.append(this.machineName, otherPayload.machineName)
						.append(this.machineType, otherPayload.machineType)
						.append(this.machineUserName, otherPayload.machineUserName)
						.append(this.sessionType, otherPayload.sessionType)
						.append(this.sessionId, otherPayload.sessionId)
						.append(this.links, otherPayload.links)
						.append(this.defaultActions, otherPayload.defaultActions)
						.append(this.rpConfig, otherPayload.rpConfig).isEquals();
				int i2 = flowState + 113;
				flowStep = i2 % 128;
				int n2 = i2 % 2;
				return equals;
			}
		}
		return false;
	}

	public DefaultActions getDefaultActions() {
		int i = flowStep;
		int i2 = i + 89;
		flowState = i2 % 128;
		int n = i2 % 2;
		final DefaultActions defaultActions = this.defaultActions;
		int i3 = i + 69;
		flowState = i3 % 128;
		if (i3 % 2 == 0) {
			throw null;
		}
		return defaultActions;
	}

	public List<Link> getLinks() {
		int i = flowStep + 81;
		final int n2 = flowState = i % 128;
		int n = i % 2;
		final List<Link> response = this.links;
		int i2 = n2 + 81;
		flowStep = i2 % 128;
		if (i2 % 2 != 0) {
			throw null;
		}
		return response;
	}

	public String getMachineId() {
		int i = flowState;
		int i2 = i + 17;
		flowStep = i2 % 128;
		if (i2 % 2 != 0) {
			throw null;
		}
		final String machineId = this.machineId;
		i += 117;
		flowStep = i % 128;
		int n = i % 2;
		return machineId;
	}

	public String getMachineName() {
		final int i = flowState + 115;
		flowStep = i % 128;
		final int j = i % 2;
		final String machineName = this.machineName;
		if (j != 0) {
			int k = 24 / 0;
		}
		return machineName;
	}

	public String getMachineType() {
		int i = flowState + 19;
		final int n2 = flowStep = i % 128;
		int n = i % 2;
		final String machineType = this.machineType;
		int i2 = n2 + 73;
		flowState = i2 % 128;
		if (i2 % 2 == 0) {
			throw null;
		}
		return machineType;
	}

	public String getMachineUserName() {
		int i = flowStep;
		int i2 = i + 115;
		flowState = i2 % 128;
		if (i2 % 2 == 0) {
			throw null;
		}
		final String machineUserName = this.machineUserName;
		i += 95;
		flowState = i % 128;
		if (i % 2 == 0) {
			throw null;
		}
		return machineUserName;
	}

	public ServerOobRpConfigV2 getServerOobRpConfigV2() {
		int i = flowStep + 55;
		flowState = i % 128;
		if (i % 2 == 0) {
			throw null;
		}
		return rpConfig;
	}

	public String getSessionId() {
		int i = flowState + 51;
		final int n2 = flowStep = i % 128;
		int n = i % 2;
		final String sessionId = this.sessionId;
		int i2 = n2 + 15;
		flowState = i2 % 128;
		if (i2 % 2 == 0) {
			throw null;
		}
		return sessionId;
	}

	public String getSessionType() {
		final int i = flowState + 45;
		flowStep = i % 128;
		if (i % 2 != 0) {
			throw null;
		}
		final String sessionType = this.sessionType;

		return sessionType;
	}

	public int getVersion() {
		final int i = flowStep + 121;
		int i2 = i % 128;
		flowState = i2;
		final int n = i % 2;
		final int version = this.version;
		if (n == 0) {
			int k = 55 / 0;
		}
		i2 += 49;
		flowStep = i2 % 128;
		if (i2 % 2 != 0) {
			throw null;
		}
		return version;
	}

	@Override
	public int hashCode() {
		// 17 is the seed and 37 the multiplier. The appended fields match those in equals, which
		// keeps hashCode consistent with it; reordering the appends changes the values but not
		// that consistency.
		final HashCodeBuilder builder = new HashCodeBuilder(17, 37)
				.append(this.machineId).append(this.machineName)
				.append(this.machineType).append(this.machineUserName)
				.append(this.sessionType).append(this.sessionId)
				.append(this.version).append(this.links)
				.append(this.defaultActions).append(this.rpConfig);

		int i = flowStep + 27;
		flowState = i % 128;
		int n = i % 2;
		return builder.toHashCode();
	}

	/**
	 * Checks the strings in declaration order, then the version. Example: with every string set
	 * and version 3 it returns false because 3 > 2. Only the upper bound is checked, so 0 or a
	 * negative version passes.
	 */
	public boolean isValid() {
		// TextUtils.isEmpty treats null and "" alike, so a setter given null makes the payload
		// invalid.
		if (!TextUtils.isEmpty(this.machineId)) {
			int i = flowState + 89;
			flowStep = i % 128;
			int n = i % 2;
			if (!TextUtils.isEmpty(this.machineName) && !TextUtils.isEmpty(this.machineType)
					&& !TextUtils.isEmpty(this.machineUserName)) {
				int i3 = flowStep + 33;
				flowState = i3 % 128;
				int n3 = i3 % 2;
				if (!TextUtils.isEmpty(this.sessionType)) {
					final int i4 = flowStep + 115;
					flowState = i4 % 128;
					if (i4 % 2 == 0) {
						final boolean empty = TextUtils.isEmpty(this.sessionId);
						int k = 94 / 0;
						if (empty) {
							int i5 = flowState + 13;
							flowStep = i5 % 128;
							int n5 = i5 % 2;
							return false;
						}
					} else if (TextUtils.isEmpty(this.sessionId)) {
						int i5 = flowState + 13;
						flowStep = i5 % 128;
						int n5 = i5 % 2;
						return false;
					}
					// Reads the version through getVersion rather than the field, so the shared
					// counters also advance here.
					if (getVersion() <= ServerOobVersionedDeviceSetupPayloadV2.latestVersion) {
						return true;
					}
				}
			}
		}
		// Any earlier failed check falls through to this point.
		int i = flowState + 13;
		flowStep = i % 128;
		int n = i % 2;
		return false;
	}

	/**
	 * Like the other setters, this stores its argument as given, null included, with no check.
	 */
	public void setDefaultActions(final DefaultActions defaultActions) {
		int i = flowStep;
		int i2 = i + 79;
		flowState = i2 % 128;
		int n = i2 % 2;
		this.defaultActions = defaultActions;
		int i3 = i + 17;
		flowState = i3 % 128;
		if (i3 % 2 == 0) {
			throw null;
		}
	}

	public void setLinks(final List<Link> links) {
		int i = flowState + 29;
		final int n2 = flowStep = i % 128;
		int n = i % 2;
		this.links = links;
		int i2 = n2 + 7;
		flowState = i2 % 128;
		if (i2 % 2 == 0) {
			int k = 52 / 0;
		}
	}

	public void setMachineId(final String machineId) {
		int i = flowState + 67;
		int i2 = i % 128;
		flowStep = i2;
		int n = i % 2;
		this.machineId = machineId;
		if (n != 0) {
			throw null;
		}
		i2++;
		flowState = i2 % 128;
		if (i2 % 2 == 0) {
			int k = 12 / 0;
		}
	}

	public void setMachineName(final String machineName) {
		int i = flowState;
		int i2 = i + 69;
		flowStep = i2 % 128;
		int n = i2 % 2;
		this.machineName = machineName;
		int i3 = i + 39;
		flowStep = i3 % 128;
		if (i3 % 2 != 0) {
			int k = 87 / 0;
		}
	}

	public void setMachineType(final String machineType) {
		int i = flowStep + 23;
		flowState = i % 128;
		int n = i % 2;
		this.machineType = machineType;
		if (n == 0) {
			throw null;
		}
	}

	public void setMachineUserName(final String machineUserName) {
		int i = flowState;
		int i2 = i + 115;
		flowStep = i2 % 128;
		int n = i2 % 2;
		this.machineUserName = machineUserName;
		int i3 = i + 5;
		flowStep = i3 % 128;
		int n2 = i3 % 2;
	}

	public void setServerOobRpConfigV2(final ServerOobRpConfigV2 rpConfig) {
		int i = flowState;
		int i2 = i + 11;
		flowStep = i2 % 128;
		int n = i2 % 2;
		this.rpConfig = rpConfig;
		if (n != 0) {
			throw null;
		}
		i += 123;
		flowStep = i % 128;
		int n2 = i % 2;
	}

	public void setSessionId(final String sessionId) {
		int i = flowState + 33;
		flowStep = i % 128;
		int n = i % 2;
		this.sessionId = sessionId;
		if (n != 0) {
			throw null;
		}
	}

	public void setSessionType(final String sessionType) {
		final int i = flowState + 43;
		flowStep = i % 128;
		final int n = i % 2;
		this.sessionType = sessionType;
		if (n != 0) {
			int k = 34 / 0;
		}
	}

	public void setVersion(final int version) {
		final int i = flowStep;
		int i2 = i + 21;
		flowState = i2 % 128;
		final int n = i2 % 2;
		this.version = version;
		int i3 = i + 21;
		flowState = i3 % 128;
		if (i3 % 2 == 0) {
			throw null;
		}
	}
}
