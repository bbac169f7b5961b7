package unnamed;

/**
 * Times {@link RequestEventProcessor}'s work on each event through its {@link #clock}; {@link #enabled}
 * stays set until one event takes too long. Written from its caller.
 */
public final class ProcessingTimer {
    public final NoArgFunction clock;
    public final LibraryInterface libraryInterface;
    public final Logger4 logger = Logger4.get();
    public boolean enabled = true;

    public ProcessingTimer(MsTimer clock, LibraryInterface libraryInterface) {
        this.clock = clock;
        this.libraryInterface = libraryInterface;
    }
}
