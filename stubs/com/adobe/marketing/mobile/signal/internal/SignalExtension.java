// Stand-in for the Adobe Experience Platform Mobile SDK's SignalExtension (analytics, not rebuilt): the class that MobileCore registers.
package com.adobe.marketing.mobile.signal.internal;

public class SignalExtension {
}
