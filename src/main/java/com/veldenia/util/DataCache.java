/*
 * Lets an object travel through an Intent or Parcel as a short string key held in one process-wide
 * map, not in serialized form. The map stores weak references, so a lookup only succeeds in the
 * same process while something else still holds the object.
 */
package com.veldenia.util;

import android.content.Intent;
import android.os.Parcel;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DataCache {

	protected static DataCache instance;

	/**
	 * Weak values mean the cache never keeps an object alive by itself.
	 */
	protected Map<String, WeakReference> cache = new HashMap<String, WeakReference>();
	/**
	 * Suffix counter that keeps keys distinct even when two objects share a hash code.
	 */
	protected int count = 0;

	public static DataCache getInstance() {
		if (instance == null)
			instance = new DataCache();
		return instance;
	}

	public static <T> T getIntentExtra(Intent i, String extraKey) {
		// An absent extra gives a null key; HashMap accepts that and returns null.
		return getInstance().get(i.getStringExtra(extraKey));
	}

	public static <T> T getParcelField(Parcel p) {
		String key = p.readString();
		return key != null ? DataCache.getInstance().<T> get(key) : null;
	}

	public static <T> void putIntentExtra(Intent i, String extraKey, T data) {
		i.putExtra(extraKey, getInstance().put(data));
	}

	public static <T> void putParcelField(Parcel p, T data) {
		// Writes a null key for null data, which getParcelField reads back as null.
		if (data == null)
			p.writeString(null);
		else
			p.writeString(DataCache.getInstance().put(data));
	}

	public <T> T get(String uuid) {
		Reference v = cache.get(uuid);
		if (v == null) {
			return null;
		} else {
			return (T) v.get();
		}
	}

	// Remove entries whose referents have been collected
	public void prune() {
		Iterator<Map.Entry<String, WeakReference>> it = cache.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, WeakReference> next = it.next();
			if (next.getValue().get() == null) {
				it.remove();
			}
		}
	}

	public String put(Object o) {
		// hashCode 42 with count 7 gives "42_7", and count then becomes 8.
		String uuid = Integer.toString(o.hashCode()) + "_" + count++;
		cache.put(uuid, new WeakReference(o));
		prune();
		return uuid;
	}
}
