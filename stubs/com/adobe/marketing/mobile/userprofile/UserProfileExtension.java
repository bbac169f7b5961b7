// Stand-in for the Adobe Experience Platform Mobile SDK's UserProfileExtension (analytics, not rebuilt): the class that MobileCore registers.
package com.adobe.marketing.mobile.userprofile;

public class UserProfileExtension {
}
