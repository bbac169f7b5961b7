package com.talnobex.components.lm;

import android.content.Context;

/**
 * Switch of the layout manager's assets: once enabled, they are read through the application's
 * context.
 */
public final class LMAssets {

    private static Context context;

    private LMAssets() {
    }

    public static void enable(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
