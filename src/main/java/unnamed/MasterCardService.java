package unnamed;

import javax.inject.Provider;

/**
 * The card cloud's account service: it reads the account through the enrollment status source.
 */
public final class MasterCardService {
    public final Provider<EnrollmentStatusSource> enrollmentSource;

    public MasterCardService(Provider<EnrollmentStatusSource> enrollmentSource) {
        this.enrollmentSource = enrollmentSource;
    }
}
