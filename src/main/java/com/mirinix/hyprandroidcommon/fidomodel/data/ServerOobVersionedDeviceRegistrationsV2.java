/*
 * Holds a version-2 registration payload that pairs a session with a device, mapped to the JSON
 * keys session, device and version. isValid requires both parts to be non-null and to pass their
 * own isValid checks. equals and hashCode use the same three fields, so equal instances hash
 * alike.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobVersionedDeviceRegistrationsV2 extends BaseJsonObject
{
	private static final long serialVersionUID = 42L;

	private static final int DEFAULT_VERSION = 2;

	/**
	 * Field initializers have already set session to a new ServerOobSession and version to 2
	 * before this body runs, so only the device needs creating here.
	 */
	public ServerOobVersionedDeviceRegistrationsV2()
	{
		super();

		this.device = new ServerOobDevice();
	}

	/**
	 * Either argument may be null. isValid then returns false rather than throwing.
	 */
	public ServerOobVersionedDeviceRegistrationsV2(final ServerOobSession session, final ServerOobDevice device)
	{
		super();

		new ServerOobDevice();
		this.session = session;
		this.device = device;
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (this == obj)
		{
			return true;
		}

		if ((null == obj) || (getClass() != obj.getClass()))
		{
			return false;
		}

		final ServerOobVersionedDeviceRegistrationsV2 rhs = (ServerOobVersionedDeviceRegistrationsV2)obj;
		return new EqualsBuilder().append(this.version, rhs.version).append(this.session, rhs.session).append(this.device, rhs.device)
				.isEquals();
	}

	public ServerOobDevice getDevice()
	{
		return this.device;
	}

	public ServerOobSession getSession()
	{
		return this.session;
	}

	public int getVersion()
	{
		return this.version;
	}

	@Override
	public int hashCode()
	{
		// Uses the same three fields as equals, so equal objects produce equal hashes. The append
		// order differs from equals, but that only changes the hash value.
		return new HashCodeBuilder(17, 37).append(this.session).append(this.device).append(this.version).toHashCode();
	}

	/**
	 * Returns true if both the session and the device are present and valid
	 * 
	 * @return true or false
	 */
	public boolean isValid()
	{
		boolean retVal = false;

		if ((null != this.session) && (this.session.isValid()))
		{
			if ((null != this.device) && (this.device.isValid()))
			{
				retVal = true;
			}
		}

		return retVal;
	}

	public void setDevice(final ServerOobDevice device)
	{
		this.device = device;
	}

	public void setSession(final ServerOobSession session)
	{
		this.session = session;
	}

	public void setVersion(final int version)
	{
		this.version = version;
	}

	@Expose
	@SerializedName("session")
	private ServerOobSession session = new ServerOobSession();

	@Expose
	@SerializedName("device")
	private ServerOobDevice device;

	@Expose
	@SerializedName("version")
	private int version = DEFAULT_VERSION;

}
