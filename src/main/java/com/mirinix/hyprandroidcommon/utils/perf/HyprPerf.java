package com.mirinix.hyprandroidcommon.utils.perf;

import android.content.Context;
import android.util.Log;

import com.mirinix.hyprandroidcommon.utils.HyprLog;

import java.util.EnumMap;
import java.util.Map;

/**
 * Records when each step of an operation happens, and logs the steps when the performance log
 * filter is on.
 */
public final class HyprPerf {

    private static final HyprPerf INSTANCE = new HyprPerf();

    private final Map<HyprTimestampType, Long> timestamps = new EnumMap<>(HyprTimestampType.class);

    private HyprPerf() {
    }

    public static HyprPerf getInstance() {
        return INSTANCE;
    }

    public synchronized void addTimestamp(Context context, HyprTimestampType type) {
        long now = System.currentTimeMillis();
        timestamps.put(type, now);
        if (context != null && HyprLog.isShow(context, HyprLog.HL_PERF_METRICS)) {
            Log.d("HYPR_CM_HyprPerf", type + " " + now);
        }
    }

    public synchronized void addTimestamp(Context context, HyprTimestampType type, boolean success) {
        addTimestamp(context, type);
        if (context != null && HyprLog.isShow(context, HyprLog.HL_PERF_OVERVIEW)) {
            Log.d("HYPR_CM_HyprPerf", type + " success:" + success);
        }
    }

    public synchronized Long getTimestamp(HyprTimestampType type) {
        return timestamps.get(type);
    }
}
