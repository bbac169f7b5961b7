/*
 * Contract for checking a value of type R, with an empty listener type passed alongside the value.
 */
package unnamed;

public interface Validator2<R> {
	public static interface Listener {
	}

	boolean validate(R obj, Validator2.Listener listener);
}
