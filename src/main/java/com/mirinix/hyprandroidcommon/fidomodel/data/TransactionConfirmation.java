package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * <p>
 * A transaction confirmation made of an amount, a text and the type of that text.
 * </p>
 */
@Keep
public class TransactionConfirmation extends BaseJsonObject {
    private static final long serialVersionUID = 42L;

    /**
     * Amount of the transaction.
     */
    @SerializedName("amount")
    @Expose()
    private String amount;

    /**
     * Descriptive text of the transaction.
     */
    @SerializedName("text")
    @Expose()
    private String text;

    /**
     * Type of the text content.
     */
    @SerializedName("type")
    @Expose()
    private String type;

    /**
     * Every field starts as an empty string, so a fresh instance fails isValid and equals compares
     * empty strings, not nulls.
     */
    public TransactionConfirmation() {
        amount = "";
        text = "";
        type = "";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Matching on the exact class means a subclass never equals this type, even with the same
        // fields, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        TransactionConfirmation that = (TransactionConfirmation) o;

        return new EqualsBuilder()
                .append(amount, that.amount)
                .append(text, that.text)
                .append(type, that.type)
                .isEquals();
    }

    public String getAmount() {
        return amount;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal objects hash alike. Add any new field to
        // both.
        return new HashCodeBuilder(17, 37)
                .append(amount)
                .append(text)
                .append(type)
                .toHashCode();
    }

    /**
     * Verifies that amount, text and type are all non-empty.
     *
     * @return true if valid, otherwise returns false
     */
    public boolean isValid() {
        // TextUtils.isEmpty treats null and "" alike, so a null from a setter or the constructor
        // also fails here.
        if (TextUtils.isEmpty(amount)) {
            return false;
        }
        return !TextUtils.isEmpty(text) && !TextUtils.isEmpty(type);
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Constructs a transaction confirmation POJO object.
     *
     * @param amount amount of the transaction
     * @param text text of the transaction
     * @param type type of transaction
     */
    public TransactionConfirmation(String amount, String text, String type) {
        // Arguments are stored as given. Nulls are kept and are only rejected by isValid.
        this.amount = amount;
        this.text = text;
        this.type = type;
    }
}
