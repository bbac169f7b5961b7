/*
 * Describes one out-of-band device by five strings, two keys, a display name, an id and a model
 * number, each mapped by Gson to a JSON key. Instances are created whole through the five-argument
 * constructor or empty and then filled by setters. equals, hashCode and isValid all cover the same
 * five fields, and isValid requires each to be non-null and non-empty.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobDevice extends BaseJsonObject {
	private static final long serialVersionUID = 42L;

	/**
	 * The empty defaults mean a fresh instance is invalid, yet none of its fields is null until a
	 * setter or the constructor passes null.
	 */
	@SerializedName("deviceKey")
    @Expose
    private String deviceKey = "";
	
	@SerializedName("authenticationKey")
    @Expose
    private String authenticationKey = "";
	
	@SerializedName("friendlyName")
    @Expose
    private String friendlyName = "";
	
	@SerializedName("deviceId")
    @Expose
    private String deviceId = "";
	
	@SerializedName("modelNumber")
    @Expose
    private String modelNumber = "";

	/**
	 * All five parameters are Strings, so swapping two arguments, such as deviceKey and
	 * authenticationKey, still compiles but stores values in the wrong fields.
	 */
	public ServerOobDevice
		(
			String deviceKey,
			String authenticationKey,
			String friendlyName,
			String deviceId,
			String modelNumber
		) {
		super();
		
		this.deviceKey = deviceKey;
		this.authenticationKey = authenticationKey;
		this.friendlyName = friendlyName;
		this.deviceId = deviceId;
		this.modelNumber = modelNumber;
	}
	
	public ServerOobDevice()
	{
		super();
	}

	public String getAuthenticationKey() {
		return authenticationKey;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceKey() {
		return deviceKey;
	}

	public String getFriendlyName() {
		return friendlyName;
	}

	public String getModelNumber() {
		return modelNumber;
	}

	public void setAuthenticationKey(String authenticationKey) {
		this.authenticationKey = authenticationKey;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setDeviceKey(String deviceKey) {
		this.deviceKey = deviceKey;
	}

	public void setFriendlyName(String friendlyName) {
		this.friendlyName = friendlyName;
	}

	public void setModelNumber(String modelNumber) {
		this.modelNumber = modelNumber;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		
		// Class identity rather than instanceof keeps equals symmetric if this class is
		// subclassed.
		if ((obj == null) || (this.getClass() != obj.getClass()))
			return false;
		
		ServerOobDevice oobDevice = (ServerOobDevice) obj;
		
		return new EqualsBuilder().append(this.deviceKey, oobDevice.deviceKey)
				.append(this.authenticationKey, oobDevice.authenticationKey)
				.append(this.friendlyName, oobDevice.friendlyName)
				.append(this.deviceId, oobDevice.deviceId)
				.append(this.modelNumber, oobDevice.modelNumber)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// With all five fields at their empty default, each step is total * 37 + 0, so the hash
		// comes out as 17 * 37^5 = 1,178,847,269.
		return new HashCodeBuilder(17, 37)
        	.append(this.deviceKey)
        	.append(this.authenticationKey)
        	.append(this.friendlyName)
        	.append(this.deviceId)
        	.append(this.modelNumber)
			.toHashCode();
	}

	/**
	 * Same rule as the other payloads: a null or empty field fails, while a field of only
	 * whitespace passes.
	 */
	public boolean isValid() {
		if(TextUtils.isEmpty(this.deviceKey))
			return false;
		
		if(TextUtils.isEmpty(this.authenticationKey))
			return false;
		
		if(TextUtils.isEmpty(this.friendlyName))
			return false;
		
		if(TextUtils.isEmpty(this.deviceId))
			return false;
		
		if(TextUtils.isEmpty(this.modelNumber))
			return false;

		return true;
	}
}
