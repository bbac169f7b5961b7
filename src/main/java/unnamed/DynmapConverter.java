package unnamed;

/** ConsentChecker's step marker: called on each answer; no file reads anything that it keeps. */
public final class DynmapConverter {
    private DynmapConverter() {
    }

    public static void tick() {
    }
}
