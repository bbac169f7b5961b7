/*
 * Decides which consent source is in force by trying them in priority order: the preference-backed
 * source, then the device-backed source, then a fallback source read from the same preferences
 * store, and finally the shared no-consent singleton. Both public methods rebuild this chain from
 * the stored preferences store and device info on every call, so the answer follows the store's
 * current contents and nothing is cached between calls. The two methods make the same choice and
 * differ only in what they report about it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentStateResolver implements ConsentStatusProvider {

	public final PreferencesStore preferencesStore;

	public final DeviceInfo deviceInfo;

	public ConsentStateResolver(PreferencesStore preferencesStore, DeviceInfo deviceInfo) {
		Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
		Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
		this.preferencesStore = preferencesStore;
		this.deviceInfo = deviceInfo;
	}

	@Override
	public final int resolveStatusCode() {
		PreferencesStore store = preferencesStore;
		Intrinsics.checkNotNullParameter(store, "preferencesStore");
		PreferenceConsentSource preferenceSource = new PreferenceConsentSource(store, 3);
		ConsentSource source = preferenceSource;
		DeviceInfo info = deviceInfo;
		Intrinsics.checkNotNullParameter(info, "deviceInfo");
		DeviceConsentSource deviceSource = new DeviceConsentSource(store, info);
		boolean preferenceAvailable = preferenceSource.isAvailable();
		ConsentSource none = NoConsentSource.INSTANCE;
		if (!preferenceAvailable) {
			if (deviceSource.isAvailable()) {
				source = deviceSource;
			} else {
				source = none;
			}
		}
		FallbackConsentSource fallbackSource = new FallbackConsentSource(store);
		ConsentSource selected = none;
		if (source.isAvailable()) {
			selected = source;
		} else if (fallbackSource.isAvailable()) {
			selected = fallbackSource;
		}
		return selected.getStatus();
	}

	@Override
	public final boolean hasConsent() {
		PreferencesStore store = preferencesStore;
		Intrinsics.checkNotNullParameter(store, "preferencesStore");
		PreferenceConsentSource preferenceSource = new PreferenceConsentSource(store, 3);
		ConsentSource source = preferenceSource;
		DeviceInfo info = deviceInfo;
		Intrinsics.checkNotNullParameter(info, "deviceInfo");
		DeviceConsentSource deviceSource = new DeviceConsentSource(store, info);
		boolean preferenceAvailable = preferenceSource.isAvailable();
		ConsentSource none = NoConsentSource.INSTANCE;
		if (!preferenceAvailable) {
			if (deviceSource.isAvailable()) {
				source = deviceSource;
			} else {
				source = none;
			}
		}
		FallbackConsentSource fallbackSource = new FallbackConsentSource(store);
		if (!source.isAvailable()) {
			if (fallbackSource.isAvailable()) {
				source = fallbackSource;
			} else {
				source = none;
			}
		}
		return !Intrinsics.areEqual(source, none);
	}
}
