package com.mirinix.hyprandroidcommon.useragent.data.constants;

/**
 * The state of a paired machine as the server reports it.
 */
public enum HyprMachineState {
    AWAKE, ASLEEP, UNREACHABLE;

    /**
     * The state named by the server, case aside; an unknown name counts as unreachable.
     */
    public static HyprMachineState getHyprMachineState(String state) {
        for (HyprMachineState value : values()) {
            if (value.name().equalsIgnoreCase(state)) {
                return value;
            }
        }
        return UNREACHABLE;
    }
}
