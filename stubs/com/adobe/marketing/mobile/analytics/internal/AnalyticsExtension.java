// Stand-in for the Adobe Experience Platform Mobile SDK's AnalyticsExtension (analytics, not rebuilt): the class that MobileCore registers.
package com.adobe.marketing.mobile.analytics.internal;

public class AnalyticsExtension {
}
