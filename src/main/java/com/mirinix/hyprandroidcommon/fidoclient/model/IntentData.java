/*
 * Serializable carrier for an intent's UafIntentType, message string and ChannelBindings, filled
 * only through setters because it declares no constructor. The fields start as null, an empty
 * string and null, and equals and hashCode compare all three, so two fresh instances are equal.
 */
package com.mirinix.hyprandroidcommon.fidoclient.model;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.fidomodel.constants.UafIntentType;
import com.mirinix.hyprandroidcommon.fidomodel.data.ChannelBindings;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

@Keep
public class IntentData implements Serializable {
    private static final long serialVersionUID = 42L;

	private UafIntentType uafIntentType = null;
	private String messageExtra = "";
	/**
	 * Java serialization of an instance fails unless this is null or holds a serializable
	 * ChannelBindings.
	 */
	private ChannelBindings channelBindings = null;

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		final IntentData that = (IntentData) o;

		return new EqualsBuilder()
				.append(uafIntentType, that.uafIntentType)
				.append(messageExtra, that.messageExtra)
				.append(channelBindings, that.channelBindings)
				.isEquals();
	}

	public ChannelBindings getChannelBindings() {
		return channelBindings;
	}

	public String getMessageExtra() {
		return messageExtra;
	}

	public UafIntentType getUafIntentType() {
		return uafIntentType;
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares, in the same order, which keeps the
		// two methods consistent.
		return new HashCodeBuilder(17, 37).
				append(uafIntentType).
				append(messageExtra).
				append(channelBindings).
				toHashCode();
	}

	public void setChannelBindings(ChannelBindings channelBindings) {
		this.channelBindings = channelBindings;
	}

	public void setMessageExtra(String messageExtra) {
		this.messageExtra = messageExtra;
	}

	public void setUafIntentType(UafIntentType uafIntentType) {
		this.uafIntentType = uafIntentType;
	}
}
