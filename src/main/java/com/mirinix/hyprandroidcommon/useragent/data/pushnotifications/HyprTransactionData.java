/*
 * Holds a transaction's type, text and amount as strings and turns them into a JSON string for
 * FIDO use. Values arrive through the three-argument constructor or the setters, and reset blanks
 * them. isValid gates getFidoTransaction, which serialises the object only when a type is present.
 * equals and hashCode use the same three fields, so objects that compare equal also produce equal
 * hash codes.
 */
package com.mirinix.hyprandroidcommon.useragent.data.pushnotifications;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

@Keep
public final class HyprTransactionData extends BaseJsonObject {

    private static final long serialVersionUID = 42L;

    // Counters updated on each access
    private static int flowIndex = 0;
    private static int flowCounter = 1;

    // region "Class members"

    @SerializedName("type")
    @Expose
    private String type = "";

    @SerializedName("text")
    @Expose
    private String text = "";

    @SerializedName("amount")
    @Expose
    private String amount = "";

    // endregion

    // region "Constructors"

    /**
     * Constructor - default
     */
    public HyprTransactionData() {
    }

    /**
     * Constructor - with type, text and amount
     */
    public HyprTransactionData(final String type, final String text, final String amount) {
        // Arguments are stored as given. A null type makes isValid false, and a null text or
        // amount is left out of the JSON because Gson skips null fields by default.
        this.type = type;
        this.text = text;
        this.amount = amount;
    }

    // endregion

    // region "Getter/Setter methods"

    /**
     * @return type
     */
    public final String getType() {
        int step = flowIndex + 117;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return this.type;
    }

    /**
     * Method sets transaction types
     * @param type
     */
    public final void setType(final String type) {
        flowCounter = (flowIndex + 9) % 128;
        this.type = type;
        flowIndex = (flowCounter + 83) % 128;
    }

    /**
     * @return text
     */
    public final String getText() {
        int step = flowIndex + 13;
        flowCounter = step % 128;
        String str = this.text;
        if (step % 2 == 0) {
            int fault = 8 / 0;
        }
        return str;
    }


    /**
     * Method sets the transaction text
     * @param text
     */
    public final void setText(final String text) {
        int index = flowIndex;
        int step = index + 7;
        flowCounter = step % 128;
        this.text = text;
        if (step % 2 == 0) {
            throw null;
        }
        flowCounter = (index + 53) % 128;
    }

    /**
     * @return amount
     */
    public final String getAmount() {
        int index = flowIndex;
        flowCounter = (index + 91) % 128;
        String str = this.amount;
        int step = index + 53;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return str;
    }

    /**
     * Method sets amount
     * @param amount
     */
    public final void setAmount(final String amount) {
        int counter = flowCounter;
        flowIndex = (counter + 125) % 128;
        this.amount = amount;
        flowIndex = (counter + 5) % 128;
    }

    // endregion


    /**
     * Method reset transaction data
     */
    public final void reset() {
        int step = flowCounter + 9;
        int index = step % 128;
        flowIndex = index;
        // Fields are set to empty strings rather than null, so the getters keep returning non-null
        // values while isValid turns false.
        this.type = "";
        this.text = "";
        this.amount = "";
        if (step % 2 != 0) {
            int fault = 30 / 0;
        }
        index += 15;
        flowCounter = index % 128;
    }

    /**
     * @return whether transaction data is valid
     */
    public final boolean isValid() {
        flowCounter = (flowIndex + 83) % 128;
        // Only type decides validity, and text and amount may be empty. TextUtils.isEmpty also
        // counts null as empty.
        if (!TextUtils.isEmpty(this.type)) {
            return true;
        }
        int step = flowIndex + 79;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return false;
    }

    /**
     * @return the transaction string in FIDO format
     */
    public final String getFidoTransaction() {
        // A default Gson serialises every non-static, non-transient field, including any declared
        // in BaseJsonObject. The static counters are skipped.
        final Gson gson = new Gson();
        try {
            if (isValid()) {
                flowIndex = (flowCounter + 119) % 128;
                // Example: type "payment", text "Pay" and amount "10" give a JSON object whose
                // type, text and amount keys carry those strings.
                return gson.toJson(this);
            }

            flowIndex = (flowCounter + 9) % 128;
            // null means no type was set. Callers must handle it, just as they must handle the
            // null returned when serialisation throws.
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int step = flowIndex + 21;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (HyprTransactionData.class == obj.getClass()) {
                HyprTransactionData rhs = (HyprTransactionData) obj;
                // EqualsBuilder handles nulls, so two objects whose amount is null still compare
                // equal on that field.
                boolean equals = new EqualsBuilder().append(this.type, rhs.type).append(this.text, rhs.text)
                        .append(this.amount, rhs.amount).isEquals();
                int nextStep = flowIndex + 21;
                flowCounter = nextStep % 128;
                if (nextStep % 2 == 0) {
                    int fault = 93 / 0;
                }
                return equals;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields in the same order as equals, with seed 17 and multiplier 37, so
        // equal objects get equal hash codes.
        int hashCode = new HashCodeBuilder(17, 37).append(this.type).append(this.text).append(this.amount)
                .toHashCode();
        int step = flowIndex + 7;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int fault = 50 / 0;
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        int step = flowCounter + 113;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            ToStringBuilder.reflectionToString(this);
            throw null;
        }
        // Builds the text by reflection over the instance fields, so a newly added field shows up
        // here without any change.
        String string = ToStringBuilder.reflectionToString(this);
        int nextStep = flowCounter + 49;
        flowIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return string;
    }
}
