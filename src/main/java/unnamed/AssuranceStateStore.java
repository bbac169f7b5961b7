/*
 * Implements the r callback interface and reads nested float settings, keeping all of its data in
 * the single untyped state field. The connection callbacks a and h read state as a weak reference
 * to an i.b listener and forward to it only while that listener is still reachable. getFloat reads
 * the same field as a map from a config key to a map of names to float arrays. b reports whether
 * the current activity is the quick-connect screen, and c, d and f do nothing.
 */
package unnamed;

import com.adobe.marketing.mobile.assurance.AssuranceQuickConnectActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class AssuranceStateStore implements com.adobe.marketing.mobile.assurance.r {

	/**
	 * Which shape state holds depends on the constructor: the no-argument one stores an empty
	 * HashMap, and the int one leaves it null.
	 */
	public Object state;

	public AssuranceStateStore() {
		this.state = new HashMap();
	}

	@Override
	public final void a(AssuranceConnectionError connectionError, boolean b1) {
		Intrinsics.checkNotNullParameter(connectionError, "connectionError");

		// The weak reference lets the listener be collected; a null get() means it is gone, and
		// the error is then dropped.
		com.adobe.marketing.mobile.assurance.i.b listener = (com.adobe.marketing.mobile.assurance.i.b) ((WeakReference) this.state).get();
		if (listener != null) {
			listener.b(connectionError);
		}
	}

	@Override
	public final boolean b() {
		// Throws if the service provider singleton is null, before the activity is read.
		Intrinsics.checkNotNullExpressionValue(AppComponents.InstanceHolder.instance, "ServiceProvider.getInstance()");
		Object currentActivity = MobileCoreAppContext.INSTANCE.getCurrentActivity();
		return currentActivity instanceof AssuranceQuickConnectActivity;
	}

	@Override
	public final void c() {
	}

	@Override
	public final void d() {
	}

	/**
	 * Example: with state {cfg → {"w" → [1.5, 2.0]}}, getFloat("w", cfg) returns 1.5. A missing
	 * config or name, a null inner map or array, or an empty array each give NaN.
	 */
	public final float getFloat(String name, Object config) {
		float result;
		HashMap map;
		float infoList[];
		if (!((HashMap) this.state).containsKey(config)) {
			return Float.NaN;
		} else {
			map = (HashMap) ((HashMap) this.state).get(config);
			if (map != null && map.containsKey(name)) {
				infoList = (float[]) map.get(name);
				if (infoList == null) {
					result = Float.NaN;
				} else if (infoList.length > 0) {
					result = infoList[0];
				} else {
					result = Float.NaN;
				}
			} else {
				result = Float.NaN;
			}
		}
		return result;
	}

	@Override
	public final void f() {
	}

	@Override
	public final void h() {
		com.adobe.marketing.mobile.assurance.i.b listener = (com.adobe.marketing.mobile.assurance.i.b) ((WeakReference) this.state).get();
		if (listener != null) {
			listener.a();
		}
	}

	public AssuranceStateStore(int unused) {
	}
}
