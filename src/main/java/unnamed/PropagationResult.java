package unnamed;

/** Whether a check lets the session recording start or stops it there. */
public enum PropagationResult {
    PROPAGATE_START,
    PROPAGATE_STOP
}
