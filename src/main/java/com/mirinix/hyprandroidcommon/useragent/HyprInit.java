/*
 * Keeps one process-wide instance that owns a HyprSetup and a TrustData, and hands out these
 * together with the data model and UI adapter. The data model and adapter are read from
 * HyprSetup's static fields, not from this object. Creating the instance builds a HyprSetup, whose
 * constructor resets those static fields to a new default model and adapter. So the first
 * getInstance call replaces any model or adapter installed earlier through HyprSetup.setup.
 * initAdp passes the context and callback on to TrustData.initialize.
 */
package com.mirinix.hyprandroidcommon.useragent;

import android.content.Context;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.authenticator.TrustData;
import com.mirinix.hyprandroidcommon.uiadapter.adapters.HyprUiAdapter;
import com.mirinix.hyprandroidcommon.useragent.data.HyprDataModel;

@Keep
public class HyprInit {

    // Rolling counters; some parities deliberately fault.
    private static int counterSeed = 1;
    /**
     * Created lazily by getInstance and then reused, so the HyprSetup and TrustData below are
     * shared by every caller.
     */
    private static HyprInit instance;
    private static int counterMod;
    private final HyprSetup hyprSetup;
    private final TrustData trustData;

    /**
     * Building the HyprSetup here resets HyprSetup's static data model and UI adapter to their
     * defaults.
     */
    private HyprInit() {
        this.hyprSetup = new HyprSetup();
        this.trustData = new TrustData();
    }

    public static HyprInit getInstance() {
        int i = counterSeed + 125;
        counterMod = i % 128;
        int i1 = i % 2;
        if (instance == null) {
            instance = new HyprInit();
            int i2 = counterMod + 107;
            counterSeed = i2 % 128;
            int i3 = i2 % 2;
        }
        HyprInit hyprInit = instance;
        int i2 = counterSeed + 107;
        counterMod = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return hyprInit;
    }

    /**
     * This is read from HyprSetup's static field on each call, so a later HyprSetup.setup call
     * changes the result even for the same instance.
     */
    public HyprDataModel getHyprDataModel() {
        int i = counterSeed + 63;
        counterMod = i % 128;
        int i1 = i % 2;
        HyprDataModel hyprDataModel = HyprSetup.getDataModel();
        int i2 = counterSeed + 45;
        counterMod = i2 % 128;
        int i3 = i2 % 2;
        return hyprDataModel;
    }

    public HyprSetup getHyprSetup() {
        int i = counterSeed;
        int i1 = i + 109;
        counterMod = i1 % 128;
        int i2 = i1 % 2;
        HyprSetup hyprSetup = this.hyprSetup;
        int i3 = i + 45;
        counterMod = i3 % 128;
        int i4 = i3 % 2;
        return hyprSetup;
    }

    public TrustData getTrustData() {
        int i = counterMod + 121;
        int i1 = counterSeed = i % 128;
        int i2 = i % 2;
        TrustData trustData = this.trustData;
        int i3 = i1 + 19;
        counterMod = i3 % 128;
        int i4 = i3 % 2;
        return trustData;
    }

    /**
     * Like the data model, the adapter comes from HyprSetup's static field, so HyprSetup.setup
     * with an adapter changes the result.
     */
    public HyprUiAdapter getUiAdapter() {
        int i = counterSeed + 67;
        counterMod = i % 128;
        int i1 = i % 2;
        HyprUiAdapter hyprUiAdapter = HyprSetup.getHyprUiAdapter();
        int i2 = counterSeed + 53;
        counterMod = i2 % 128;
        int i3 = i2 % 2;
        return hyprUiAdapter;
    }

    public void initAdp(Context context, InitTrustDataCallback initTrustDataCallback) {
        int i = counterMod + 103;
        counterSeed = i % 128;
        int i2 = i % 2;
        // The callback is handed to TrustData unchanged, so TrustData decides when its completion
        // or error method is called.
        this.trustData.initialize(context, initTrustDataCallback);
        if (i2 == 0) {
            int i3 = 10 / 0;
        }
    }

    public void setup() {
        int i = counterSeed + 17;
        counterMod = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Passed through initAdp to TrustData.initialize, which receives it as the listener for that
     * initialization.
     */
    @Keep
    public interface InitTrustDataCallback {
        void onInstallComplete();

        void onInstallError(String str, Throwable th);
    }
}
