package unnamed;

/**
 * Told of the enrolment's progress; EnrollmentStatusRepository keeps the current one.
 */
public interface StatusListener {
}
