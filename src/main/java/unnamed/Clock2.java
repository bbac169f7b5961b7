package unnamed;

/** The base of the constant holders, made with its flags. */
public class Clock2 {
    public final int flags;

    public Clock2(int flags) {
        this.flags = flags;
    }
}
