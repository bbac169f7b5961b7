package unnamed;

/** The wallet SDK's server environment that its use cases run against: the one in use. */
public final class ApiEnvironment {
    public static final ApiEnvironment current = new ApiEnvironment();
}
