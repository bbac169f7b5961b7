package com.sylatix.biometrics.models;

/**
 * Outcome of a FIDO enrolment, as the enrolment acknowledgement reports it.
 */
public enum EnrollmentStatus {
    SUCCESSFUL,
    FAILED
}
