// Stand-in for the Adobe Experience Platform Mobile SDK's UserProfileExtension (analytics, not rebuilt): the class
// that MobileCore registers, with the profile's attributes that its carried listeners write and remove.
package com.adobe.marketing.mobile.userprofile;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.Extension;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserProfileExtension extends Extension {
    /** The profile's attributes. */
    public final Map<String, Object> b = new HashMap<>();

    /** Removes the attributes under the keys. */
    public void h(Event event, List<String> keys) {
        for (String key : keys) {
            b.remove(key);
        }
    }

    /** Removes the attribute that a rule's "delete" consequence names under "key". */
    public void i(Event event, Map<String, Object> detail) {
        Object key = detail.get("key");
        if (key instanceof String) {
            b.remove(key);
        }
    }

    /** Writes the attribute that a rule's "write" consequence gives under "key" and "value". */
    public void j(Event event, Map<String, Object> detail) {
        Object key = detail.get("key");
        if (key instanceof String && !((String) key).isEmpty()) {
            b.put((String) key, detail.get("value"));
        }
    }
}
