package unnamed;

/** One of PreferenceUtils2's readiness checks: ready once the "profileEnabled" preference holds "true". */
public final class ProfileAvailability implements Availability {
    @Override
    public boolean isReady() {
        return "true".equals(PreferenceUtils2.getPreference("profileEnabled"));
    }
}
