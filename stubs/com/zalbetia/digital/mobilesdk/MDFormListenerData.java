// Stand-in for the Zalbetia Digital survey SDK's form event data.
package com.zalbetia.digital.mobilesdk;

public class MDFormListenerData {
    public String engagementId;
    public String formTriggerType;
    public String url;
    public boolean blocked;

    public String getEngagementId() {
        return engagementId;
    }

    public String getFormTriggerType() {
        return formTriggerType;
    }

    public String getUrl() {
        return url;
    }

    public boolean isBlocked() {
        return blocked;
    }
}
