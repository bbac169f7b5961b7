package unnamed;

/**
 * A lifecycle's owner whose resume action runs each time it resumes (ResumeObserver2). Written
 * from its caller.
 */
public final class ResumeHost {
    public static final int CODE = 0;

    public final ResumableTask resumeAction;

    public ResumeHost(ResumableTask resumeAction) {
        this.resumeAction = resumeAction;
    }
}
