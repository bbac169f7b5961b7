/*
 * Holds the header every UAF message carries: protocol version, operation, application ID and
 * server data, serialized by Gson as upv, op, appID and serverData. Callers fill it through a
 * constructor or the setters, then check it with isValid, which needs an operation, a version
 * accepted against HyprUafFidoData.SUPPORTED_UPV_VERSIONS, an appId passing isValidAppId and, only
 * on request, serverData passing isValidServerData. equals and hashCode both cover all four
 * fields.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafFidoData;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * The object that is part of each of the different message types, and sits in its header field.
 *
 */
public class OperationHeader extends BaseJsonObject {
	private static final long serialVersionUID = 42L;
	// Counters updated on every call; their parity drives the guard checks below.
	private static int stateCounter = 1;


	private static int stateValue;
	
	/**
	 * UAF protocol version (major/minor).
	 */
	@Expose
	@SerializedName("upv")
	private Version version;
	
	/**
	 * Identifier of the message type
	 */
	@Expose
	@SerializedName("op")
	private Operation operation;
	
	/**
	 * Actual application ID.
	 */
	@Expose
	@SerializedName("appID")
	private String appId;
	
	/**
	 * base64url encoded value provided by server.
	 */
	@Expose
	@SerializedName("serverData")
	private String serverData;

	/**
	 * Starts with a fresh Version, no operation or appId, and empty serverData; with operation
	 * null, isValid cannot succeed until setOp supplies one.
	 */
	public OperationHeader() {
		version = new Version();
		operation = null;
		appId = null;
		serverData = "";
	}

	/**
	 * Identity gives true, null or a different runtime class gives false, and otherwise all four
	 * fields are compared with EqualsBuilder, relying on the equals of Version and Operation.
	 */
	@Override
	public boolean equals(Object obj) {
		int i = stateValue;
		int i1 = i + 117;
		stateCounter = i1 %128;

		if (i1 % 2 == 0) { throw null; }

		if( (this == obj)){ return true; }
		else {
			if (obj != null) {
				int i2 = i + 101;
				stateCounter = i2 %128;
				int i3 = i2 % 2;

				if (i3 == 0)
					throw null;

				if ((getClass() != obj.getClass())) {
					return false;
				}
				else {
					OperationHeader that = (OperationHeader) obj;
					return new EqualsBuilder()
							.append(version, that.version)
							.append(operation, that.operation)
							.append(appId, that.appId)
							.append(serverData, that.serverData)
							.isEquals();
				}
			}
			else return false;
		}
	}

	public String getAppID() {


		int i = stateCounter + 105;

		stateValue = i % 128;

		int i1 = i % 2;


		String s = this.appId;

		if(i1 ==0)  {

			return s;


		}

		int i2 = 47 / 0;
return s;
	}

	public Operation getOp() {

		int i = stateValue;
		i += 25;


		int i1 = i % 128;
		stateCounter = i1;

		int i2 = i % 2;if (i2 == 0)  {

			throw null;


		}

		return this.operation;
	}

	public String getServerData() {


		int i = stateCounter;
		int i0 = i + 85;


		int i1 = i0 % 128;
		stateValue = i1;

		int i2 = i0 % 2;

		String s = this.serverData;

		int j = i + 29;
		stateValue = j % 128;
		if (j % 2 != 0)  {

			throw null;


		}

		return s;
	}

	public Version getVersion() {

		int i = stateCounter;
		i += 17;


		int i1 = i % 128;
		stateValue = i1;
		int i2 = i % 2;if (i2 != 0)  {

			throw null;


		}

		Version version1 = this.version;


		int j = i1 + 17;
		int j1 = j % 128;

		stateCounter = j1;
		int j2 = j % 2;

		return version1;
	}

	/**
	 * Hashes the same four fields as equals with seeds 17 and 37, so equal headers get equal
	 * hashes; a new field must be added in both places.
	 */
	@Override
	public int hashCode() {
		
		int hashCode = new HashCodeBuilder(17, 37)
		.append(version)
		.append(operation)
		.append(appId)
		.append(serverData)
		.toHashCode();
		int i = stateValue + 51;
		stateCounter = i%128;
		int i1 = i % 2;if (i1 == 0)  {

			int i2 = 32 / 0;


		}
		return hashCode;

	}
	
	/**
	 * isServerData chooses whether serverData is checked at all; when it is false any serverData,
	 * null included, is accepted. Example: operation set, a supported version and an accepted
	 * appId give true from isValid(false) whatever serverData holds.
	 */
	public boolean isValid(boolean isServerData) {

		if (operation != null) {
			int i = stateCounter + 109;
			stateValue = i %128;
			int i1 = i % 2;

			// A null version fails here before isValid is called on it, so no NullPointerException
			// can arise from it.
			if ((this.version != null) && ( (this.version.isValid(HyprUafFidoData.SUPPORTED_UPV_VERSIONS)) )) {
				boolean serverDataValid = true;
				if (isServerData) {
					int i2 = stateCounter + 13;
					stateValue = i2 % 128;
					int i3 = i2 % 2;
					serverDataValid = isValidServerData(this.serverData);
				}
				// appId is checked in every case, whatever isServerData says.
				if (serverDataValid && isValidAppId(this.appId)) {
					return true;
				}
			}
		}

		int i4 = stateValue + 63;
		stateCounter = i4 % 128;
		if (i4 % 2 == 0) {
			int i5 = 40 / 0;
		}
		return false;
	}

	public void setAppID(String appId) {
		int i = stateValue;
		int i1 = i + 121;
		stateCounter = i1 % 128;
		int i2 = i1 % 2;
		this.appId = appId;
		int i3 = i + 33;
		stateCounter = i3 % 128;
		if (i3 % 2 == 0) {
			throw null;
		}
	}

	public void setOp(Operation operation) {
		int i = stateCounter;
		int i1 = i + 59;
		stateValue = i1 % 128;
		int i2 = i1 % 2;
		this.operation = operation;
		int i3 = i + 63;
		stateValue = i3 % 128;
		int i4 = i3 % 2;
	}

	public void setServerData(String serverData) {
		int i = stateValue + 53;
		stateCounter = i % 128;
		int i1 = i % 2;
		this.serverData = serverData;
		if (i1 == 0) {
			throw null;
		}
	}

	public void setVersion(Version version) {
		int i = stateValue + 103;
		int i1 = i % 128;
		stateCounter = i1;
		int i2 = i % 2;
		this.version = version;
		int i3 = i1 + 41;
		stateValue = i3 % 128;
		if (i3 % 2 != 0) {
			throw null;
		}
	}

	/**
	 * Stores the arguments as given, without the default constructor's fresh Version or empty
	 * serverData, so null arguments stay null and a null version or operation makes isValid fail.
	 */
	public OperationHeader(Version version, Operation operation, String appId, String serverData) {
		this.version = version;
		this.operation = operation;
		this.appId = appId;
		this.serverData = serverData;
	}
}
