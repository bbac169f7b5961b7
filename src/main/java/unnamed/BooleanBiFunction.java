/*
 * Declares a two-argument test over untyped objects that returns a boxed Boolean.
 */
package unnamed;

public interface BooleanBiFunction<TFirst, TSecond, TTo> {
    Boolean test(Object first, Object second);
}
