package com.talnobex.components.thpagent.agent;

/**
 * Specifies the TEE Client that must be used by the THPAgent.
 *
 */
public enum TEEClients {

    /**
     * This constant has no internal name and no mode; both getters return null for it.
     */
    NO_TEE_CLIENT_USED(0),
    TALNOBEX_TEE(1, "TEE", TEEMode.TEE),
    WHITEBOX(2, "SWP", TEEMode.SWP),
    WHITEBOX_2(3, "SWP", TEEMode.SWP),
    HUAWEI_TEE(4, "TEE", TEEMode.TEE);
    private static final String ILLEGAL_TEEC_INT_VALUE = "Unknown or illegal TEE Client type";
    private final TEEMode mode;
    /**
     * Holds the integer code of the TEE Client.
     */
    private int value;
    private String internalName;

    TEEClients(int value) {
        this.value = value;
        mode = null;
    }

    TEEClients(int value, String internalName, TEEMode mode) {
        this.value = value;
        this.internalName = internalName;
        this.mode = mode;
    }

    /**
     * Gets the TEE Client matching the given integer code.
     *
     * @return the matching TEE Client
     */
    public static TEEClients getTEEClientFromCode(int c) {
        switch (c) {
            case 0:
                return NO_TEE_CLIENT_USED;

            case 1:
                return TALNOBEX_TEE;

            case 2:
			// Code 3 resolves to WHITEBOX, so this method never returns WHITEBOX_2.
			case 3: // there are 2 codes for WhiteBox
                return WHITEBOX;
            case 4:
                return HUAWEI_TEE;
            default:
                // AssertionError is an Error, so callers catching Exception will not intercept an
                // unknown code.
                throw new AssertionError(ILLEGAL_TEEC_INT_VALUE);
        }
    }

    /**
     * @return the internalName
     */
    public String getInternalName() {
        return internalName;
    }

    /**
     * @return the mode
     */
    public TEEMode getMode() {
        return mode;
    }

    /**
     * @return the value
     */
    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Returns the constant name, e.g. "WHITEBOX", not the internal name "SWP".
        return name();
    }

}
