// Stand-in for the Adobe mobile core's Extension: the base of the extensions that MobileCore registers.
package com.adobe.marketing.mobile;

public abstract class Extension {
}
