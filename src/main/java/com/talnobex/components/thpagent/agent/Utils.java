package com.talnobex.components.thpagent.agent;

/**
 * Small helpers of the agent.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * A TA version as "major.minor": the high and low 16 bits of the number, e.g. 0x00020001 is "2.1".
     */
    public static String versionToString(int version) {
        return (version >>> 16) + "." + (version & 0xFFFF);
    }
}
