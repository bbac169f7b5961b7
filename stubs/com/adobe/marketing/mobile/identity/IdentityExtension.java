// Stand-in for the Adobe Experience Platform Mobile SDK's IdentityExtension (analytics, not rebuilt): the class that MobileCore registers.
package com.adobe.marketing.mobile.identity;

public class IdentityExtension {
}
