package com.talnobex.asn1types.talnobex;

/**
 * Constraints that an InstallSD may force on the new security domain, as bits of one INTEGER.
 */
public enum ForceConstraint {
    ;

    private final int value;

    ForceConstraint(int value) {
        this.value = value;
    }

    /**
     * The OR of the constraints' bits, or null when none is given, so that the member is left out.
     */
    public static Integer asASN(ForceConstraint... constraints) {
        if (constraints == null || constraints.length == 0) {
            return null;
        }
        int bits = 0;
        for (ForceConstraint constraint : constraints) {
            bits |= constraint.value;
        }
        return bits;
    }
}
