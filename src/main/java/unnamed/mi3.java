// An inlined library's marker type, under the shrunk names that its callers use; no caller calls a
// member of it.
package unnamed;

public final class mi3 {
    public interface a_2 {
    }
}
