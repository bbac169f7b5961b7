package unnamed;

/** The wallet profile that a job or an error event is about. */
public enum ProfileFactory {
    DEFAULT,
    ABSENT,
    APPLIED
}
