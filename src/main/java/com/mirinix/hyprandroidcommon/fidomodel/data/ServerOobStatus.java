/*
 * Holds a server reply's numeric code and message, both mapped by Gson, and turns the code into
 * yes-or-no answers. Named constants give the codes that the reply is checked against. Equality
 * and hashing use both fields.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobStatus extends BaseJsonObject
{
	private static final long serialVersionUID = 42L;
	/**
	 * Both this code and 201 count as success in `isValid`.
	 */
	public static final int STATUS_SUCCESS = 200;
	public static final int STATUS_SUCCESS_TOO = 201;
	public static final int STATUS_UNAUTHORIZED = 401;
	public static final int STATUS_REJECTED = 403;
	public static final int STATUS_AUTHORIZATION_TIMEOUT = 408;
	public static final int STATUS_NOT_FOUND = 404;
	/**
	 * Compared only by exact value; any code that matches no constant makes every predicate except
	 * `isValid` false.
	 */
	public static final int STATUS_SESSION_TIMEOUT = 440;
	public static final int STATUS_WORKSTATION_ALREADY_LOGGED_IN = 412;
	public static final int STATUS_WORKSTATION_LOGGED_OUT = 428;
	public static final int STATUS_INTERNAL_SERVER_ERROR = 500;
	@Expose
	@SerializedName("responseCode")
	private int responseCode;
	@Expose
	@SerializedName("responseMessage")
	private String responseMessage;
	/**
	 * The message takes part in equality, so two replies with the same code but different text are
	 * not equal.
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
		ServerOobStatus rhs = (ServerOobStatus) obj;
		return new EqualsBuilder().append(this.responseCode, rhs.responseCode).append(this.responseMessage, rhs.responseMessage).isEquals();
	}
	public int hashCode()
	{
		return new HashCodeBuilder(17, 37).append(responseCode).append(responseMessage).toHashCode();
	}
	/**
	 * Only 200 and 201 pass; every other code, including the default 500, is treated as failure.
	 */
	public boolean isValid()
	{
		return ((this.responseCode == STATUS_SUCCESS) || (this.responseCode == STATUS_SUCCESS_TOO));
	}
	/**
	 * Each of these predicates tests for one exact code, so at most one of them is true for any
	 * reply.
	 */
	public boolean isRejected()
	{
		return (this.responseCode == STATUS_REJECTED);
	}
	public boolean isAuthTimeout()
	{
		return (this.responseCode == STATUS_AUTHORIZATION_TIMEOUT);
	}
	public boolean isSessionTimeout()
	{
		return (this.responseCode == STATUS_SESSION_TIMEOUT);
	}
	public boolean isWorkstationAlreadyLoggedIn()
	{
		return (this.responseCode == STATUS_WORKSTATION_ALREADY_LOGGED_IN);
	}
	public boolean isWorkstationLoggedOut()
	{
		return (this.responseCode == STATUS_WORKSTATION_LOGGED_OUT);
	}
	public boolean isNotFound()
	{
		return (this.responseCode == STATUS_NOT_FOUND);
	}
	public boolean isUnauthorized()
	{
		return (this.responseCode == STATUS_UNAUTHORIZED);
	}
	public int getResponseCode()
	{
		return responseCode;
	}
	public void setResponseCode(int responseCode)
	{
		this.responseCode = responseCode;
	}
	/**
	 * Starts at 500 with an empty message, so a reply whose JSON has no code still reports
	 * failure. This holds only if the parser keeps the values set here.
	 */
	public ServerOobStatus()
	{
		responseCode = STATUS_INTERNAL_SERVER_ERROR;
		responseMessage = "";
	}
	public String getResponseMessage()
	{
		return responseMessage;
	}
	public void setResponseMessage(String responseMessage)
	{
		this.responseMessage = responseMessage;
	}
	/**
	 * The values are stored as given, with no range check; a null message is kept as null.
	 */
	public ServerOobStatus(int responseCode, String responseMessage)
	{
		this.responseCode = responseCode;
		this.responseMessage = responseMessage;
	}
}
