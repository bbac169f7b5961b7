/*
 * On each event, writes the enabled flag, which the constructor always sets to false, to the
 * shared session replay settings under the default-masking preference key.
 */
package unnamed;

public final class MaskingConsentListener implements ValueConsumer {
    public final boolean enabled;

    public MaskingConsentListener() {
        this.enabled = false;
    }

    @Override
    public final void accept(Object value) {
        Event3 event3 = (Event3) value;
        SessionReplay.instance.settings.putBoolean(PreferenceKey.SESSION_REPLAY_DEFAULT_MASKING, this.enabled);
    }
}
