/*
 * Collects information about the running app and device and finds the Activity behind a View or
 * Context. Package data (name, version) and hardware data (OS, model, cores, CPU speed, memory)
 * are built as separate JSON objects. makeAppMetadataJSON nests them under "app" and "phone", and
 * writeAppMetadataJSON saves that object as app.json in a given folder.
 */
package com.veldenia.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ContextUtils {

	public static Activity getActivity(View v) {
		return getActivity(v.getContext());
	}

	/**
	 * Returns null when activity is null or its launching intent resolves to no activity.
	 */
	public static Drawable getActivityIcon(Activity activity) {
		Drawable activityIcon = null;
		if (activity != null) {
			PackageManager packageManager = activity.getPackageManager();
			Intent intent = activity.getIntent();
			ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 0);
			if (resolveInfo == null) {
				return null;
			}

			activityIcon = resolveInfo.loadIcon(packageManager);
		}
		return activityIcon;
	}

	public static Drawable getPackageIcon(Context context, String packageName) {
		try {
			// Returns null rather than throwing when no package with that name is installed.
			return context.getPackageManager().getApplicationIcon(packageName);
		} catch (NameNotFoundException e) {
			return null;
		}
	}

	/**
	 * A missing package surfaces as NameNotFoundException, while a JSONException from put is
	 * rethrown unchecked.
	 */
	public static JSONObject getPackageInfoAsJSON(Context ctx) throws NameNotFoundException {

		String pkg = ctx.getPackageName();
		PackageInfo pinfo = ctx.getPackageManager().getPackageInfo(pkg, 0);
		try {
			JSONObject pkgInfo = new JSONObject();
			pkgInfo.put("package_name", pinfo.packageName);
			pkgInfo.put("version_name", pinfo.versionName);
			pkgInfo.put("version_code", pinfo.versionCode);
			return pkgInfo;
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * ActivityManager.MemoryInfo.totalMem, read below, was added at API 16 (Jelly Bean), so this
	 * annotation marks the method as requiring it.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public static JSONObject getPhoneInfoAsJSON(Context ctx) throws JSONException {
		JSONObject pjson = new JSONObject();
		// OS version
		pjson.put("os", Build.VERSION.RELEASE);
		pjson.put("api", Build.VERSION.SDK_INT);

		// device/manufacturer data
		pjson.put("device", Build.DEVICE);
		pjson.put("model", Build.MODEL);
		pjson.put("product", Build.PRODUCT);
		pjson.put("brand", Build.BRAND);
		pjson.put("manufacturer", Build.MANUFACTURER);

		// hardware specs
		pjson.put("cores", Runtime.getRuntime().availableProcessors());
		pjson.put("arch", Build.CPU_ABI);
		try {
			// Reads the first line of the sysfs CPU 0 max-frequency file; if the file cannot be
			// read, the IOException is swallowed and "speed" is simply left out of the JSON.
			List<String> maxFreq = org.apache.commons.io.FileUtils.readLines(new File("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"));
			pjson.put("speed", Integer.parseInt(maxFreq.get(0)));
		} catch (IOException e) {
			// do nothing
		}

		ActivityManager.MemoryInfo mem = new ActivityManager.MemoryInfo();
		((ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(mem);
		// Total device memory in bytes, filled in by getMemoryInfo on the line above.
		pjson.put("mem", mem.totalMem);

		return pjson;
	}

	public static JSONObject makeAppMetadataJSON(Context ctx) throws JSONException, NameNotFoundException {
		JSONObject appInfoJson = new JSONObject();
		appInfoJson.put("app", getPackageInfoAsJSON(ctx));
		appInfoJson.put("phone", getPhoneInfoAsJSON(ctx));
		return appInfoJson;
	}

	/**
	 * Does nothing when destDir is null or has an empty name; any failure, checked or not, is
	 * rethrown as RuntimeException.
	 */
	public static void writeAppMetadataJSON(Context ctx, File destDir) {
		try {
			if (destDir != null && !destDir.getName().isEmpty()) {
				JSONObject appInfoJson = makeAppMetadataJSON(ctx);
				// toString(3) pretty-prints with each nesting level indented by three spaces.
				org.apache.commons.io.FileUtils.write(new File(destDir, "app.json"), appInfoJson.toString(3));
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Follows getBaseContext through nested ContextWrappers until an Activity appears; returns
	 * null when the chain ends at a context that is not a wrapper.
	 */
	public static Activity getActivity(Context context) {
		while (context instanceof ContextWrapper) {
			if (context instanceof Activity) {
				return (Activity) context;
			}
			context = ((ContextWrapper) context).getBaseContext();
		}
		return null;
	}
}
