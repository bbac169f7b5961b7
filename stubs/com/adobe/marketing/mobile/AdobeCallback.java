// Stand-in for the Adobe Experience Platform Mobile SDK's AdobeCallback (analytics, not rebuilt).
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
