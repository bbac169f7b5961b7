/*
 * Carries a version-1 setup payload describing a machine and a session, along with optional links
 * and default actions, mapped one-to-one to JSON keys. The no-argument constructor fills every
 * string with an empty value. A fresh instance therefore never holds null strings, but it fails
 * isValid until all six machine and session fields are set. Equality and hashing cover all nine
 * fields, which keeps the two consistent.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobVersionedDeviceSetupPayloadV1 extends BaseJsonObject
{
	private static final long serialVersionUID = 42L;

	private static final int DEFAULT_VERSION = 1;

	/**
	 * Gson uses a no-argument constructor when one exists. Keys absent from incoming JSON
	 * therefore keep these defaults: empty strings, version 1, no links and a new DefaultActions.
	 */
	public ServerOobVersionedDeviceSetupPayloadV1()
	{
		super();

		this.machineId = "";
		this.machineName = "";
		this.machineType = "";
		this.machineUserName = "";
		this.sessionType = "";
		this.sessionId = "";
		this.version = DEFAULT_VERSION;
		// links is left null rather than set to an empty list. equals treats null and an empty
		// list as different.
		this.links = null;
		this.defaultActions = new DefaultActions();
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (this == obj)
		{
			return true;
		}

		if (null == obj)
		{
			return false;
		}

		if (getClass() != obj.getClass())
		{
			return false;
		}

		final ServerOobVersionedDeviceSetupPayloadV1 rhs = (ServerOobVersionedDeviceSetupPayloadV1)obj;
		// links is compared with List.equals, so the same links in a different order make two
		// payloads unequal.
		return new EqualsBuilder().append(this.version, rhs.version).append(this.machineId, rhs.machineId)
				.append(this.machineName, rhs.machineName).append(this.machineType, rhs.machineType)
				.append(this.machineUserName, rhs.machineUserName).append(this.sessionType, rhs.sessionType)
				.append(this.sessionId, rhs.sessionId).append(this.links, rhs.links).append(this.defaultActions, rhs.defaultActions)
				.isEquals();
	}

	public DefaultActions getDefaultActions()
	{
		return this.defaultActions;
	}

	public List<Link> getLinks()
	{
		return this.links;
	}

	public String getMachineId()
	{
		return this.machineId;
	}

	public String getMachineName()
	{
		return this.machineName;
	}

	public String getMachineType()
	{
		return this.machineType;
	}

	public String getMachineUserName()
	{
		return this.machineUserName;
	}

	public String getSessionId()
	{
		return this.sessionId;
	}

	public String getSessionType()
	{
		return this.sessionType;
	}

	public int getVersion()
	{
		return this.version;
	}

	@Override
	public int hashCode()
	{
		// Uses the same fields as equals. 17 and 37 are the builder's odd seed and multiplier.
		return new HashCodeBuilder(17, 37).append(this.machineId).append(this.machineName).append(this.machineType)
				.append(this.machineUserName).append(this.sessionType).append(this.sessionId).append(this.version).append(this.links)
				.append(this.defaultActions).toHashCode();
	}

	/**
	 * Returns true if all machine and session fields are non-empty
	 * 
	 * @return true or false
	 */
	public boolean isValid()
	{
		boolean retVal = false;

		// TextUtils.isEmpty is true for both null and zero-length strings, so a setter passed null
		// fails here, as does the constructor's empty default. For example, a payload with every
		// field set except sessionId returns false. Version, links and defaultActions are not
		// checked.
		if ((!TextUtils.isEmpty(this.machineId)) && (!TextUtils.isEmpty(this.machineName)) && (!TextUtils.isEmpty(this.machineType)))
		{
			if ((!TextUtils.isEmpty(this.machineUserName)) && (!TextUtils.isEmpty(this.sessionType)) && (!TextUtils.isEmpty(this.sessionId)))
			{
				retVal = true;
			}
		}

		return retVal;
	}

	public void setDefaultActions(final DefaultActions defaultActions)
	{
		this.defaultActions = defaultActions;
	}

	public void setLinks(final List<Link> links)
	{
		this.links = links;
	}

	public void setMachineId(final String machineId)
	{
		this.machineId = machineId;
	}

	public void setMachineName(final String machineName)
	{
		this.machineName = machineName;
	}

	public void setMachineType(final String machineType)
	{
		this.machineType = machineType;
	}

	public void setMachineUserName(final String machineUserName)
	{
		this.machineUserName = machineUserName;
	}

	public void setSessionId(final String sessionId)
	{
		this.sessionId = sessionId;
	}

	public void setSessionType(final String sessionType)
	{
		this.sessionType = sessionType;
	}

	public void setVersion(final int version)
	{
		this.version = version;
	}

	@Expose
	@SerializedName("machineId")
	private String machineId;

	@Expose
	@SerializedName("machineName")
	private String machineName;

	@Expose
	@SerializedName("machineType")
	private String machineType;

	@Expose
	@SerializedName("machineUserName")
	private String machineUserName;

	@Expose
	@SerializedName("sessionType")
	private String sessionType;

	@Expose
	@SerializedName("sessionId")
	private String sessionId;

	/**
	 * Has no initializer; the constructor supplies DEFAULT_VERSION.
	 */
	@Expose
	@SerializedName("version")
	private int version;

	@Expose
	@SerializedName("links")
	private List<Link> links;

	@Expose
	@SerializedName("defaultActions")
	private DefaultActions defaultActions;

}
