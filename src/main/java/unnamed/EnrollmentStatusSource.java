package unnamed;

/**
 * Where the card cloud's enrolment status comes from (EnrollmentStatusRepository).
 */
public interface EnrollmentStatusSource {
}
