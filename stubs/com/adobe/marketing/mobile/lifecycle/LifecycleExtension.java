// Stand-in for the Adobe Experience Platform Mobile SDK's LifecycleExtension (analytics, not rebuilt): the class that MobileCore registers.
package com.adobe.marketing.mobile.lifecycle;

public class LifecycleExtension {
}
