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

    /** The ID Check SDK's client and the context that a device operation (DisableDevicesTask) runs with. */
    public IdCheckClient services;
    public android.content.Context context;
    public final Settings settings = new Settings();

    /** The card cloud's environment that the device's operations are reported under. */
    public static final class Settings {
        public String environment;
    }
}
