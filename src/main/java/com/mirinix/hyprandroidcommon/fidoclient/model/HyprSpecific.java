/*
 * Constant holder for the client's reported version, its vendor name and the one supported
 * protocol version, 1.0.
 */
package com.mirinix.hyprandroidcommon.fidoclient.model;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.fidomodel.data.Version;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@Keep
public final class HyprSpecific
{
    /**
     * The list is wrapped as unmodifiable, so any add or remove on it throws
     * UnsupportedOperationException.
     */
    public static final List<Version> HYPR_SUPPORTED_UPV_VERSIONS = Collections.unmodifiableList(
            Arrays.asList(new Version((short) 1, (short) 0)));
    public static final Version HYPR_CLIENT_VERSION =
            new Version((short) 1, (short) 0);
    public static final String HYPR_CLIENT_VENDOR = "AcmeCorp";
}
