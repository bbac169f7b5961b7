// Stand-in for Huawei Mobile Services' security component installer (HMS safety SDK): HMS is a
// device service that this host does not have, so the install always reports it unavailable.
package com.huawei.hms.security;

import android.content.Context;

import com.huawei.hms.api.HuaweiServicesNotAvailableException;
import com.huawei.hms.api.HuaweiServicesRepairableException;

public final class SecComponentInstallWizard {
    private SecComponentInstallWizard() {
    }

    public static void install(Context context) throws HuaweiServicesNotAvailableException, HuaweiServicesRepairableException {
        throw new HuaweiServicesNotAvailableException(1);
    }
}
