package com.sylatix.biometrics.models;

/**
 * Assurance level of an authenticated transaction, from the weakest to the strongest.
 */
public enum AssuranceLevel {
    LOW,
    MEDIUM,
    HIGH
}
