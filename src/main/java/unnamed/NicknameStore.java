package unnamed;

/**
 * The enrolment's device settings, handed to EnrollmentStatusRepository.
 * Its nickname check is the enrolment's (NicknameCheckTask).
 */
public class NicknameStore implements EnrollmentConfig {
    /** A device's nickname is 3 to 20 characters long, as the registration screen requires. */
    public void check(AccountInfoCallback<Boolean> callback, String nickname) {
        callback.onSuccess(nickname.length() >= 3 && nickname.length() <= 20);
    }
}
