// Stand-in for the Acoustic (Mce) push SDK's configuration: it keeps the values that the app sets.
package co.ralbevio.mobile.push.sdk.api;

import co.ralbevio.mobile.push.sdk.util.Logger;

public final class MceSdkConfiguration {
    public enum MessagingService {
        fcm
    }

    public final String appKey;
    public String baseUrl;
    public boolean invalidateExistingUser;
    public MessagingService messagingService;
    public Logger.LogLevel logLevel;
    public boolean logFile;
    public boolean groupNotificationsByAttribution;

    public MceSdkConfiguration(String appKey) {
        this.appKey = appKey;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setInvalidateExistingUser(boolean invalidateExistingUser) {
        this.invalidateExistingUser = invalidateExistingUser;
    }

    public void setMessagingService(MessagingService messagingService) {
        this.messagingService = messagingService;
    }

    public void setLogLevel(Logger.LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void setLogFile(boolean logFile) {
        this.logFile = logFile;
    }

    public void setGroupNotificationsByAttribution(boolean groupNotificationsByAttribution) {
        this.groupNotificationsByAttribution = groupNotificationsByAttribution;
    }
}
