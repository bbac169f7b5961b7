package com.mirinix.hyprandroidcommon.fidomodel.constants;

/**
 * The UAF intent types that the FIDO client's "UAFIntentType" extra carries.
 */
public enum UafIntentType {
    DISCOVER, DISCOVER_RESULT, CHECK_POLICY, CHECK_POLICY_RESULT, UAF_OPERATION, UAF_OPERATION_RESULT,
    UAF_OPERATION_COMPLETION_STATUS
}
