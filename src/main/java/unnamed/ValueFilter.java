package unnamed;

/**
 * A filter step of the screen-analytics SDK's pipelines and observable values: a value goes on only
 * when apply accepts it.
 */
public interface ValueFilter<T> extends CompilerValue {
    boolean apply(T value);
}
