package com.sylatix.biometrics.models;

/**
 * Outcome of a FIDO transaction verification, as the verification's completion reports it.
 */
public enum VerificationStatus {
    VERIFIED,
    FAILED
}
