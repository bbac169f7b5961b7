package unnamed;

/** Checks of whether optional features are on. */
public final class FeatureChecks {
    private FeatureChecks() {
    }

    public interface Check {
        boolean isEnabled();
    }
}
