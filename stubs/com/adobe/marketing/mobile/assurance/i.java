// Stand-in for the Adobe Experience Platform Assurance SDK's session class (obfuscated name "i").
package com.adobe.marketing.mobile.assurance;

public class i {
}
