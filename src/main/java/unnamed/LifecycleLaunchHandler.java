/*
 * Runs after a Boolean result arrives and, when it is true, builds and dispatches an
 * application-launch XDM event. On a cold start it first checks the stored pause time and may
 * process closing session data. It then saves the launch time, detects a version change from the
 * stored last version, and fills the application, device and environment sections. It dispatches
 * the event with any additional context data and finally stores the current app version. The
 * device and environment sections are built once and cached on the metrics builder.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Event;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class LifecycleLaunchHandler implements AdobeCallback {
    public final LifecycleState lifecycle;
    public final boolean isWarmStart;
    public final Event event;

    public LifecycleLaunchHandler(LifecycleState lifecycle, boolean isWarmStart, Event event) {
        this.lifecycle = lifecycle;
        this.isWarmStart = isWarmStart;
        this.event = event;
    }

    @Override
    public final void call(Object arg) {
        String lastKnownAppVersion;
        LifecycleLaunchHandler lifecycleLaunchHandler = this;

        // Unboxing in the following if throws NullPointerException for a null arg; false skips all
        // the work.
        Boolean isSuccess = (Boolean) arg;
        // Calling getClass fails fast with NullPointerException when lifecycle is null.
        lifecycleLaunchHandler.lifecycle.getClass();
        if (isSuccess) {
            LifecycleMetricsBuilder lifecycleMetricsBuilder = lifecycleLaunchHandler.lifecycle.metricsBuilder;
            boolean warmStart = lifecycleLaunchHandler.isWarmStart;
            Event launchEvent = lifecycleLaunchHandler.event;
            LifecycleTimestamps timestamps = lifecycleLaunchHandler.lifecycle.timestamps;
            // Only cold starts run the session-data step; warm starts go straight to saving the
            // launch time.
            if (!warmStart) {
                long currentTimeMillis = timestamps.getCurrentTimeMillis();
                ExtensionStore extensionStore = timestamps.store;
                long pauseTimestampMillis;
                if (extensionStore != null) {
                    // A missing key reads as 0.
                    pauseTimestampMillis = ((ExtensionStoreImpl) extensionStore).preferences.getLong("v2AppPauseTimestampMillis", 0);
                } else {
                    pauseTimestampMillis = 0;
                }
                // With a stored pause of 1,000 and a current value of 5,000 the data is processed.
                // A current value of 800 skips it. When no pause is stored (0), any positive value
                // passes.
                if (currentTimeMillis <= 0 || currentTimeMillis > pauseTimestampMillis) {
                    long currentTimeMillis2 = timestamps.getCurrentTimeMillis();
                    long sessionStartTimeMillis = timestamps.sessionStartTimeMillis;
                    long eventTimestamp = launchEvent.f;
                    lifecycleMetricsBuilder.getClass();
                    // Passes the launch event time minus one second, so a launch at 10,000 ms
                    // gives 9,000.
                    lifecycleLaunchHandler.lifecycle.processEvent(launchEvent, LifecycleMetricsBuilder.createSessionData(currentTimeMillis2, sessionStartTimeMillis, eventTimestamp - 1000, true));
                }
            }
            long launchTimestamp = launchEvent.f;
            ExtensionStore timestampStore = timestamps.store;
            if (timestampStore != null) {
                ((ExtensionStoreImpl) timestampStore).setLong("v2AppStartTimestampMillis", launchTimestamp);
            }

            ExtensionStore extensionStore2 = lifecycleLaunchHandler.lifecycle.extensionStore;
            if (extensionStore2 != null) {
                // An absent store or key yields an empty string, which counts as no previous
                // version below.
                lastKnownAppVersion = ((ExtensionStoreImpl) extensionStore2).preferences.getString("v2LastAppVersion", "");
            } else {
                lastKnownAppVersion = "";
            }
            DeviceInfoService deviceInfoService2 = lifecycleLaunchHandler.lifecycle.deviceInfo;
            // True only when a previous version was stored and differs ignoring case. For example,
            // "1.2" stored against "1.3" gives true, while a first run with "" gives false.
            boolean isCurrentVersionNew = deviceInfoService2 != null && !StringUtils3.isNullOrEmpty(lastKnownAppVersion) && !lastKnownAppVersion.equalsIgnoreCase(((DeviceInfoServiceImpl) deviceInfoService2).getAppVersion());
            lifecycleMetricsBuilder.getClass();
            XdmEvent xdmEvent = new XdmEvent();
            RequestData requestData = new RequestData();
            requestData.required = true;
            // Because of else-if, a warm start sets visible and never readOnly, even after an
            // upgrade.
            if (warmStart) {
                requestData.visible = true;
            } else if (isCurrentVersionNew) {
                requestData.readOnly = true;
            }
            DeviceInfoService deviceInfoService3 = lifecycleMetricsBuilder.deviceInfo;

            // Without device info the application section keeps only the flags set above.
            if (deviceInfoService3 == null) {
                Logger6.warning("Lifecycle", "LifecycleV2MetricsBuilder", "Unable to add XDM Application data for app launch due to DeviceInfoService being not initialized.");
            } else {
                DeviceInfoServiceImpl deviceInfoServiceImpl = (DeviceInfoServiceImpl) deviceInfoService3;
                requestData.code = deviceInfoServiceImpl.getAppCode();
                Context packageContext = DeviceInfoServiceImpl.getContext();
                requestData.label = packageContext == null ? null : packageContext.getPackageName();
                String appVersion = deviceInfoServiceImpl.getAppVersion();
                String appBuild = deviceInfoServiceImpl.getAppBuild();
                Object[] formatArgs = new Object[2];
                String versionText;
                if (!StringUtils3.isNullOrEmpty(appVersion)) {
                    versionText = String.format("%s", appVersion);
                } else {
                    versionText = "";
                }
                formatArgs[0] = versionText;
                String buildText;
                if (!StringUtils3.isNullOrEmpty(appBuild)) {
                    buildText = String.format(" (%s)", appBuild);
                } else {
                    buildText = "";
                }
                formatArgs[1] = buildText;
                // The version and build combine as "4.2" and "117" → "4.2 (117)", no version with
                // "117" → " (117)", and neither → "".
                requestData.description = String.format("%s%s", formatArgs);
                Context localeContext = DeviceInfoServiceImpl.getContext();
                Locale appLocale;
                Resources resources;
                Configuration configuration;
                // Each link in the chain may be null; the first entry of the configuration's
                // locale list is the app locale.
                if (localeContext != null && (resources = localeContext.getResources()) != null
                        && (configuration = resources.getConfiguration()) != null) {
                    appLocale = configuration.getLocales().get(0);
                } else {
                    appLocale = null;
                }
                String languageTag;
                if (appLocale == null) {
                    languageTag = null;
                } else {
                    languageTag = appLocale.toLanguageTag();
                }
                try {
                    // An invalid tag throws IllegalArgumentException, which leaves detail unset
                    // and logs a warning instead of failing the launch.
                    requestData.detail = new LocaleTag(languageTag);
                } catch (IllegalArgumentException e) {
                    Logger6.warningWithArgs("Lifecycle", "XDMLifecycleApplication", "Language tag '%s' failed validation and will be dropped. Values for XDM field 'application._dc.language' must conform to BCP 47.", languageTag);
                }
            }
            xdmEvent.application = requestData;

            DeviceData deviceData = lifecycleMetricsBuilder.device;
            // Once built, device stays on the metrics builder, so later launches reuse the same
            // object without reading the display again.
            if (deviceData == null) {
                if (deviceInfoService3 == null) {
                    Logger6.warning("Lifecycle", "LifecycleV2MetricsBuilder", "Unable to add XDM Device data due to DeviceInfoService being not initialized.");
                    deviceData = null;
                } else {
                    lifecycleMetricsBuilder.device = new DeviceData();
                    Context displayContext = DeviceInfoServiceImpl.getContext();
                    DisplayMetricsHolder displayMetricsHolder;
                    Resources displayResources;
                    if (displayContext != null && (displayResources = displayContext.getResources()) != null) {
                        DisplayMetrics displayMetrics = displayResources.getDisplayMetrics();
                        displayMetricsHolder = new DisplayMetricsHolder();
                        displayMetricsHolder.metrics = displayMetrics;
                    } else {
                        displayMetricsHolder = null;
                    }
                    if (displayMetricsHolder != null) {
                        DeviceData screenData = lifecycleMetricsBuilder.device;
                        DisplayMetrics metrics = displayMetricsHolder.metrics;
                        screenData.width = metrics.widthPixels;
                        screenData.height = metrics.heightPixels;
                    }
                    DeviceData typedDevice = lifecycleMetricsBuilder.device;
                    Context formFactorContext = DeviceInfoServiceImpl.getContext();
                    DeviceInfoService.FormFactor formFactor;
                    if (formFactorContext == null) {
                        formFactor = DeviceInfoService.FormFactor.UNKNOWN;
                    } else {
                        Resources formFactorResources = formFactorContext.getResources();
                        if (formFactorResources == null) {
                            formFactor = DeviceInfoService.FormFactor.UNKNOWN;
                        } else if ((formFactorResources.getConfiguration().uiMode & 15) == 6) {
                            formFactor = DeviceInfoService.FormFactor.WATCH;
                        } else {
                            DisplayMetrics screenMetrics = formFactorResources.getDisplayMetrics();
                            // Pixels divided by dpi gives inches. For example, 1080×2400 at 400
                            // dpi gives 2.7 by 6.0 inches, a diagonal of about 6.58, which is
                            // TABLET.
                            float heightInches = screenMetrics.heightPixels / screenMetrics.ydpi;
                            float widthInches = screenMetrics.widthPixels / screenMetrics.xdpi;
                            // A screen diagonal of 6.5 inches or more counts as a tablet
                            if (Math.sqrt(heightInches * heightInches + widthInches * widthInches) >= 6.5) {
                                formFactor = DeviceInfoService.FormFactor.TABLET;
                            } else {
                                formFactor = DeviceInfoService.FormFactor.PHONE;
                            }
                        }
                    }
                    // Only TABLET maps to the XDM tablet type; phone, watch and unknown all become
                    // MOBILE.
                    typedDevice.type = formFactor == null ? null : formFactor == DeviceInfoService.FormFactor.TABLET ? XdmDeviceType.TABLET : XdmDeviceType.MOBILE;
                    deviceData = lifecycleMetricsBuilder.device;
                    deviceData.model = Build.MODEL;
                    deviceData.id = Build.ID;
                    deviceData.manufacturer = Build.MANUFACTURER;
                }
            }
            xdmEvent.device = deviceData;

            EnvironmentData environmentData = lifecycleMetricsBuilder.environment;
            // The environment section is cached the same way as device.
            if (environmentData == null) {
                if (deviceInfoService3 == null) {
                    Logger6.warning("Lifecycle", "LifecycleV2MetricsBuilder", "Unable to add XDM Environment data due to DeviceInfoService being not initialized.");
                    environmentData = null;
                } else {
                    EnvironmentData newEnvironment = lifecycleMetricsBuilder.environment = new EnvironmentData();
                    Context carrierContext = DeviceInfoServiceImpl.getContext();
                    String networkOperatorName;
                    TelephonyManager telephonyManager;
                    if (carrierContext != null
                            && (telephonyManager = (TelephonyManager) carrierContext.getSystemService("phone")) != null) {
                        networkOperatorName = telephonyManager.getNetworkOperatorName();
                    } else {
                        networkOperatorName = null;
                    }
                    newEnvironment.carrier = networkOperatorName;
                    lifecycleMetricsBuilder.environment.type = !StringUtils3.isNullOrEmpty("Application") ? EnvironmentType.APPLICATION : null;
                    EnvironmentData currentEnvironment = lifecycleMetricsBuilder.environment;
                    currentEnvironment.platform = "Android";
                    currentEnvironment.version = Build.VERSION.RELEASE;
                    // Uses the system locale, while the application section above uses the app
                    // context's locale, so the two can differ.
                    Resources system = Resources.getSystem();
                    Locale systemLocale;
                    Configuration systemConfiguration;
                    if (system != null && (systemConfiguration = system.getConfiguration()) != null) {
                        systemLocale = systemConfiguration.getLocales().get(0);
                    } else {
                        systemLocale = null;
                    }
                    String systemLanguageTag;
                    if (systemLocale == null) {
                        systemLanguageTag = null;
                    } else {
                        systemLanguageTag = systemLocale.toLanguageTag();
                    }
                    try {
                        currentEnvironment.locale = new LocaleTag(systemLanguageTag);
                    } catch (IllegalArgumentException e) {
                        Logger6.warningWithArgs("Lifecycle", "XDMLifecycleEnvironment", "Language tag '%s' failed validation and will be dropped. Values for XDM field 'environment._dc.language' must conform to BCP 47.", systemLanguageTag);
                    }
                    environmentData = lifecycleMetricsBuilder.environment;
                }
            }
            xdmEvent.environment = environmentData;

            xdmEvent.eventType = "application.launch";
            xdmEvent.timestamp = new Date(launchTimestamp);
            // An empty map means no field was filled, and nothing is dispatched.
            HashMap eventMap = xdmEvent.toMap();

            // Optional context data from the triggering event is attached under "data" only when
            // it has entries.
            Map map = DataReader.optTypedMap(String.class, launchEvent.e, "additionalcontextdata", null);
            if (eventMap.isEmpty()) {
                Logger6.debug("Lifecycle", "LifecycleV2Extension", "Not dispatching application launch event as xdm data was null");
            } else {
                HashMap hashMap = new HashMap();
                hashMap.put("xdm", eventMap);
                if (!(map == null || map.isEmpty())) {
                    hashMap.put("data", map);
                }
                Event.Builder builder = new Event.Builder("Application Launch (Foreground)", "com.adobe.eventType.lifecycle", "com.adobe.eventSource.applicationLaunch");
                builder.setEventData(hashMap);
                builder.b(launchEvent);
                Event build = builder.build();
                lifecycleLaunchHandler.lifecycle.dispatcher.dispatch(build);
            }
            // Saved after the comparison at the version check, so the next launch compares against
            // this version. It is skipped unless both the store and device info exist.
            if (!(extensionStore2 == null || deviceInfoService2 == null)) {
                String currentAppVersion = ((DeviceInfoServiceImpl) deviceInfoService2).getAppVersion();
                ((ExtensionStoreImpl) extensionStore2).setString("v2LastAppVersion", currentAppVersion);
            }
        }
    }
}
