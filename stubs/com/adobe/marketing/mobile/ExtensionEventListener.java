// Stand-in for the Adobe mobile core's ExtensionEventListener: an extension's listener of the hub's events.
package com.adobe.marketing.mobile;

public interface ExtensionEventListener {
    void hear(Event event);
}
