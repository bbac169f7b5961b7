package unnamed;

/** The function of a registered converter. */
public interface ConverterFunction<T, R> {
}
