/*
 * Handles a toggle of the forced quality setting. It stores the new flag and, when the flag is
 * off, resets the stored frame-rate and image-quality values to their defaults. It then shows or
 * hides the two seek bar preferences according to the stored flag. Both defaults come from one
 * quality level string: the primary level from the session replay configuration on network type 1,
 * the secondary level otherwise, or FrameRate.DEFAULT_LEVEL with no configuration loaded. Frame
 * rate stores the parsed level's value, and image quality stores its ordinal.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.solraren.android.analytics.internal.features.clientmode.ui.settings.SettingsHolder;
import com.solraren.android.analytics.internal.features.clientmode.ui.settings.SettingsViewModel;

import android.view.View;

import com.solraren.android.analytics.internal.features.clientmode.ui.settings.components.SolrarenSeekBarPreference;

/**
 * Kotlin lambda of arity 1 that captures the settings holder and the root view containing both
 * seek bars.
 */
public final class SessionReplaySettingsAction extends Lambda implements UnaryFunction {
    public final View $rootView;
    public final SettingsHolder $viewModelHolder;

    public SessionReplaySettingsAction(SettingsHolder viewModelHolder, View view) {
        super(1);
        this.$viewModelHolder = viewModelHolder;
        this.$rootView = view;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Boolean; null or another type throws on the cast or unboxing.
        boolean checked = (Boolean) value;
        SettingsHolder viewModelHolder = this.$viewModelHolder;
        SettingsViewModel settingsViewModel = viewModelHolder.settingsViewModel;
        // The holder's view model is a late-initialized property, so reading it before it is
        // assigned throws. The same check guards every later read.
        if (settingsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
            throw null;
        }
        PreferenceKey forceQualityKey = PreferenceKey.DEVELOPER_SESSION_REPLAY_FORCE_QUALITY_LEVEL;
        PreferencesStore preferencesStore = settingsViewModel.preferencesStore;
        // The flag is written first, so the later reads of forceQualityKey see the new value.
        preferencesStore.putBoolean(forceQualityKey, checked);
        NetworkDeviceInfo deviceInfo = settingsViewModel.deviceInfo;
        ConfigRepository configRepository = settingsViewModel.configRepository;
        if (!checked) {
            SdkConfig.Root config = configRepository.config;
            String frameRateValue;
            if (config != null) {
                SdkConfig.SessionReplay sessionReplay = config.projectConfigurations.projectConfiguration.sessionReplay;
                frameRateValue = sessionReplay.primaryQualityLevel;
                // Any network type other than 1 switches to the secondary level; type 0, for
                // example, picks secondaryQualityLevel.
                if (deviceInfo.network.getType() != 1) {
                    frameRateValue = sessionReplay.secondaryQualityLevel;
                }
            } else {
                frameRateValue = FrameRate.DEFAULT_LEVEL;
            }
            // Turning the flag off overwrites any custom frame rate with the default level's
            // value.
            preferencesStore.putInt(PreferenceKey.DEVELOPER_SESSION_REPLAY_FPS_VALUE, FrameRate.Parser.parse(frameRateValue).value);
        }
        if (!checked) {
            SdkConfig.Root config = configRepository.config;
            String imageQualityValue;
            if (config != null) {
                SdkConfig.SessionReplay sessionReplay = config.projectConfigurations.projectConfiguration.sessionReplay;
                imageQualityValue = sessionReplay.primaryQualityLevel;
                if (deviceInfo.network.getType() != 1) {
                    imageQualityValue = sessionReplay.secondaryQualityLevel;
                }
            } else {
                imageQualityValue = FrameRate.DEFAULT_LEVEL;
            }
            // The same level string is stored here as its enum ordinal, not its value, and the
            // image quality seek bar reads it back on that scale below.
            preferencesStore.putInt(PreferenceKey.DEVELOPER_SESSION_REPLAY_IMAGE_QUALITY_VALUE, FrameRate.Parser.parse(imageQualityValue).ordinal());
        }
        View rootView = this.$rootView;
        SolrarenSeekBarPreference frame_rate_preference = (SolrarenSeekBarPreference) rootView.findViewById(R.id.frame_rate_preference);
        SettingsViewModel settingsViewModel2 = viewModelHolder.settingsViewModel;
        if (settingsViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
            throw null;
        }
        // The flag is read back from the store rather than taken from checked. Both agree because
        // it was just written.
        if (settingsViewModel2.preferencesStore.getBoolean(forceQualityKey, false)) {
            SettingsViewModel settingsViewModel3 = viewModelHolder.settingsViewModel;
            if (settingsViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
                throw null;
            }
            SdkConfig.Root config = settingsViewModel3.configRepository.config;
            String frameRateValue;
            if (config != null) {
                SdkConfig.SessionReplay sessionReplay = config.projectConfigurations.projectConfiguration.sessionReplay;
                frameRateValue = sessionReplay.primaryQualityLevel;
                if (settingsViewModel3.deviceInfo.network.getType() != 1) {
                    frameRateValue = sessionReplay.secondaryQualityLevel;
                }
            } else {
                frameRateValue = FrameRate.DEFAULT_LEVEL;
            }
            int defaultFrameRate = FrameRate.Parser.parse(frameRateValue).value;
            // Shows the stored frame rate, falling back to the default level's value when none is
            // stored.
            frame_rate_preference.setCurrentValue(settingsViewModel3.preferencesStore.getInt(PreferenceKey.DEVELOPER_SESSION_REPLAY_FPS_VALUE, defaultFrameRate));
            // A new listener for the holder is created on every toggle that shows the bar.
            frame_rate_preference.setOnSeekBarChangeListener(new FpsSeekBarListener(viewModelHolder, 0));
            ViewVisibility.show(frame_rate_preference);
        } else {
            // With the flag off, the bar is hidden and its value is left as it was.
            ViewVisibility.hide(frame_rate_preference);
        }
        SolrarenSeekBarPreference image_quality_preference = (SolrarenSeekBarPreference) rootView.findViewById(R.id.image_quality_preference);
        SettingsViewModel settingsViewModel4 = viewModelHolder.settingsViewModel;
        if (settingsViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
            throw null;
        }
        if (settingsViewModel4.preferencesStore.getBoolean(forceQualityKey, false)) {
            SettingsViewModel settingsViewModel5 = viewModelHolder.settingsViewModel;
            if (settingsViewModel5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
                throw null;
            }
            SdkConfig.Root config = settingsViewModel5.configRepository.config;
            String imageQualityValue;
            if (config != null) {
                SdkConfig.SessionReplay sessionReplay = config.projectConfigurations.projectConfiguration.sessionReplay;
                imageQualityValue = sessionReplay.primaryQualityLevel;
                if (settingsViewModel5.deviceInfo.network.getType() != 1) {
                    imageQualityValue = sessionReplay.secondaryQualityLevel;
                }
            } else {
                imageQualityValue = FrameRate.DEFAULT_LEVEL;
            }
            int defaultImageQuality = FrameRate.Parser.parse(imageQualityValue).ordinal();
            // As with frame rate, a missing stored image quality falls back to the default level's
            // ordinal.
            image_quality_preference.setCurrentValue(settingsViewModel5.preferencesStore.getInt(PreferenceKey.DEVELOPER_SESSION_REPLAY_IMAGE_QUALITY_VALUE, defaultImageQuality));
            image_quality_preference.setOnSeekBarChangeListener(new ImageQualityListener(viewModelHolder, 0));
            ViewVisibility.show(image_quality_preference);
        } else {
            ViewVisibility.hide(image_quality_preference);
        }
        return Unit.INSTANCE;
    }
}
