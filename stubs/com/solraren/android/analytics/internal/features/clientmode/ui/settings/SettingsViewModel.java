// Stand-in for the screen-analytics SDK's developer settings view model: the SDK's preferences, the
// device's network, the project's configuration and the remote settings that its switches change.
package com.solraren.android.analytics.internal.features.clientmode.ui.settings;

import unnamed.ConfigRepository;
import unnamed.NetworkDeviceInfo;
import unnamed.PreferencesStore;
import unnamed.RemoteSettings;

public class SettingsViewModel {
    public final PreferencesStore preferencesStore;
    public final NetworkDeviceInfo deviceInfo;
    public final ConfigRepository configRepository;
    public final RemoteSettings remoteSettings;

    public SettingsViewModel(PreferencesStore preferencesStore, NetworkDeviceInfo deviceInfo, ConfigRepository configRepository,
            RemoteSettings remoteSettings) {
        this.preferencesStore = preferencesStore;
        this.deviceInfo = deviceInfo;
        this.configRepository = configRepository;
        this.remoteSettings = remoteSettings;
    }
}
