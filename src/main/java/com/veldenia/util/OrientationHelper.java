package com.veldenia.util;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.Surface;
import android.view.WindowManager;

public class OrientationHelper {
	/** The display's rotation in degrees: 0, 90, 180 or 270. */
	public static int getRotationDegrees(Context context) {
		switch (((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation()) {
			case Surface.ROTATION_90: return 90;
			case Surface.ROTATION_180: return 180;
			case Surface.ROTATION_270: return 270;
			default: return 0;
		}
	}

	/**
	 * The screen's orientation as an ActivityInfo.SCREEN_ORIENTATION_ constant: portrait or
	 * landscape from the configuration, reversed when the display is turned 180 degrees from it.
	 */
	public static int getScreenOrientation(Context context) {
		int degrees = getRotationDegrees(context);
		boolean reversed = degrees == 180 || degrees == 270;
		if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			return reversed ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
		}
		return reversed ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
	}
}
