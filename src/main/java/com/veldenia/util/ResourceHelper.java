package com.veldenia.util;

import android.content.res.Resources;

/**
 * Lookups of resource names.
 */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    /** The entry names of the given resource ids, in their order. */
    public static String[] getResourceEntryName(Resources resources, int[] ids) {
        String[] names = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            names[i] = resources.getResourceEntryName(ids[i]);
        }
        return names;
    }
}
