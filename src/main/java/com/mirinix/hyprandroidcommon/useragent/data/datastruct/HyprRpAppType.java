package com.mirinix.hyprandroidcommon.useragent.data.datastruct;

/**
 * What kind of relying party an app profile talks to; stored by name.
 */
public enum HyprRpAppType {
    None, DirectFido, DirectFidoJson, HyprJsonFidoBackward, HyprPushJson, OobOff, WorkstationOnly, BrowserOnly, Browser,
    Server;

    public static String getName(HyprRpAppType type) {
        return type == null ? None.name() : type.name();
    }

    /**
     * The type stored under this name; an empty or unknown name gives None.
     */
    public static HyprRpAppType getAppType(String name) {
        for (HyprRpAppType type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return None;
    }
}
