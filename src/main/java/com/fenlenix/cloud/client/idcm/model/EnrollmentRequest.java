/*
 * Parameters for enrolling this device under an account. The account id is fixed at construction,
 * while the Android FragmentActivity, device nickname and pending-verification flag are set
 * through chaining setters.
 */
package com.fenlenix.cloud.client.idcm.model;

import androidx.fragment.app.FragmentActivity;

public class EnrollmentRequest {

    /**
     * Null until setActivity is called; the request keeps a strong reference to the activity for
     * as long as the request itself is held.
     */
    private FragmentActivity activity;
    private String accountId;
    private String deviceNickname;
    /**
     * Starts true, so callers who never call the setter get the pending-verification behaviour.
     */
    private boolean usePendingVerificationCode = true;

    public EnrollmentRequest(
            String accountId
    ) {
        this.accountId = accountId;
    }

    public String getAccountId() {
        return accountId;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public String getDeviceNickname() {
        return deviceNickname;
    }

    public boolean isUsePendingVerificationCode() {
        return usePendingVerificationCode;
    }

    public EnrollmentRequest setActivity(FragmentActivity activity) {
        this.activity = activity;
        return this;
    }

    public EnrollmentRequest setDeviceNickname(String deviceNickname) {
        this.deviceNickname = deviceNickname;
        return this;
    }

    /**
     * Controls whether enrollment uses a pending verification code. Default value is 'true'.
     */
    public EnrollmentRequest setUsePendingVerificationCode(boolean usePendingVerificationCode) {
        this.usePendingVerificationCode = usePendingVerificationCode;
        return this;
    }
}
