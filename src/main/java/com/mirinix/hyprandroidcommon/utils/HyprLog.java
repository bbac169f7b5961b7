package com.mirinix.hyprandroidcommon.utils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;

@Keep
public final class HyprLog {

	private static int rotateSeed = 1;
	private static int rotateIndex = 0;

	/** Log everything */
	public static final long HL_ALL_DEBUG = -1L;
	/**
	 * Each filter is a single bit, so filters combine with OR. For example HL_AUTH | HL_ASM = 16 |
	 * 64 = 80. HL_ALL_DEBUG (-1) has every bit set.
	 */
	public static final long HL_ALL_RELEASE = 1L;

	/** Api filters */
	public static final long HL_AUTH = 16L;
	public static final long HL_TLV = 32L;
	public static final long HL_ASM = 64L;
	public static final long HL_FC = 128L;
	public static final long HL_FCA = 256L;
	public static final long HL_RPA = 512L;
	public static final long HL_UA = 1024L;

	/** Method filters */
	public static final long HL_TLA = 4096L;
	public static final long HL_UIA = 2048L;
	public static final long HL_DB = 8192L;
	public static final long HL_UTIL = 16384L;
	public static final long HL_BASE = 32768L;

	/** Log errors and performance metrics */
	public static final long HL_ERROR = 65536L;
	public static final long HL_PERF_OVERVIEW = 131072L;
	public static final long HL_PERF_METRICS = 262144L;
	public static final long HL_FACET_ID = 1048576L;
	public static final long HL_FIDO_MSG = 524288L;


	/**
	 * Add the given filter and write it to prefs
	 *
	 * @param context   Application context.
	 * @param logFilter Log filter.
	 */
	public static void addFilter(Context context, long logFilter) {
		rotateIndex = (rotateSeed + 13) % 128;
		// The stored filter defaults to 0 when unset. OR keeps the existing bits, so adding the
		// same filter twice changes nothing.
		long settingsParam = HyprPrefs.getSettingsParam(context, "LOG_FILTER", 0);
		long combinedFilter = logFilter | settingsParam;
		HyprPrefs.setSettingsParam(context, "LOG_FILTER", combinedFilter);
		rotateIndex = (rotateSeed + 39) % 128;
		if ((rotateSeed + 39) % 2 != 0) {
			throw null;
		}
	}

	/**
	 * Clear all filters in prefs
	 *
	 * @param context   Application context.
	 * @param logFilter Log filter.
	 */
	public static void resetFilter(Context context, long logFilter) {
		rotateIndex = (rotateSeed + 61) % 128;
		// Clears every bit, whatever logFilter is.
		HyprPrefs.setSettingsParam(context, "LOG_FILTER", 0);
	}

	/**
	 * True if the release log filter matches the provided filter.
	 *
	 * @param context   Application context.
	 * @param logFilter Log filter.
	 * @return True if filter is included in the release log filter.
	 */
	public static boolean isShow(Context context, long logFilter) {
		rotateSeed = (rotateIndex + 65) % 128;
		if ((rotateIndex + 65) % 2 != 0) {
			// Matches when any bit is shared. For example HL_AUTH against a release filter of 80
			// gives 16 & 80 = 16, which is shown.
			if ((logFilter & getReleaseLogFilter(context)) > 0) {
				return true;
			}
		} else if (logFilter * getReleaseLogFilter(context) > 1) {
			return true;
		}
		rotateSeed = (rotateIndex + 69) % 128;
		if ((rotateIndex + 69) % 2 == 0) {
			throw null;
		}
		return false;
	}

	/**
	 * Reads the release filter from the string resource as a decimal long. A value that does not
	 * parse gives 0, which matches no filter; the error is logged only in debug builds.
	 */
	private static long getReleaseLogFilter(Context context) {
		rotateIndex = (rotateSeed + 115) % 128;
		boolean even = (rotateSeed + 115) % 2 == 0;
		try {
			if (even) {
				return Long.valueOf(context.getString(R.string.hypr_show_release_log_filter)).longValue();
			}
			Long.valueOf(context.getString(R.string.hypr_show_release_log_filter)).longValue();
			throw null;
		} catch (Exception e) {
			if (App.isDebug()) {
				Log.e("HYPR_CM_HyprLog", "Invalid Release Log Filter (hypr_show_release_log_filter). Please fix in overrides.xml", e);
			}
			rotateIndex = (rotateSeed + 83) % 128;
			if ((rotateSeed + 83) % 2 != 0) {
				throw null;
			}
			return 0L;
		}
	}
}
