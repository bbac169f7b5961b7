package unnamed;

import kotlin.Unit;

public abstract class TextLimiter {
    public final int maxLength;
    public final String fallbackValue;

    /**
     * Clamps/sanitizes an input string to a max length with a fallback for empty values.
     *
     * @param maxLength the maximum allowed length (truncates beyond this)
     */
    public TextLimiter(int maxLength) {
        String fallback = "cs-empty";
        this.maxLength = maxLength;
        this.fallbackValue = fallback;
    }

    /**
     * @return Called when truncation happened, with the original length.
     */
    public abstract UnaryFunction<Integer, Unit> getOnTruncated();

    /**
     * @return Called when the value is empty.
     */
    public abstract NoArgFunction<Unit> getOnEmpty();

    /**
     * Sanitizes the given input by:
     * - Falling back to `fallbackValue` if empty (and invoking [getOnEmpty])
     * - Truncating to [maxLength] (and invoking [getOnTruncated] with original length)
     */
    public final String sanitize(String value) {
        NullChecks.checkParameter(value, "value");

        String result;
        if (value.length() == 0) {
            getOnEmpty().invoke();
            result = this.fallbackValue;
        } else {
            result = value;
            if (value.length() > this.maxLength) {
                getOnTruncated().invoke(value.length());
                result = value.substring(0, this.maxLength);
                NullChecks.checkExpressionValue(result, "this as java.lang.String…ing(startIndex, endIndex)");
            }
        }

        return result;
    }
}
