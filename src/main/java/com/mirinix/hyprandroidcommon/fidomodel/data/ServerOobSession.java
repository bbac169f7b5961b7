/*
 * Holds one session ID that Gson reads from and writes to the JSON field "sessionId", and offers a
 * check that the ID is present. Equality and hash codes depend only on that ID.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobSession extends ServerOobSessionBase
{
	private static final long serialVersionUID = 42L;
	@Expose
	@SerializedName("sessionId")
	private String sessionId;
	/**
	 * No parent fields are compared, so two sessions of the same class are equal exactly when
	 * their IDs are equal, null included.
	 */
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if ((obj == null) || (getClass() != obj.getClass()))
		{
			return false;
		}
		ServerOobSession rhs = (ServerOobSession) obj;
		return new EqualsBuilder().append(this.sessionId, rhs.sessionId).isEquals();
	}
	public int hashCode()
	{
		return new HashCodeBuilder(17, 37).append(sessionId).toHashCode();
	}
	/**
	 * `TextUtils.isEmpty` is true for both null and "", so either value makes the session invalid.
	 */
	public boolean isValid()
	{
		return (!TextUtils.isEmpty(sessionId));
	}
	public String getSessionId()
	{
		return sessionId;
	}
	public void setSessionId(String sessionId)
	{
		this.sessionId = sessionId;
	}
	/**
	 * Starts with "", so a session built this way reports invalid until an ID is set.
	 */
	public ServerOobSession()
	{
		this.sessionId = "";
	}
	public ServerOobSession(String sessionId)
	{
		this.sessionId = sessionId;
	}
}
