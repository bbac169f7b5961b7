package com.mirinix.hyprandroidcommon.useragent.data.error;

import static com.mirinix.hyprandroidcommon.useragent.data.error.HyprDisplayCodes.HYPR_DISPLAY_CODE_NOT_SET;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Used to hold the Display Code and Display Messages passed back to the User
 */
@Keep
public final class HyprDisplayResult implements Serializable {
    /**
     * Fixed so serialized instances stay readable. Changing it, or the type or name of the two
     * fields below, breaks reading data written earlier.
     */
    private static final long serialVersionUID = 42L;
    private int displayCode;
    private String displayText;

    /**
     * Nothing is checked here: any code and a null text are stored as given, and isValid reports
     * the result.
     */
    public HyprDisplayResult(int displayCode, String displayText) {
        this.displayCode = displayCode;
        this.displayText = displayText;
    }

    /**
     * Returns a copy of this HyprDisplayResult instance.
     *
     * @return A copy of this object.
     */
    public final HyprDisplayResult copy() {
        // The fields are an int and an immutable String, so setters on the copy never change this
        // object.
        return new HyprDisplayResult(this.displayCode, this.displayText);
    }

    /**
     * Returns the current display code
     *
     * @return displayCode
     */
    public final int getDisplayCode() {
        return this.displayCode;
    }

    /**
     * Set the display code
     *
     * @param displayCode The display code to be set
     */
    public final void setDisplayCode(int displayCode) {
        this.displayCode = displayCode;
    }

    /**
     * Returns the current display text
     *
     * @return displayText
     */
    public final String getDisplayText() {
        return this.displayText;
    }

    /**
     * Set the display text
     *
     * @param displayText The display text to be set
     */
    public final void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    /**
     * Generate the hash for displayCode and displayText using Apache Commons Lang3 Lib
     */
    @Override
    public final int hashCode() {
        // Uses the same two fields as equals. Both are mutable, so changing one while the object
        // is a key in a hash map or set loses it there.
        return new HashCodeBuilder(17, 37)
                .append(displayCode)
                .append(displayText)
                .toHashCode();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || HyprDisplayResult.class != o.getClass()) {
            return false;
        }

        final HyprDisplayResult that = (HyprDisplayResult) o;

        return new EqualsBuilder()
                .append(displayCode, that.displayCode)
                .append(displayText, that.displayText)
                .isEquals();
    }

    /**
     * Utility method to get the display code and display text in a combined String
     *
     * @return A String containing the display code and display text in the following format:
     * displayCode + " - " + displayText
     */
    public final String getCombinedDisplayResult() {
        // For example 4080 and "No network" give "4080 - No network". A null text prints as
        // "null".
        return displayCode + " - " + displayText;
    }

    /**
     * Resets this HyprDisplayResult object to default values.
     */
    public final void reset() {
        displayCode = HYPR_DISPLAY_CODE_NOT_SET;
        displayText = "";
    }

    /**
     * isValid
     * Checks to make sure applicable fields are filled in and valid
     *
     * @return true if all fields are valid (filled in), else false
     */
    public final boolean isValid() {
        // Null and empty text both count as unset, but a text of only spaces passes. Code 0 counts
        // as set. Right after reset this is always false.
        return this.displayCode != HYPR_DISPLAY_CODE_NOT_SET && !TextUtils.isEmpty(this.displayText);
    }

    @Override
    public final String toString() {
        return "\n" +
                "DisplayCode: " + displayCode + "\n" +
                "DisplayText: " + displayText + "\n" +
                "========================================\n";
    }
}
