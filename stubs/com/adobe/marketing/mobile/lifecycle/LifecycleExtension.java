// Stand-in for the Adobe Experience Platform Mobile SDK's LifecycleExtension (analytics, not rebuilt): the class
// that MobileCore registers, with the life cycle state (d) that its carried listeners read.
package com.adobe.marketing.mobile.lifecycle;

import com.adobe.marketing.mobile.Extension;

import unnamed.LifecycleState;

public class LifecycleExtension extends Extension {
    public final LifecycleState d;

    public LifecycleExtension(LifecycleState state) {
        this.d = state;
    }
}
