package unnamed;

/**
 * The consent that the device gives: available for a valid device; denied when the device is limited or
 * the user asked to be forgotten (FORGET_ME).
 */
public final class DeviceConsentSource implements ConsentSource {
    public final PreferencesStore store;
    public final DeviceInfo deviceInfo;

    public DeviceConsentSource(PreferencesStore store, DeviceInfo deviceInfo) {
        this.store = store;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public int getStatus() {
        if (deviceInfo.isLimited() || store.getBoolean(PreferenceKey.FORGET_ME, false)) {
            return DENIED;
        }
        return GRANTED_BY_DEVICE;
    }

    @Override
    public boolean isAvailable() {
        return deviceInfo.isValid();
    }
}
