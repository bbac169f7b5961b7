package unnamed;

/**
 * The enrolment's device settings, handed to EnrollmentStatusRepository.
 */
public class NicknameStore {
}
