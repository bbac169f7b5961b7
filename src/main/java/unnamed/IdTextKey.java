/*
 * Value key whose equality and hash use the code plus the label's toString() result.
 */
package unnamed;

import java.util.Arrays;

/**
 * Pairs an int code with a text; the text is compared by its string form.
 */
public final class IdTextKey
{
    public final int code;
    public final CharSequence label;

    public IdTextKey(int c, CharSequence l)
    {
        code = c;
        label = l;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (!(o instanceof IdTextKey))
        {
            return false;
        }
        IdTextKey other = (IdTextKey) o;
        if (code != other.code)
        {
            return false;
        }
        String text = label != null ? label.toString() : null;
        String otherText = other.label != null ? other.label.toString() : null;
        // Two null labels are equal; a null label never equals a non-null one.
        return text == null && otherText == null || text != null && text.equals(otherText);
    }

    @Override
    public final int hashCode()
    {
        // Hashes the string form so that labels equal by text also hash alike.
        return Arrays.hashCode(new Object[]{code, (label != null ? label.toString() : null)});
    }
}
