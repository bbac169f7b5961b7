package unnamed;

public final class PhoneskyVerificationLog {
    /**
     * One shared logger, created when the class is first loaded.
     */
    public static final PhoneskyLogger logger = new PhoneskyLogger("PhoneskyVerificationUtils");
}
