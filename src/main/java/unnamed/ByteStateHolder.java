/*
 * Adds one public byte field, flags, to AppUpdateOptions2.Builder.
 */
package unnamed;

public final class ByteStateHolder extends AppUpdateOptions2.Builder {
    public byte flags;
}
