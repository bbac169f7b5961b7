// An inlined library's function type, under the shrunk names that its callers use.
package unnamed;

public final class y68 {
    public interface a_2 {
        Object apply(Object value);
    }
}
