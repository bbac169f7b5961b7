/*
 * Check-policy intent type that overrides only getIntentType and reports the CHECK_POLICY_RESULT
 * name.
 */
package com.mirinix.hyprandroidcommon.fidoclient.client;

import com.mirinix.hyprandroidcommon.fidomodel.constants.UafIntentType;

public final class IntentTypeCheckPolicy extends IntentTypeOperation {
    private static final long serialVersionUID = 42L;

    private final String logTag4 = "HYPR_CM_IntentTypeCheckPolicy";

    @Override
    public String getIntentType() {
        return UafIntentType.CHECK_POLICY_RESULT.name();
    }
}
