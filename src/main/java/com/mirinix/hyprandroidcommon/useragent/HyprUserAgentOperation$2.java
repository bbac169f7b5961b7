/*
 * Maps each Request constant's ordinal to a fixed case number from 1 to 6, so a switch over
 * Request can use these numbers rather than the ordinals directly. Slots that are never set stay
 * 0.
 */
package com.mirinix.hyprandroidcommon.useragent;

import com.mirinix.hyprandroidcommon.fidomodel.data.Request;

// switch lookup table for Request values
final class HyprUserAgentOperation$2 {
    static final int[] $SwitchMap$com$hypr$hyprandroidcommon$fidomodel$data$Request;

    static {
        // The array is sized to the number of Request constants, so every ordinal is a valid
        // index.
        $SwitchMap$com$hypr$hyprandroidcommon$fidomodel$data$Request = new int[Request.values().length];
        // Each assignment has its own try, so if a constant is absent from Request at run time,
        // only its slot stays 0 and the rest are still filled.
        try {
            $SwitchMap$com$hypr$hyprandroidcommon$fidomodel$data$Request[Request.Register.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$hypr$hyprandroidcommon$fidomodel$data$Request[Request.Authenticate.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$hypr$hyprandroidcommon$fidomodel$data$Request[Request.Deregister.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$hypr$hyprandroidcommon$fidomodel$data$Request[Request.GetInfo.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$hypr$hyprandroidcommon$fidomodel$data$Request[Request.OpenSettings.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$hypr$hyprandroidcommon$fidomodel$data$Request[Request.GetRegistrations.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
