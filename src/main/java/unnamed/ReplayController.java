package unnamed;

/** The session replay's control of one web view: its state, and the log of what it asks the page. */
public final class ReplayController {
    public final ReplayState state;
    public final Logger logger = Logger.instance;

    public ReplayController(ReplayState state) {
        this.state = state;
    }
}
