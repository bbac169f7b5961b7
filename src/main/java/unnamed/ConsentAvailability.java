package unnamed;

/** One of PreferenceUtils2's readiness checks: ready once the "consentEnabled" preference holds "true". */
public final class ConsentAvailability implements Availability {
    @Override
    public boolean isReady() {
        return "true".equals(PreferenceUtils2.getPreference("consentEnabled"));
    }
}
