// An inlined library's checkable group, under the shrunk names that its callers use: f an item of
// the group, g the listener told when an item's checked state changes.
package unnamed;

public class qf6 {
    public interface f {
        void b();
    }

    public interface g {
        void a(f item, qf6 source, boolean flag);
    }
}
