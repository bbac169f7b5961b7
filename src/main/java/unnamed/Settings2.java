package unnamed;

/** The settings that a CrashProcessor is made with. */
public interface Settings2 {
}
