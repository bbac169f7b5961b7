package unnamed;

/** One of the enrolment's use cases (`MastercardPresenter.checkNicknameUseCase` gives the nickname check). */
public interface EnrollmentConfig {
}
