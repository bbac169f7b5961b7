package unnamed;

/**
 * The state that the enrolment's steps share, one per EnrollmentStatusRepository.
 */
public final class StateLock {
}
