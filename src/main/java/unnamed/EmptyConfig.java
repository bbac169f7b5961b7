/*
 * Implements WalletFormatValidator with a getToken that always returns null.
 */
package unnamed;

public final class EmptyConfig implements WalletFormatValidator {
	public static int counter;

	static {
		initialize();
		counter = 1;
	}

	public static void initialize() {}

	/**
	 * Each call moves counter on by 51 and then by 53, modulo 128. For example, 1 becomes 105.
	 */
	public final String getToken() {
		int next = counter + 51;
		int low = next % 128;
		int parity = next % 2;
		int nextLow = low + 53;
		counter = nextLow % 128;
		int nextParity = nextLow % 2;
		return null;
	}
}
