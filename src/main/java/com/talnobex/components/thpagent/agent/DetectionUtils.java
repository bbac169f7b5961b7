/*
 * Recognizes two development boards by comparing the Build manufacturer and model strings exactly
 * against fixed pairs.
 */
package com.talnobex.components.thpagent.agent;

import android.os.Build;

class DetectionUtils {

	public DetectionUtils() {
	}

	public static boolean isArndale() {
		boolean ret = Build.MANUFACTURER.equals("S.LSI Division, Samsung Electronics Co., Ltd.") &&
				      Build.MODEL       .equals("Full Android on ARNDALE");
		return ret; 
	}
	
	public static boolean isDevBoard() {

		// Either pair matching is enough; the comparisons are case-sensitive.
		if (Build.MANUFACTURER.equals("unknown") &&
			Build.MODEL       .equals("hikey"))
			return true;
		
		if (isArndale())
			return true;
		
		return false;
	}
	
}
