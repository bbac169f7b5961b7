/*
 * Abstract base that fixes DEFAULT_MODE to zero in a static initializer.
 */
package unnamed;

public abstract class AbstractKeyHolder extends BaseKeyHolder
        implements KeyHolderContract
{
    public static final int DEFAULT_MODE;

    static
    {
        DEFAULT_MODE = 0;
    }
}
