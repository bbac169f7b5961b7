/*
 * Base for session objects that has no fields of its own.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobSessionBase extends BaseJsonObject
{
	private static final long serialVersionUID = 42L;
	/**
	 * Having no fields, any two instances of exactly the same class are equal.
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
		return new EqualsBuilder().isEquals();
	}
	/**
	 * Nothing is appended, so every instance gets the same hash code.
	 */
	public int hashCode()
	{
		return new HashCodeBuilder(17, 37).toHashCode();
	}
	public boolean isValid()
	{
		return true;
	}
}
