// Stand-in for the Adobe Experience Platform Mobile SDK's LoggingMode (analytics, not rebuilt).
package com.adobe.marketing.mobile;

public enum LoggingMode {
    ERROR, WARNING, DEBUG, VERBOSE
}
