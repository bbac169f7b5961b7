/*
 * Holds two static ints shared by all callers: callCount, which starts at 1, and defaultValue,
 * which starts at 0.
 */
package unnamed;

public final class FlagHolder extends BaseRecord {
	public static int callCount = 1;
	public static int defaultValue;
}
