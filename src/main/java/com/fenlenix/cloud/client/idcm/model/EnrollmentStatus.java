/*
 * Result of an enrollment step: a required status, an optional exception, and an account id and
 * device nickname that can be attached later with chaining setters. Status and exception are final
 * and set only through the constructors; the single-argument constructor passes a null exception.
 */
package com.fenlenix.cloud.client.idcm.model;

public class EnrollmentStatus {

    private final Status status; // required
    private final Exception exception; // optional

    private String accountId; // may be null
    private String deviceNickname; // may be null

    public EnrollmentStatus(Status status) {
        this(status, null);
    }

    public EnrollmentStatus(Status status, Exception exception) {
        this.status = status;
        this.exception = exception;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getDeviceNickname() {
        return deviceNickname;
    }

    public Exception getException() {
        return exception;
    }

    public Status getStatus() {
        return status;
    }

    public EnrollmentStatus setAccountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public EnrollmentStatus setDeviceNickname(String deviceNickname) {
        this.deviceNickname = deviceNickname;
        return this;
    }

    @Override
    public String toString() {
        // Prints only status and exception; accountId and deviceNickname are left out of the text.
        return "EnrollmentStatus{" +
                "status=" + status +
                ", exception=" + exception +
                '}';
    }

    public enum Status {
        /**
         * Each constant carries a string value equal to its own name, returned by getValue.
         */
        UNKNOWN("UNKNOWN"),
        // device is registered
        REGISTERED("REGISTERED"),
        // device is verified
        VERIFIED("VERIFIED"),
        // device is enrolled
        ENROLLED("ENROLLED"),
        // enrollment failed
        ERROR("ERROR");

        private final String value;

        Status(String v) {
            value = v;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Overrides the enum default, so concatenating a Status gives Status{value='VERIFIED'}
            // with a trailing space instead of the bare name; the outer toString shows this form.
            return "Status{" +
                    "value='" + value + '\'' +
                    "} ";
        }
    }

}
