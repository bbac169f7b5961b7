// Stand-in for the Adobe Experience Platform Mobile SDK's AssuranceExtension (analytics, not rebuilt): the class that MobileCore registers.
package com.adobe.marketing.mobile.assurance;

public class AssuranceExtension {
}
