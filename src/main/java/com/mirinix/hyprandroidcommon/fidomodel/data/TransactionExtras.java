/*
 * Carries a single transaction amount that Gson maps to and from the JSON key "amount". Equality
 * and hashing are both derived from that one field, so two instances with the same amount string,
 * or both with a null amount, are equal and hash alike.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Application specific data of a transaction, holding the transaction amount.
 */
public class TransactionExtras extends BaseJsonObject {

    private static final long serialVersionUID = 42L;

    /**
     * The transaction amount.
     */
    @SerializedName("amount")
    @Expose()
    private String amount;

    /**
     * Leaves amount null, unlike TransactionConfirmation, which defaults its fields to empty
     * strings; equals and hashCode still work because EqualsBuilder and HashCodeBuilder accept
     * null values.
     */
    public TransactionExtras() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TransactionExtras that = (TransactionExtras) o;

        return new EqualsBuilder()
                .append(amount, that.amount)
                .isEquals();
    }

    public String getAmount() {
        return amount;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .append(amount)
                .toHashCode();
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Constructs a TransactionExtras POJO object.
     *
     * @param amount the transaction amount
     */
    public TransactionExtras(String amount) {
        this.amount = amount;
    }
}
