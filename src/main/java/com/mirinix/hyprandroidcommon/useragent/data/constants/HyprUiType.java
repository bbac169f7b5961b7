package com.mirinix.hyprandroidcommon.useragent.data.constants;

import androidx.annotation.Keep;

/**
 * The look an authenticator's screens take.
 */
@Keep
public enum HyprUiType {
    Default
}
