package com.veldenia.util;

import android.content.Intent;
import android.os.Bundle;

import org.slf4j.Logger;

public class LogUtils {
	/**
	 * Logs an intent's action and extras at debug level; a null intent is logged as such.
	 */
	public static void logIntent(Logger logger, Intent intent) {
		if (intent == null) {
			logger.debug("intent: null");
			return;
		}
		logger.debug("intent: {}", intent);
		Bundle extras = intent.getExtras();
		if (extras != null) {
			for (String key : extras.keySet()) {
				logger.debug("  {} = {}", key, extras.get(key));
			}
		}
	}
}
